package com.quanoto.xj.quanoto.data;

public class UnpaidReservModel {

    public static class DataBean {

        private String label;
        private String money;
        private String title;

        public String getLabel() {
            return label;
        }

        public String getMoney() {
            return money;
        }

        public String getTitle() {
            return title;
        }
    }
}
