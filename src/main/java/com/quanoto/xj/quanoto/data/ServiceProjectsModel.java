/*
 * Holds a list of service projects plus a meta block with a total. Each entry carries descriptive
 * strings, two int status codes, an int bid id, a list of named plans, and a comment_images block
 * with a video, a cover with its size, and an image list. Sizes and the total are Strings, so a
 * caller must parse them before arithmetic, and Integer.parseInt throws NumberFormatException on
 * an empty or non-numeric value.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class ServiceProjectsModel {

    /**
     * meta here has total, not the last_page used by PitInDecorationModel and ReportListModel.
     */
    private MetaBean meta;
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String manner;
        private String level;
        private String space_type;
        private String area;
        private String name;
        private String decoration;
        private String plan_current_date;
        private String biotope_name;
        private String evaluate;
        /**
         * plan_status and complaint_status are int codes that read 0 when never set, so a 0 cannot
         * be told apart from an absent value.
         */
        private int plan_status;
        private int complaint_status;
        /**
         * plans may be null; each PlansBean holds only a name.
         */
        private List<PlansBean> plans;
        /**
         * comment_images is a single object, not a list. It is null when absent, so check it
         * before reaching video, cover or images.
         */
        private CommentImagesBean comment_images;
        /**
         * bid_id is an int here, while SeedzbModel keeps it as a String.
         */
        private int bid_id;

        public String getManner() {
            return manner;
        }

        public String getLevel() {
            return level;
        }

        public String getSpace_type() {
            return space_type;
        }

        public String getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public String getDecoration() {
            return decoration;
        }

        public String getPlan_current_date() {
            return plan_current_date;
        }

        public String getBiotope_name() {
            return biotope_name;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public int getPlan_status() {
            return plan_status;
        }

        public int getComplaint_status() {
            return complaint_status;
        }

        public List<PlansBean> getPlans() {
            return plans;
        }

        public CommentImagesBean getComment_images() {
            return comment_images;
        }

        public int getBid_id() {
            return bid_id;
        }

        public static class PlansBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class CommentImagesBean {

            private String video;
            private String cover;
            /**
             * cover_width and cover_height are Strings. For example, "640" and "480" must be
             * parsed to 640 and 480 before computing an aspect ratio of about 1.33.
             */
            private String cover_width;
            private String cover_height;
            private List<ImagesBean> images;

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

            public List<ImagesBean> getImages() {
                return images;
            }

            /**
             * Image width and height are also Strings, unlike
             * PictureInformModel.DataBean.CoverBean, which uses ints.
             */
            public static class ImagesBean {

                private String url;
                private String width;
                private String height;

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

    public static class MetaBean {

        /**
         * total is a String, so comparing it with a list size needs Integer.parseInt first.
         */
        private String total;

        public String getTotal() {
            return total;
        }
    }
}
