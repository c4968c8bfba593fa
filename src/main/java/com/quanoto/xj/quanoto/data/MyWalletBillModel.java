/*
 * Holds a page of bill entries with a meta object giving last_page. Each entry carries money and
 * several amount fields as Strings alongside created_at and group_time text. isShow is the one
 * writable field, so a caller can change it per entry, and it keeps whatever int it is given.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class MyWalletBillModel {

    private MetaBean meta;
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String money;
        private String created_at;
        private String icon;
        /**
         * expenditure, income, refund, withdraw and recharge are five separate Strings, so any
         * total across them requires parsing each one and treating null as absent.
         */
        private String expenditure;
        private String income;
        private String refund;
        private String withdraw;
        private String recharge;
        /**
         * Unlike the other fields, isShow is named in camelCase, so any mapping by field name must
         * use that exact form.
         */
        private int isShow;
        private String group_time;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getIcon() {
            return icon;
        }

        public String getExpenditure() {
            return expenditure;
        }

        public String getIncome() {
            return income;
        }

        public String getRefund() {
            return refund;
        }

        public String getWithdraw() {
            return withdraw;
        }

        public String getRecharge() {
            return recharge;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public String getGroup_time() {
            return group_time;
        }
    }

    public static class MetaBean {

        private int last_page;

        public int getLast_page() {
            return last_page;
        }
    }
}
