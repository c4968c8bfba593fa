/*
 * Holds a page of entries plus a meta object carrying a total count. Each entry holds a mall
 * object and a shop object, either of which may be null, and the two carry parallel data under
 * different names, city against city_name and image against img. Code that shows either must call
 * the getter of the object that is present and check the other for null.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class MyCollectShopModel {

    private MetaBean meta;
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private MallBean mall;
        private int id;
        private ShopBean shop;

        public MallBean getMall() {
            return mall;
        }

        public int getId() {
            return id;
        }

        public ShopBean getShop() {
            return shop;
        }

        public static class MallBean {

            private int status;
            private String name;
            private String city;
            private int collect_count;
            private String image;
            private int id;

            public int getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }

            public String getCity() {
                return city;
            }

            public int getCollect_count() {
                return collect_count;
            }

            public String getImage() {
                return image;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * ShopBean mirrors MallBean but names its fields city_name and img; the two are different
         * types, so one cannot stand in for the other.
         */
        public static class ShopBean {

            private int status;
            private String name;
            private String city_name;
            private int collect_count;
            private String img;
            private int id;

            public int getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }

            public String getCity_name() {
                return city_name;
            }

            public int getCollect_count() {
                return collect_count;
            }

            public String getImg() {
                return img;
            }

            public int getId() {
                return id;
            }
        }
    }

    public static class MetaBean {

        /**
         * total defaults to 0 when meta is present but total is absent, while a null meta makes
         * getMeta().getTotal() throw NullPointerException.
         */
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
