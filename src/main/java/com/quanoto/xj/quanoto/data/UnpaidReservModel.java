/*
 * Holds a list of entries, each with an int id and text label, money and title.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class UnpaidReservModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String label;
        /**
         * money is text, so totalling entries means parsing each value first, which throws on null
         * or malformed text.
         */
        private String money;
        private String title;

        public int getId() {
            return id;
        }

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
