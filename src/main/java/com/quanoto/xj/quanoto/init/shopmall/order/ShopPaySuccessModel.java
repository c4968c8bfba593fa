/*
 * Holds the single result of a payment as two read-only strings, a paid-at value and an order
 * amount, each null when absent.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

public class ShopPaySuccessModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String payed_at;
        private String order_amount;

        public String getPayed_at() {
            return payed_at;
        }

        public String getOrder_amount() {
            return order_amount;
        }
    }
}
