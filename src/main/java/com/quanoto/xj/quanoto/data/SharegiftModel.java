/*
 * Wraps one DataBean holding a qrcode string, two int values and a rules string, each stored and
 * returned unchanged by its accessor.
 */
package com.quanoto.xj.quanoto.data;

public class SharegiftModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as an opaque string; this class neither builds nor reads the code it holds.
         */
        private String qrcode;
        private int member_num;
        /**
         * An int, so it holds whole numbers only and reads 0 until set.
         */
        private int return_money;
        private String share_rules;

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public int getMember_num() {
            return member_num;
        }

        public void setMember_num(int member_num) {
            this.member_num = member_num;
        }

        public int getReturn_money() {
            return return_money;
        }

        public void setReturn_money(int return_money) {
            this.return_money = return_money;
        }

        public String getShare_rules() {
            return share_rules;
        }

        public void setShare_rules(String share_rules) {
            this.share_rules = share_rules;
        }
    }
}
