/*
 * Holds a list of id and name entries. Unlike TopicCategoryModel.DataBean, this one has the
 * default no-arg constructor and setters, so entries can be built empty and filled in later.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class TopictypelistModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;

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
    }
}
