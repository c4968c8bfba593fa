/*
 * Models a list of top-level entries, each with id, name and a tree of CategoriesBean children
 * that nest to any depth. Every type here implements Serializable, so the whole graph can go
 * through Java serialization as long as the list objects filled into it are serializable too.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class CityModel implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private List<CategoriesBean> categories;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }
    }

    public static class CategoriesBean implements Serializable {

        private int id;
        private String name;
        private List<CategoriesBean> categories;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }
    }
}
