/*
 * Groups several read-only record types under an outer class and DataBean that hold no fields. The
 * types cover image-and-link entries with an id, rotation entries with a jump_type, image and
 * video pairs, and entries with title, url and catelog_name. Three of the nested types are
 * declared with no members at all.
 */
package com.quanoto.xj.quanoto.data;

public class HomepageViewModel {

    public static class DataBean {

        public static class AnswersAdBean {

            private String img;
            private String url;
            private String name;
            private int id;

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * Unlike AnswersAdBean it has no id, and jump_type is a String rather than an int, so
         * comparisons against it must use string equality.
         */
        public static class RotationBean {

            private String img;
            private String url;
            private String name;
            private String jump_type;

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public String getJump_type() {
                return jump_type;
            }
        }

        /**
         * These three types declare no fields or methods, so an instance carries no values.
         */
        public static class DesignersBean {
        }

        public static class ForemansBean {
        }

        public static class ContractsBean {
        }

        /**
         * Pairs an image string with a video string; both stay null until written.
         */
        public static class VideosBean {

            private String image;
            private String video;

            public String getImage() {
                return image;
            }

            public String getVideo() {
                return video;
            }
        }

        public static class AnswersBean {

            private String title;
            private String url;
            private String catelog_name;
            private int id;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getCatelog_name() {
                return catelog_name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
