/*
 * Holds one data object that groups six lists of banner, foremans, designer, shop, goods and
 * bid_porj entries. Each element type is a static nested class with getters only, so every field
 * stays null or 0 unless filled from outside the class. Shop entries nest their own categories
 * list, and bid_porj entries nest a foreman and a designer object that each carry one int. A
 * caller reaches any value through getData, then a list getter, then an element, and each of those
 * steps can yield null.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class LocalModel {

    /**
     * data is a single object, not a list, so getData returns null when nothing filled it, and
     * every list below can only be reached through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BannnerBean> banners;
        private List<ForemansBean> foremans;
        private List<DesignersBean> designers;
        private List<ShopsBean> shops;
        private List<GoodsBean> goods;
        private List<BidPorjBean> bid_porj;

        public List<BannnerBean> getBanners() {
            return banners;
        }

        public List<ForemansBean> getForemans() {
            return foremans;
        }

        public List<DesignersBean> getDesigners() {
            return designers;
        }

        public List<ShopsBean> getShops() {
            return shops;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<BidPorjBean> getBid_porj() {
            return bid_porj;
        }

        public static class ForemansBean {

            private int work_num;
            private String name;
            private String avatar;
            private int id;

            public int getWork_num() {
                return work_num;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * DesignersBean declares the same four fields as ForemansBean, but as separate types a
         * value of one cannot be passed where the other is expected.
         */
        public static class DesignersBean {

            private int work_num;
            private String name;
            private String avatar;
            private int id;

            public int getWork_num() {
                return work_num;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getId() {
                return id;
            }
        }

        public static class ShopsBean {

            private String recommend_img;
            /**
             * categories holds objects rather than names, so showing them as text means calling
             * getName on each element and guarding against a null list.
             */
            private List<CategoriesBean> categories;
            /**
             * distance is kept as text; sorting or comparing entries by distance needs parsing
             * first, and this code fixes no unit for it.
             */
            private String distance;
            private String ad_name;
            private String name;
            private int id;

            public String getRecommend_img() {
                return recommend_img;
            }

            public List<CategoriesBean> getCategories() {
                return categories;
            }

            public String getDistance() {
                return distance;
            }

            public String getAd_name() {
                return ad_name;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            /**
             * Each category carries only a name, so a category cannot be looked up by id from this
             * type.
             */
            public static class CategoriesBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        public static class GoodsBean {

            private String image;
            private String short_name;
            /**
             * min_price is a String, so parse it before any arithmetic and expect null when it is
             * absent.
             */
            private String min_price;
            private int id;

            public String getImage() {
                return image;
            }

            public String getShort_name() {
                return short_name;
            }

            public String getMin_price() {
                return min_price;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * status_name, space_type, region_name and house_type are plain Strings and created_at is
         * text, not a parsed date, so filtering or ordering by them means string comparison or
         * parsing.
         */
        public static class BidPorjBean {

            /**
             * foreman and designer are separate nested objects and either can be null, so
             * getForeman().getNeed() needs a null check first.
             */
            private ForemanBean foreman;
            private DesignerBean designer;
            private String title;
            private String status_name;
            private String space_type;
            private String region_name;
            private String house_type;
            private String created_at;
            private int id;

            public ForemanBean getForeman() {
                return foreman;
            }

            public DesignerBean getDesigner() {
                return designer;
            }

            public String getTitle() {
                return title;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getSpace_type() {
                return space_type;
            }

            public String getRegion_name() {
                return region_name;
            }

            public String getHouse_type() {
                return house_type;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getId() {
                return id;
            }

            /**
             * Wraps a single int need that defaults to 0 when absent; DesignerBean below has the
             * same shape, and neither applies a range check.
             */
            public static class ForemanBean {

                private int need;

                public int getNeed() {
                    return need;
                }
            }

            public static class DesignerBean {

                private int need;

                public int getNeed() {
                    return need;
                }
            }
        }

        /**
         * Carries image, url and name text, the same three fields as the DataBean in
         * NewCompanyAdModel, though the two are separate types.
         */
        public static class BannnerBean {

            private String image;
            private String url;
            private String name;

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }
        }
    }
}
