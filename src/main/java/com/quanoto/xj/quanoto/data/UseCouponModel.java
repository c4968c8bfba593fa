/*
 * Holds a Serializable list of entries, each with money text, a label, end_at text, an int
 * rang_type, a float full_money and an int id.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class UseCouponModel implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String money;
        private String full_money_label;
        private String end_at;
        private int rang_type;
        /**
         * Unlike money, full_money is a float and can be compared numerically directly. Floats are
         * inexact for most decimal amounts, though; for example, 0.1f is stored as slightly more
         * than 0.1.
         */
        private float full_money;
        private int id;

        public String getMoney() {
            return money;
        }

        public String getFull_money_label() {
            return full_money_label;
        }

        public String getEnd_at() {
            return end_at;
        }

        public int getRang_type() {
            return rang_type;
        }

        public float getFull_money() {
            return full_money;
        }

        public int getId() {
            return id;
        }
    }
}
