/*
 * Holds one order record's details plus an optional offline payment note. The fields are read-only
 * and set only by reflection, for example parsing on the snake_case names.
 */
package com.quanoto.xj.quanoto.init.shop;

public class OpenRecordDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String sn;
        private String name;
        /**
         * The amount is a string and quantity is an int. No relation between them is checked, and
         * no total is derived from quantity here.
         */
        private String order_amount;
        private String pay_name;
        private String created_at;
        private String company_name;
        private int quantity;
        /**
         * Null when the record has no offline payment object, so check it before reading
         * remark_account or remark.
         */
        private OfflinePaymentBean offline_payment;

        public String getSn() {
            return sn;
        }

        public String getName() {
            return name;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getPay_name() {
            return pay_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCompany_name() {
            return company_name;
        }

        public int getQuantity() {
            return quantity;
        }

        public OfflinePaymentBean getOffline_payment() {
            return offline_payment;
        }

        public static class OfflinePaymentBean {

            private String remark_account;
            private String remark;

            public String getRemark_account() {
                return remark_account;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
