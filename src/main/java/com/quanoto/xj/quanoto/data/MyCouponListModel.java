/*
 * Holds a page of coupons with a meta object carrying an int last_page that defaults to 0 when
 * absent. The amounts full_money and money are Strings and start_at and end_at are text, so both
 * need parsing before arithmetic or comparison.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class MyCouponListModel {

    private MetaBean meta;
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String start_at;
        private String end_at;
        private String full_money;
        private String money;
        private String shop_name;
        private int id;
        /**
         * status and type are raw ints with no range check in this class, reading 0 when absent.
         */
        private int status;
        private int type;

        public String getStart_at() {
            return start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public String getFull_money() {
            return full_money;
        }

        public String getMoney() {
            return money;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }
    }

    public static class MetaBean {

        private int last_page;

        public int getLast_page() {
            return last_page;
        }
    }
}
