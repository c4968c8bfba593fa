/*
 * Holds a list of DataBean entries plus a MetaBean, and both are separate fields that can be null
 * independently. Each entry carries an int id, display text, a score and distance kept as Strings,
 * and two lists of single-name beans. All fields are only read.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class OffLineShopModel {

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
        private String discount_description;
        private String img;
        private String name;
        /**
         * score and distance are text, so sorting them as Strings orders "10" before "9"; they
         * must be parsed to compare numerically.
         */
        private String score;
        private String region;
        private List<ShopArticleBean> shop_article;
        private String distance;
        private List<CategoriesBean> categories;

        public int getId() {
            return id;
        }

        public String getDiscount_description() {
            return discount_description;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public String getRegion() {
            return region;
        }

        public List<ShopArticleBean> getShop_article() {
            return shop_article;
        }

        public String getDistance() {
            return distance;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public static class CategoriesBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class ShopArticleBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class MetaBean {

        /**
         * last_page reads 0 when unset, so a loop running while page <= last_page would run zero
         * times when starting from page 1.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }
    }
}
