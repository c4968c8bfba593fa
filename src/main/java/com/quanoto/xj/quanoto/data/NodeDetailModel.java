/*
 * Holds one record with a title, type_label, server_name and an ordered list of nodes. Each node
 * carries a name, created_at, content, a list of images and one video, and each image may carry
 * its own video string plus width and height as text. ImagesBean is the only type here with a
 * constructor that takes values, so callers can build image entries themselves as well as read
 * them.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class NodeDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * nodes keeps list order, so index 0 is whichever node was stored first, and a null list
         * means no nodes were filled.
         */
        private List<NodesBean> nodes;
        private String title;
        private String type_label;
        private String server_name;

        public List<NodesBean> getNodes() {
            return nodes;
        }

        public String getTitle() {
            return title;
        }

        public String getType_label() {
            return type_label;
        }

        public String getServer_name() {
            return server_name;
        }

        public static class NodesBean {

            private String name;
            private String created_at;
            private String content;
            private List<ImagesBean> images;
            private VideoBean video;

            public String getName() {
                return name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getContent() {
                return content;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public VideoBean getVideo() {
                return video;
            }

            public static class ImagesBean {

                private String url;
                private String video;
                /**
                 * width and height are Strings, so sizing a view from them needs parsing and a
                 * fallback when they are null or not numeric.
                 */
                private String width;
                private String height;

                public ImagesBean() {
                }

                /**
                 * Parameters come in the order url, width, height, video, unlike the field order;
                 * since all four are Strings, arguments passed in field order compile and land in
                 * the wrong fields.
                 */
                public ImagesBean(String url, String width, String height, String video) {
                    this.url = url;
                    this.width = width;
                    this.height = height;
                    this.video = video;
                }

                public String getUrl() {
                    return url;
                }

                public String getVideo() {
                    return video;
                }

                public String getWidth() {
                    return width;
                }

                public String getHeight() {
                    return height;
                }
            }

            /**
             * VideoBean has only the default constructor and no setters, so unlike ImagesBean it
             * cannot be built with values in code.
             */
            public static class VideoBean {

                private String url;
                private String height;
                private String width;
                private String poster;

                public String getUrl() {
                    return url;
                }

                public String getHeight() {
                    return height;
                }

                public String getWidth() {
                    return width;
                }

                public String getPoster() {
                    return poster;
                }
            }
        }
    }
}
