/*
 * Holds one order row as public fields; Serializable lets it travel in Intent extras.
 */
package com.quanoto.xj.quanoto.init.shop.order;

import java.io.Serializable;

public class MyOrderModel implements Serializable {
    public int id;
    public String name;

    public int order_status;
    public String order_status_label;
    public String goods_name;
    public String order_amount;
    public String created_at;
    public String img;
    public int order_type;
    /**
     * Values 3, 4 and 5 make MyOrderAdapter show pay_status_label.
     */
    public int pay_status;
    public String pay_status_label;
}
