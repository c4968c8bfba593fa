/*
 * Holds one record under data with an int code and text version, updated_at, info, appname and
 * url.
 */
package com.quanoto.xj.quanoto.data;

public class VersionModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * code is an int and compares numerically, while version is text. A plain string
         * comparison would rank "1.10" below "1.9", because '1' sorts before '9'.
         */
        private int code;
        private String version;
        private String updated_at;
        private String info;
        private String appname;
        private String url;

        public int getCode() {
            return code;
        }

        public String getVersion() {
            return version;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getInfo() {
            return info;
        }

        public String getAppname() {
            return appname;
        }

        public String getUrl() {
            return url;
        }
    }
}
