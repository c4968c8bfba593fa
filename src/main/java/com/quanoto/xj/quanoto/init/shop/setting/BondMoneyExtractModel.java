/*
 * Wraps a single amount, order_amount, held as a String under data; only the inner record is
 * Serializable.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import java.io.Serializable;

public class BondMoneyExtractModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String order_amount;

        public String getOrder_amount() {
            return order_amount;
        }
    }
}
