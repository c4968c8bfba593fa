/*
 * Pairs an int record id with a nested GoodsBean of name, price, image, sale flag, activity type
 * and goods id. The price is a String, while is_on_sale, activity_type and both ids are ints.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.goods;

public class MyGoodsModel {

    private GoodsBean goods;
    private int id;

    public GoodsBean getGoods() {
        return goods;
    }

    public int getId() {
        return id;
    }

    public static class GoodsBean {

        private String name;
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
