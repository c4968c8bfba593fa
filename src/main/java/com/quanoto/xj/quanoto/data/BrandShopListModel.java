/*
 * Holds a list of shop entries with id, name, address, distance and image, read through getters.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class BrandShopListModel {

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
        private String address;
        /**
         * Distance is a string, so ordering shops by it needs parsing; nothing here converts it.
         */
        private String distance;
        private String img;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getImg() {
            return img;
        }
    }
}
