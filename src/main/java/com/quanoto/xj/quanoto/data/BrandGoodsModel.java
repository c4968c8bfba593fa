/*
 * Holds a list of goods entries, each with id, image, short name, two int flags and two prices
 * kept as strings, read through getters.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class BrandGoodsModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Declared apart from the other fields; with no initializers, field order has no effect on
         * how the class behaves.
         */
        private int id;

        public int getId() {
            return id;
        }

        private String image;
        private String short_name;
        private int is_hot;
        private int activity_type;
        /**
         * Prices are strings, so sorting or comparing them needs parsing first.
         */
        private String min_price;
        private String min_market_price;

        public String getImage() {
            return image;
        }

        public String getShort_name() {
            return short_name;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public int getActivity_type() {
            return activity_type;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getMin_market_price() {
            return min_market_price;
        }
    }
}
