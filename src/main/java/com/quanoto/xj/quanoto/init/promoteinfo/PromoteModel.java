/*
 * Holds a list of promotion articles, each with a picture, title, creation time, catelog_name, url
 * and id. Every field is read-only and filled only by reflection.
 */
package com.quanoto.xj.quanoto.init.promoteinfo;

import java.util.List;

public class PromoteModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String pic;
        private String title;
        /**
         * Kept as text; no date parsing or time-zone handling happens here.
         */
        private String created_at;
        private String catelog_name;
        private String url;
        private int id;

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCatelog_name() {
            return catelog_name;
        }

        public String getUrl() {
            return url;
        }

        public int getId() {
            return id;
        }
    }
}
