/*
 * Holds a list of DataBean entries, each with image, url and name strings. getData() returns the
 * stored list itself, so changes made through it alter this model.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class OwnerHouseAdModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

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
