/*
 * Payment parameters parsed by Gson into plain strings and passed whole as the Serializable
 * "PayModel" intent extra.
 */
package com.quanoto.xj.quanoto.init.shop.business.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayModel implements Serializable {

    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * Mapped to the JSON key "package", which is a Java keyword and cannot be a field name.
     */
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;
    public String contract_payment_record_id;
    public String shop_order_id;
    public String product_order_id;
    public String reserve_money;
    public String alipay;
    public String redirectUrl;
}
