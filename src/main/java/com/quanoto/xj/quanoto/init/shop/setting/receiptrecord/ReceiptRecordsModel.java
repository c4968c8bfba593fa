/*
 * Holds one page of receipt rows plus meta with last_page. Each row has an id, separate date and
 * time strings, a username, an amount and a refund status label.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import java.util.List;

public class ReceiptRecordsModel {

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
        /**
         * Date and time arrive as two Strings, so sorting rows by moment means joining and parsing
         * both.
         */
        private String date;
        private String time;
        private String username;
        private String money;
        /**
         * The refund status is kept only as label text; no numeric status sits alongside it.
         */
        private String refund_status_label;

        public int getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getUsername() {
            return username;
        }

        public String getMoney() {
            return money;
        }

        public String getRefund_status_label() {
            return refund_status_label;
        }
    }

    public static class MetaBean {

        private int last_page;

        public int getLast_page() {
            return last_page;
        }
    }
}
