/*
 * Holds one DataBean of four read-only strings: link, title, desc and imgUrl. Both data and each
 * string stay null unless filled.
 */
package com.quanoto.xj.quanoto.data;

public class ShareModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String link;
        private String title;
        private String desc;
        /**
         * Named in camel case, unlike the underscore names used elsewhere in these models.
         */
        private String imgUrl;

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
