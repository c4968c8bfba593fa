/*
 * Holds a list of goods, each with an id, name, image, price, VIP flag and brand. Items can also
 * be built locally with the full constructor, and setters let the id, name and image change after
 * an item is built.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class AboutGoodsModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String image;
        /**
         * The price is kept as text exactly as received; nothing here parses it as a number.
         */
        private String price;
        /**
         * Defaults to true, so an item made by the no-argument constructor counts as goods until
         * the field is set otherwise; the six-argument constructor sets it explicitly.
         */
        private boolean isGoods = true;
        private boolean is_vip;
        private BrandBean brand;

        public DataBean() {
        }

        public DataBean(int id, String name, String image, String price, boolean isGoods, boolean is_vip) {
            this.id = id;
            this.name = name;
            this.image = image;
            this.price = price;
            this.isGoods = isGoods;
            this.is_vip = is_vip;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPrice() {
            return price;
        }

        public boolean isGoods() {
            return isGoods;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public BrandBean getBrand() {
            return brand;
        }

        /**
         * The item's brand name and logo. getBrand returns null when no brand was set, and neither
         * constructor sets one.
         */
        public static class BrandBean implements Serializable {

            private String name;
            private String logo;

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }
        }
    }
}
