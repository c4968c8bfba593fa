/*
 * Holds one alipay string under data. getData returns null when data was never set.
 */
package com.quanoto.xj.quanoto.data;

public class AlipayModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String alipay;

        public String getAlipay() {
            return alipay;
        }
    }
}
