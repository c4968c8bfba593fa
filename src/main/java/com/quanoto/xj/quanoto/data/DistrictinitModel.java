/*
 * Holds a list of named entries, each with an id and a nested list of categories made of a name
 * and an id; all three types are Serializable.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class DistrictinitModel implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        private List<CategoriesBean> categories;
        private int id;

        /**
         * Leaves name null, id 0 and categories null; none of the constructors sets categories, so
         * it is filled only by loading.
         */
        public DataBean() {
        }

        /**
         * Leaves id at 0, so entries built this way can't be told apart by id.
         */
        public DataBean(String name) {
            this.name = name;
        }

        /**
         * Sets both values, e.g. DataBean(3, name) gives id 3 and that name.
         */
        public DataBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public int getId() {
            return id;
        }

        public static class CategoriesBean implements Serializable {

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
}
