/*
 * Describes one coupon together with its shop, brand and description sections. DataBean holds the
 * coupon's type, its amounts as text and four int quantity counters. ShopBean, BrandBean and
 * DescriptionBean are read-only nested parts, and ShopBean carries its own category list. Every
 * class implements Serializable, so the full coupon graph can go through Java serialization. A
 * nested field of a non-Serializable type would make writing it fail with
 * NotSerializableException. Fields are set only by reflection.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import java.io.Serializable;
import java.util.List;

public class CouponDetailModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        /**
         * A raw int; no values are defined or checked here, and unset it reads 0.
         */
        private int type;
        private String name;
        /**
         * money, full_money and buy_money are strings. No parsing or comparison between them
         * happens here, so any check between them is left to callers.
         */
        private String money;
        private String full_money;
        private String buy_money;
        /**
         * Four separate counters with no relation enforced between them. available_quantity is not
         * computed from quantity minus send_quantity, so values of 100, 30 and 60 are kept as
         * given even though 100 minus 30 is 70.
         */
        private int quantity;
        private int send_quantity;
        private int available_quantity;
        private int send_myself_quantity;
        private ShopBean shop;
        private BrandBean brand;
        private List<DescriptionBean> description;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getFull_money() {
            return full_money;
        }

        public String getBuy_money() {
            return buy_money;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getSend_quantity() {
            return send_quantity;
        }

        public int getAvailable_quantity() {
            return available_quantity;
        }

        public int getSend_myself_quantity() {
            return send_myself_quantity;
        }

        public ShopBean getShop() {
            return shop;
        }

        public BrandBean getBrand() {
            return brand;
        }

        public List<DescriptionBean> getDescription() {
            return description;
        }

        public static class ShopBean implements Serializable {

            private int id;
            private String name;
            private String img;
            private String score;
            private String district;
            /**
             * Coordinates are strings here, unlike MallDetailModel's doubles. They must be parsed
             * before any distance math, and an unparsable value fails only at that point.
             */
            private String latitude;
            private String longitude;
            private List<CategoriesBean> categories;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getScore() {
                return score;
            }

            public String getDistrict() {
                return district;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public List<CategoriesBean> getCategories() {
                return categories;
            }

            public static class CategoriesBean implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        public static class BrandBean implements Serializable {

            private int id;
            private String name;
            private String logo;
            private int goods_count;
            /**
             * An int flag that reads 0 when unset.
             */
            private int is_vip;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public int getGoods_count() {
                return goods_count;
            }

            public int getIs_vip() {
                return is_vip;
            }
        }

        /**
         * Each entry is a name and content pair of text.
         */
        public static class DescriptionBean implements Serializable {

            private String name;
            private String content;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
