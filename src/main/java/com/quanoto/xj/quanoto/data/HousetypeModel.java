/*
 * Holds a list of name and int id pairs read through getters; an id never written reads as 0.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class HousetypeModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
