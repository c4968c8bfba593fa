/*
 * Holds one page of report entries plus meta.last_page. Each entry carries text fields, an int
 * status next to a status_name string, a result string and a list of url-only images. Every class
 * implements Serializable, which Java serialization requires of each object reachable from the
 * root.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class ReportListModel implements Serializable {

    private List<DataBean> data;
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean implements Serializable {

        private String title;
        private String created_at;
        private String description;
        private String category_name;
        private String name;
        private String status_name;
        private String mobile;
        /**
         * status and status_name are stored separately; nothing here derives one from the other.
         */
        private int status;
        private String result;
        /**
         * images may be null. This ImagesBean holds only a url and is a different type from
         * PictureInformModel's image beans.
         */
        private List<ImagesBean> images;

        public String getTitle() {
            return title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDescription() {
            return description;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getName() {
            return name;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getStatus() {
            return status;
        }

        public String getResult() {
            return result;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public static class ImagesBean implements Serializable {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }

    public static class MetaBean implements Serializable {

        /**
         * last_page is an int that reads 0 when never set.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }
    }
}
