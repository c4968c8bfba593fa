/*
 * Holds a list of entries, each with only a name and an image String, both read-only through
 * getters.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class UnderstandDecorationModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
