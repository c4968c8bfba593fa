/*
 * Holds a list of entries, each with title, created_at, money and id, all kept as Strings.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class TradebalanceModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String created_at;
        /**
         * money and created_at are text, so sums or date ordering need parsing first, which fails
         * on null or malformed values.
         */
        private String money;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getMoney() {
            return money;
        }

        public String getId() {
            return id;
        }
    }
}
