/*
 * Holds the reply of a remind request; its data carries only an int status.
 */
package com.quanoto.xj.quanoto.init.shopmall.goodsmodel;

public class SetRemindModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
