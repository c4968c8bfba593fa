/*
 * Holds a list of entries, each pairing an entry id with a goods record that carries a short name,
 * a minimum price, an image and two int flags. Unlike GoodsCollectModel it has no meta block with
 * a total.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class HistoryGoodsModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private GoodsBean goods;
        private int id;

        public GoodsBean getGoods() {
            return goods;
        }

        public int getId() {
            return id;
        }

        public static class GoodsBean {

            private String short_name;
            /**
             * min_price is a String; the int fields such as is_on_sale default to 0, so a missing
             * value cannot be told apart from an explicit zero.
             */
            private String min_price;
            private int is_on_sale;
            private int activity_type;
            private String image;
            private int id;

            public String getShort_name() {
                return short_name;
            }

            public String getMin_price() {
                return min_price;
            }

            public int getIs_on_sale() {
                return is_on_sale;
            }

            public int getActivity_type() {
                return activity_type;
            }

            public String getImage() {
                return image;
            }

            public int getId() {
                return id;
            }
        }
    }
}
