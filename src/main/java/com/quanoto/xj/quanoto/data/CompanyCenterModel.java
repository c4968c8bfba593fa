/*
 * Holds a list of entries, each with id, name, brand name, special service text, address, distance
 * as a string and a list of image entries that each hold one url.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class CompanyCenterModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }

        private String name;
        private String brand_name;
        private String special_service;
        private String address;
        private String distance;
        /**
         * Images are wrapped in ImagesBean rather than kept as plain strings, so reading a link
         * means calling getUrl on each element.
         */
        private List<ImagesBean> images;

        public String getName() {
            return name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getSpecial_service() {
            return special_service;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public static class ImagesBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
