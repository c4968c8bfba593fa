/*
 * Holds a list of entries, each wrapping one goods record with name, price, image, id and two int
 * flags, plus a meta block carrying a total count. Nothing in these classes assigns the private
 * fields, so they keep their defaults (null or 0) unless written from outside.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class GoodsCollectModel {

    private List<DataBean> data;
    private MetaBean meta;

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to it are
     * seen here; it is null until the field is written.
     */
    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {

        private int id;
        private GoodsBean goods;

        public int getId() {
            return id;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public static class GoodsBean {

            private String name;
            /**
             * price is a String, so a caller must parse it before any arithmetic; the int flags
             * read 0 when never written, just like an explicit zero.
             */
            private String price;
            private int is_on_sale;
            private int activity_type;
            private String image;
            private int id;

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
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

    public static class MetaBean {

        private int total;

        public int getTotal() {
            return total;
        }
    }
}
