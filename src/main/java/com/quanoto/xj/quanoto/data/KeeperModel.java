/*
 * Holds a list of records with six text fields, including created_at as a String rather than a
 * date type. The class has getters only, so data and every record field stay null unless filled
 * from outside the class, and callers should check for null before use.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class KeeperModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String area;
        private String truename;
        private String title;
        private String created_at;
        private String avatar;
        private String url;

        public String getArea() {
            return area;
        }

        public String getTruename() {
            return truename;
        }

        public String getTitle() {
            return title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUrl() {
            return url;
        }
    }
}
