/*
 * Holds a list of brands under data, each with a name, a business_logo string and an int id; with
 * no list, getData() returns null.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class RecommendBrandModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String business_logo;
        private int id;

        public String getName() {
            return name;
        }

        public String getBusiness_logo() {
            return business_logo;
        }

        public int getId() {
            return id;
        }
    }
}
