/*
 * Only the nested DataBean carries values: three strings for money, type name and date. The outer
 * class declares no field of that type.
 */
package com.quanoto.xj.quanoto.data;

public class ReservePaymentModel {

    public static class DataBean {

        private String money;
        private String type_name;
        private String date;

        public String getMoney() {
            return money;
        }

        public String getType_name() {
            return type_name;
        }

        public String getDate() {
            return date;
        }
    }
}
