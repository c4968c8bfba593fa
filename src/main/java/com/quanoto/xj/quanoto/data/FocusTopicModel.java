/*
 * Holds a list of followed topics and meta that carries only a total count. Each entry has its own
 * id and a nested topic with its own id, title, image and related count. The meta has no
 * last_page, so the end of the list can only be judged by comparing the loaded count with total,
 * e.g. 20 loaded of a total of 20.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class FocusTopicModel {

    private List<DataBean> data;
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {

        private TopicBean topic;
        private int id;

        public TopicBean getTopic() {
            return topic;
        }

        public int getId() {
            return id;
        }

        public static class TopicBean {

            /**
             * relate_count reads as 0 when the key is absent.
             */
            private int relate_count;
            private String title;
            private String image;
            private int id;

            public int getRelate_count() {
                return relate_count;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public int getId() {
                return id;
            }
        }
    }

    public static class MetaBean {

        private int total;

        public int getTotal() {
            return total;
        }
    }
}
