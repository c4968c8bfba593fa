/*
 * Holds a list of articles, each with an id, title, picture, url, video, visit count, catalog
 * name, creation time and share url.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class ArticlelistModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The share url is a separate field from url; each has its own getter.
         */
        private String share_url;

        public String getShare_url() {
            return share_url;
        }

        private int id;
        private String title;
        private String pic;
        private String url;
        private String video;
        /**
         * The visit count as an int; it is 0 when never set.
         */
        private int visits;
        private String catelog_name;
        /**
         * The creation time kept as the string received, not parsed.
         */
        private String created_at;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public String getVideo() {
            return video;
        }

        public int getVisits() {
            return visits;
        }

        public String getCatelog_name() {
            return catelog_name;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
