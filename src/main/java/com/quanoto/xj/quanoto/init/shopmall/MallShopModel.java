/*
 * Carries mall content under data: a banner list, one ad, a hot goods list, a package list, and a
 * seckill block with its own goods list and a long remaining value. Each nested type is a separate
 * class with getters only, and none implements Serializable.
 */
package com.quanoto.xj.quanoto.init.shopmall;

import java.util.List;

public class MallShopModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Any list or object absent from the data stays null, so callers check each getter before
     * iterating or reading.
     */
    public static class DataBean {

        private List<BannersBean> banners;
        private AdBean ad;
        private List<HotsBean> hots;
        private List<PackageBean> packages;
        private SeckillBean seckill;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public AdBean getAd() {
            return ad;
        }

        public List<HotsBean> getHots() {
            return hots;
        }

        public List<PackageBean> getPackages() {
            return packages;
        }

        public SeckillBean getSeckill() {
            return seckill;
        }

        public static class PackageBean {

            private String decoration_image;
            /**
             * is_hot and activity_type are ints, not booleans or enums, and both read 0 when
             * unset.
             */
            private int is_hot;
            private int activity_type;
            private String short_name;
            /**
             * Prices are Strings, so comparing min_price "99.00" with min_market_price "129.00"
             * requires parsing both first.
             */
            private String min_market_price;
            private String min_price;
            private int id;

            public String getDecoration_image() {
                return decoration_image;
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

            public int getId() {
                return id;
            }
        }

        public static class SeckillBean {

            private List<GoodsBean> goods;
            /**
             * This is a long, so values past the int limit of 2147483647 still fit; it reads 0
             * when unset.
             */
            private long remaining;

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public long getRemaining() {
                return remaining;
            }

            /**
             * Goods carry seckill_price instead of the min_price used by HotsBean, so the two
             * cannot share one price getter.
             */
            public static class GoodsBean {

                private int id;
                private String img;
                private String seckill_price;
                private String short_name;

                public int getId() {
                    return id;
                }

                public String getImg() {
                    return img;
                }

                public String getSeckill_price() {
                    return seckill_price;
                }

                public String getShort_name() {
                    return short_name;
                }
            }
        }

        public static class HotsBean {

            private int id;
            private String img;
            private String min_price;
            private String short_name;

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getShort_name() {
                return short_name;
            }
        }

        /**
         * AdBean and BannersBean have the same three fields but are distinct classes, so one
         * cannot be cast to the other. Code that treats them alike must copy the values.
         */
        public static class AdBean {

            private String img;
            private String url;
            private String name;

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }
        }

        public static class BannersBean {

            private String img;
            private String url;
            private String name;

            public String getImg() {
                return img;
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
