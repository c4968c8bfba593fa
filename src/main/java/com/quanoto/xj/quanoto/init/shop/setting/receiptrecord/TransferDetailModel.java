/*
 * Describes a single transfer under data: id, serial number, int status with its name, product
 * name, money, two remark strings and creation time. All values are read-only from outside.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

public class TransferDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String sn;
        /**
         * Status is kept twice, as an int and as status_name, and nothing here checks that the two
         * agree.
         */
        private int status;
        private String status_name;
        private String product_name;
        /**
         * money is a String, so parse it before any arithmetic.
         */
        private String money;
        private String remark;
        private String remark_account;
        private String created_at;

        public int getId() {
            return id;
        }

        public String getSn() {
            return sn;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public String getRemark_account() {
            return remark_account;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
