/*
 * Holds a list of entries, each with two separate image strings (image and img), a url and a name,
 * all read through getters and null until written.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class HomeAdModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String img;
        private String url;
        private String name;

        public String getImage() {
            return image;
        }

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
