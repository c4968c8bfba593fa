/*
 * Holds the order creation reply: a trade number, the shop amount and the remaining pay time, all
 * kept as strings.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

public class CreateOrderModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String out_trade_no;
        private String shop_amount;
        private String pay_remaining;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getShop_amount() {
            return shop_amount;
        }

        public String getPay_remaining() {
            return pay_remaining;
        }
    }
}
