/*
 * Holds a list of entries, each pairing an int id with a name, both fixed at construction since no
 * setters exist.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class TopicCategoryModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private int id;

        public DataBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
