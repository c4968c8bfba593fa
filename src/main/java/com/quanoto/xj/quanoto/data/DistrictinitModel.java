package com.quanoto.xj.quanoto.data;

import java.util.List;

public class DistrictinitModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private List<CategoriesBean> categories;
        private int id;

        public String getName() {
            return name;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public int getId() {
            return id;
        }

        public static class CategoriesBean {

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
