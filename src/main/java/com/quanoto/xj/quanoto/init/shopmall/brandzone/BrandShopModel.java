/*
 * Holds a list of shops. Each shop has a name, distance, image, id and offline flag, plus a list
 * of goods that carry only an image string.
 */
package com.quanoto.xj.quanoto.init.shopmall.brandzone;

import java.util.List;

public class BrandShopModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * Distance is kept as a string, not a number.
         */
        private String distance;
        private String img;
        private List<GoodsBean> goods;
        private int id;
        private int is_offline;

        public String getName() {
            return name;
        }

        public String getDistance() {
            return distance;
        }

        public String getImg() {
            return img;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public int getId() {
            return id;
        }

        public int getIs_offline() {
            return is_offline;
        }

        /**
         * Goods preview that holds only its image.
         */
        public static class GoodsBean {

            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
