/*
 * Holds a page of evaluation entries as nested beans: a list of DataBean, each with an optional
 * image group holding ImagesBean urls. No code here assigns a field, so values arrive only through
 * reflection, such as a mapper keyed on the snake_case field names. A field left unset stays null,
 * or 0 for an int.
 */
package com.quanoto.xj.quanoto.init.operationcenter.evaluation;

import java.util.List;

public class EvaluationListModel {

    /**
     * Null, not empty, when never filled, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String space_type;
        private String area;
        private String decorate_way;
        private String biotope_name;
        /**
         * level and manner are raw ints with no range check here; an absent value reads as 0.
         */
        private int level;
        private int manner;
        private String completed_comment;
        private String username;
        private String completed_at;
        /**
         * Null when an entry has no image group; check it before reading the cover or images.
         */
        private CommentImagesBean comment_images;
        private int bid_id;

        public String getSpace_type() {
            return space_type;
        }

        public String getArea() {
            return area;
        }

        public String getDecorate_way() {
            return decorate_way;
        }

        public String getBiotope_name() {
            return biotope_name;
        }

        public int getLevel() {
            return level;
        }

        public int getManner() {
            return manner;
        }

        public String getCompleted_comment() {
            return completed_comment;
        }

        public String getUsername() {
            return username;
        }

        public String getCompleted_at() {
            return completed_at;
        }

        public CommentImagesBean getComment_images() {
            return comment_images;
        }

        public int getBid_id() {
            return bid_id;
        }

        public static class CommentImagesBean {

            private String cover;
            private List<ImagesBean> images;
            /**
             * Kept as text and never compared with images.size(), so the two can disagree; parse
             * it before using it as a count.
             */
            private String images_count;

            public String getCover() {
                return cover;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public String getImages_count() {
                return images_count;
            }

            public static class ImagesBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
