/*
 * Getter-only holder for identity details under data: name, sex label, mobile, ID card number, a
 * hint and a list of companies, each with a name and an id. Nothing here assigns the fields, so
 * they stay null or 0 unless filled from outside.
 */
package com.quanoto.xj.quanoto.init.usermanager.models;

import java.util.List;

public class RealNameDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String username;
        private String sex_name;
        private String mobile;
        private String idcard;
        /**
         * May be null; a missing list and an empty one are not told apart here.
         */
        private List<CompaniesBean> companies;
        private String cautions_hint;

        public String getUsername() {
            return username;
        }

        public String getSex_name() {
            return sex_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIdcard() {
            return idcard;
        }

        public List<CompaniesBean> getCompanies() {
            return companies;
        }

        public String getCautions_hint() {
            return cautions_hint;
        }

        public static class CompaniesBean {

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
