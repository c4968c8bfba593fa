/*
 * Holds one page of order records plus a meta object carrying last_page. Every field is read-only
 * and set only by reflection.
 */
package com.quanoto.xj.quanoto.init.shop;

import java.util.List;

public class OpenRecordListModel {

    private List<DataBean> data;
    /**
     * Null if the source lacks a meta object; getMeta().getLast_page() then throws a
     * NullPointerException.
     */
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
        private int quantity;
        private String order_amount;
        private String created_at;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getCreated_at() {
            return created_at;
        }
    }

    public static class MetaBean {

        /**
         * An int, so an unset value reads as 0.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }
    }
}
