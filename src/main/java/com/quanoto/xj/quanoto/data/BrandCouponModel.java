/*
 * Holds a page of coupon entries plus a meta object with the last page number. Each entry carries
 * a name, money amounts as strings, a status and three quantities as ints, all read through
 * getters.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class BrandCouponModel {

    private List<DataBean> data;
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * Amounts are strings, so comparing or adding them needs parsing first; nothing here does
         * that.
         */
        private String money;
        private String full_money;
        private int status;
        private int quantity;
        private int send_quantity;
        private int send_myself_quantity;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getFull_money() {
            return full_money;
        }

        public int getStatus() {
            return status;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getSend_quantity() {
            return send_quantity;
        }

        public int getSend_myself_quantity() {
            return send_myself_quantity;
        }
    }

    public static class MetaBean {

        /**
         * Reads 0 when the meta object was filled without it; getMeta itself returns null when
         * meta was never set.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }
    }
}
