/*
 * Holds a refund's id, status text and codes, amount and time in public Serializable fields.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

import java.io.Serializable;

public class RefundModel implements Serializable{

    public String id;
    public String order_refund_status_text;
    public int refund_full_status;
    public String refund_money;
    public String refund_at;
    public String order_refund_status;

}
