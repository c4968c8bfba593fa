/*
 * Holds the goods detail reply: one goods item with its SKUs, spec choices, gallery images,
 * promotion state, shop and collect state. Prices, stock, sales and freight arrive as strings and
 * stay unparsed. The only mutable part is collect, which can be swapped for a new CollectBean
 * without reloading.
 */
package com.quanoto.xj.quanoto.init.shopmall.goodsmodel;

import java.util.List;

public class GoodsDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PromotionBean promotion;
        /**
         * Each entry is a Serializable SkuModel, so a chosen variant can be passed on by itself.
         */
        private List<SkuModel> skus;
        /**
         * Spec groups, each listing value options with a name and an optional image.
         */
        private List<SpecBean> spec;
        private String image;
        /**
         * A String here, while SkuModel.stock is an int; code that needs a number must parse it.
         */
        private String stock;
        /**
         * The price bounds and market price are all kept as strings.
         */
        private String min_price;
        private String max_price;
        private String min_market_price;
        private String name;
        private String brief;
        private String freight;
        private String sales;
        /**
         * Kept exactly as received; nothing here parses or cleans it.
         */
        private String content;
        private List<GalleriesBean> galleries;
        private int id;
        private int is_on_sale;
        private ShopBean shop;
        /**
         * The only field with a setter, so the collected state can be changed in place.
         */
        private CollectBean collect;

        public PromotionBean getPromotion() {
            return promotion;
        }

        public List<SkuModel> getSkus() {
            return skus;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public String getImage() {
            return image;
        }

        public String getStock() {
            return stock;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getMin_market_price() {
            return min_market_price;
        }

        public String getName() {
            return name;
        }

        public String getBrief() {
            return brief;
        }

        public String getFreight() {
            return freight;
        }

        public String getSales() {
            return sales;
        }

        public String getContent() {
            return content;
        }

        public List<GalleriesBean> getGalleries() {
            return galleries;
        }

        public int getId() {
            return id;
        }

        public int getIs_on_sale() {
            return is_on_sale;
        }

        public ShopBean getShop() {
            return shop;
        }

        public CollectBean getCollect() {
            return collect;
        }

        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        /**
         * Collect record; the no-argument constructor leaves id at 0, and the other constructor
         * sets it.
         */
        public static class CollectBean {

            private int id;

            public CollectBean() {
            }

            public CollectBean(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * Promotion state of the item. remaining is the only long field in this model, so it can
         * hold values beyond int range; price is a string.
         */
        public static class PromotionBean {

            private int is_started;
            private String price;
            private long remaining;
            private int is_remind;
            private int id;

            public int getIs_started() {
                return is_started;
            }

            public String getPrice() {
                return price;
            }

            public long getRemaining() {
                return remaining;
            }

            public int getIs_remind() {
                return is_remind;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * One spec group with its list of selectable values.
         */
        public static class SpecBean {

            private List<ValueBean> value;

            public List<ValueBean> getValue() {
                return value;
            }

            public static class ValueBean {

                private String image;
                private String name;

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }
            }
        }

        public static class GalleriesBean {

            private String img;

            public String getImg() {
                return img;
            }
        }

        /**
         * Shop selling the item; distance and score are strings, while is_offline and id are ints.
         */
        public static class ShopBean {

            private int is_offline;
            private String name;
            private String distance;
            private String full_address;
            private String score;
            private int id;

            public int getIs_offline() {
                return is_offline;
            }

            public String getName() {
                return name;
            }

            public String getDistance() {
                return distance;
            }

            public String getFull_address() {
                return full_address;
            }

            public String getScore() {
                return score;
            }

            public int getId() {
                return id;
            }
        }
    }
}
