/*
 * Holds a list of icon entries, each an image string, a name and an integer id, read through
 * getters only; the class never assigns these fields itself, so they stay null or zero until
 * filled from outside.
 */
package com.quanoto.xj.quanoto.init.fragment.homepage;

import java.util.List;

public class HomePageIconModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String name;
        private int id;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
