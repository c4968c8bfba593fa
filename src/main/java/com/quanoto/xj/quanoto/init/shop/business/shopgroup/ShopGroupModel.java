/*
 * Wraps a single group offer of a shop: shop id and name, title, image, discount, description, two
 * prices, keywords, content and an int count. All values can only be read from outside.
 */
package com.quanoto.xj.quanoto.init.shop.business.shopgroup;

public class ShopGroupModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int shop_id;
        private String shop_name;
        private String name;
        private String img;
        private String discount;
        private String description;
        /**
         * Both prices are Strings, so they must be parsed, for example with BigDecimal, before
         * price and present_price can be compared.
         */
        private String price;
        private String present_price;
        private String keywords;
        private String content;
        /**
         * This is an int and reads 0 when never set.
         */
        private int appoint_num;

        public int getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public String getPresent_price() {
            return present_price;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getContent() {
            return content;
        }

        public int getAppoint_num() {
            return appoint_num;
        }
    }
}
