/*
 * Holds a nested tree of values. The outer object wraps one DataBean, which carries text fields,
 * two int codes, a list of CommentsBean entries and one CommentImagesBean that lists ImagesBean
 * items. No shown code assigns the private fields except ImagesBean's four-argument constructor,
 * so the tree is filled from outside and then only read through getters. Any unset object or list
 * reads as null and any unset int reads as 0. Callers therefore need null checks on getData(),
 * getComments() and getComment_images() before going deeper.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class NodeEvaluationModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String username;
        private String decoration;
        /**
         * manner and level are plain ints, so an absent value and a real 0 both read as 0 and
         * cannot be told apart.
         */
        private int manner;
        private int level;
        private List<CommentsBean> comments;
        private CommentImagesBean comment_images;

        public String getTitle() {
            return title;
        }

        public String getUsername() {
            return username;
        }

        public String getDecoration() {
            return decoration;
        }

        public int getManner() {
            return manner;
        }

        public int getLevel() {
            return level;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public CommentImagesBean getComment_images() {
            return comment_images;
        }

        public static class CommentsBean {

            private String comment;
            private String typename;
            private String date;
            private String field;

            public String getComment() {
                return comment;
            }

            public String getTypename() {
                return typename;
            }

            public String getDate() {
                return date;
            }

            public String getField() {
                return field;
            }
        }

        public static class CommentImagesBean {

            private List<ImagesBean> images;
            private String video;
            private String cover;
            /**
             * The cover size is kept as text, so drawing code must parse it:
             * Integer.parseInt("720") gives 720, while null or non-numeric text throws.
             */
            private String cover_width;
            private String cover_height;

            public List<ImagesBean> getImages() {
                return images;
            }

            public String getVideo() {
                return video;
            }

            public String getCover() {
                return cover;
            }

            public String getCover_width() {
                return cover_width;
            }

            public String getCover_height() {
                return cover_height;
            }

            public static class ImagesBean {

                private String video;
                private String url;
                private String width;
                private String height;

                /**
                 * Declaring the four-argument constructor removes Java's implicit no-argument one,
                 * so this explicit empty constructor is what keeps new ImagesBean() available.
                 */
                public ImagesBean() {
                }

                /**
                 * Parameters come in the order url, video, width, height, which differs from the
                 * field order video, url, so swapping the first two arguments still compiles
                 * without error.
                 */
                public ImagesBean(String url, String video, String width, String height) {
                    this.url = url;
                    this.video = video;
                    this.width = width;
                    this.height = height;
                }

                public String getVideo() {
                    return video;
                }

                public String getUrl() {
                    return url;
                }

                public String getWidth() {
                    return width;
                }

                public String getHeight() {
                    return height;
                }
            }
        }
    }
}
