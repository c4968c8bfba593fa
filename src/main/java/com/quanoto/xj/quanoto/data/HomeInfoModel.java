/*
 * Describes a list of content entries plus a meta total. Each entry bundles text fields, a cover
 * with size and urls, a topic title, an author member and collect state. The entry class has only
 * two setters, for collect_count and collect, so those are the fields callers can change after the
 * object is filled; everything else is read-only.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class HomeInfoModel {

    private List<DataBean> data;
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {

        private String content;
        private String category;
        private CoverBean cover;
        private String icon;
        private TopicBean topic;
        private String label;
        private MemberBean member;
        /**
         * collect_count is a plain int kept apart from the collect object; nothing here derives
         * one from the other.
         */
        private int collect_count;
        private String title;
        private int id;
        private CollectBean collect;
        private String created_at;
        private int status;
        private String remark;

        public String getContent() {
            return content;
        }

        public String getCategory() {
            return category;
        }

        public CoverBean getCover() {
            return cover;
        }

        public String getIcon() {
            return icon;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public String getLabel() {
            return label;
        }

        public MemberBean getMember() {
            return member;
        }

        public int getCollect_count() {
            return collect_count;
        }

        /**
         * Stores the value as given, with no bounds check, so decrementing a count of 0 would
         * store -1.
         */
        public void setCollect_count(int collect_count) {
            this.collect_count = collect_count;
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public CollectBean getCollect() {
            return collect;
        }

        /**
         * Replaces the collect object outright; a null argument is stored and getCollect then
         * returns null.
         */
        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * The id here is a String, unlike the int ids elsewhere in this file. The two constructors
         * let a caller build one empty (id null) or with a given id to pass to setCollect.
         */
        public static class CollectBean {

            private String id;

            public CollectBean() {
            }

            public CollectBean(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Width and height are ints defaulting to 0, so a caller computing a ratio such as height
         * / width must guard the zero case.
         */
        public static class CoverBean {

            private int height;
            private int width;
            private String url;
            private String poster;

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }

            public String getUrl() {
                return url;
            }

            public String getPoster() {
                return poster;
            }
        }

        public static class TopicBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class MemberBean {

            private String avatar;
            private String name;
            private int type;
            private int id;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public int getId() {
                return id;
            }
        }
    }

    /**
     * total is whatever value was written, not data.size(); nothing here relates the two.
     */
    public static class MetaBean {

        private int total;

        public int getTotal() {
            return total;
        }
    }
}
