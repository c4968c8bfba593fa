/*
 * Pairs an int record id with a nested ShopBean holding name, city, collect count, image and shop
 * id. The shop's id and collect_count are Strings, unlike the outer int id.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.business;

public class CollectShopModel {

    private ShopBean shop;
    private int id;

    public ShopBean getShop() {
        return shop;
    }

    public int getId() {
        return id;
    }

    public static class ShopBean {

        private String name;
        private String city_name;
        private String collect_count;
        private String img;
        private String id;

        public String getName() {
            return name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCollect_count() {
            return collect_count;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }
}
