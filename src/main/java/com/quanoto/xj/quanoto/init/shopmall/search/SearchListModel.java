/*
 * Read-only list of goods entries in a search result: an image, hot and activity flags as ints, a
 * short name, an id and three prices kept as strings. Nothing here ties the flags to which price
 * applies, and any field never filled stays null or 0.
 */
package com.quanoto.xj.quanoto.init.shopmall.search;

import java.util.List;

public class SearchListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private int is_hot;
        private int activity_type;
        private String short_name;
        /**
         * The prices are text, so callers must parse them before comparing or adding them.
         */
        private String min_market_price;
        private String min_price;
        private String seckill_price;
        private int id;

        public String getImage() {
            return image;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public int getActivity_type() {
            return activity_type;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getMin_market_price() {
            return min_market_price;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getSeckill_price() {
            return seckill_price;
        }

        public int getId() {
            return id;
        }
    }
}
