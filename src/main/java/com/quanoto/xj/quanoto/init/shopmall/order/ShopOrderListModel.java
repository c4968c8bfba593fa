/*
 * Read-only holder for a list of orders, where each entry carries its goods lines, its shop,
 * amounts as text, and status fields. None of the types has a setter or a constructor, so the
 * private fields get their values only from outside these classes. Any field left unfilled stays
 * null for a reference and 0 for an int.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import java.util.List;

public class ShopOrderListModel {

    /**
     * Null until filled, and the getter returns the field as is, so callers that iterate it must
     * check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<OrderGoodsBean> order_goods;
        private String created_at;
        private ShopBean shop;
        /**
         * Amounts such as order_amount and money_paid are text, so any arithmetic needs parsing
         * first, as MultiShopActivity does with BigDecimal for cart prices.
         */
        private String order_amount;
        private int id;
        private String order_status_name;
        /**
         * Each status int sits beside its own label string, and nothing here derives one from the
         * other, so both must be filled for a status to read consistently.
         */
        private int order_status;
        private String money_paid;
        private int pay_status;
        private String pay_status_label;
        private String username;

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public String getCreated_at() {
            return created_at;
        }

        public ShopBean getShop() {
            return shop;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public int getId() {
            return id;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getMoney_paid() {
            return money_paid;
        }

        public int getPay_status() {
            return pay_status;
        }

        public String getPay_status_label() {
            return pay_status_label;
        }

        public String getUsername() {
            return username;
        }

        /**
         * One goods line of the order: a count, a name, a price as text and an image string, all
         * read-only.
         */
        public static class OrderGoodsBean {

            private int number;
            private String name;
            private String shop_price;
            private String image;

            public int getNumber() {
                return number;
            }

            public String getName() {
                return name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getImage() {
                return image;
            }
        }

        public static class ShopBean {

            private String name;
            private String img;
            private int id;
            private int is_offline;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public int getId() {
                return id;
            }

            public int getIs_offline() {
                return is_offline;
            }
        }
    }
}
