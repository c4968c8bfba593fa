/*
 * Holds a two-level list: each outer entry has a name, an int id and its own list of companies,
 * where each company is a name and id pair.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class WorkCityModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private int id;
        /**
         * companies is null when never assigned, so iterating it needs a null check. getCompanies
         * returns the stored list itself, so changes to that list show up in this entry.
         */
        private List<CompaniesBean> companies;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public List<CompaniesBean> getCompanies() {
            return companies;
        }

        public static class CompaniesBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            /**
             * CompaniesBean is the only type here with setters, so a company can be renamed or
             * renumbered in place while the outer entry stays read-only.
             */
            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
