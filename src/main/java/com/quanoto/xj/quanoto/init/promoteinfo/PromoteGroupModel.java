/*
 * Holds a list of promotion groups, each with a banner, a name and an int id. The fields are
 * read-only and filled only by reflection.
 */
package com.quanoto.xj.quanoto.init.promoteinfo;

import java.util.List;

public class PromoteGroupModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String banner;
        private String name;
        private int id;

        public String getBanner() {
            return banner;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
