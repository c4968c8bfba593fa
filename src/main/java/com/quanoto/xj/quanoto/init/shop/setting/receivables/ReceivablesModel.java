/*
 * Serializable holder of five public string fields, with no behaviour of its own.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receivables;

import java.io.Serializable;

public class ReceivablesModel implements Serializable {

    public String price;
    public String specialprice;
    public String des;
    public String url;
    public String shopid;
}
