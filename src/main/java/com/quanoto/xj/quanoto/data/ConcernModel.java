/*
 * Holds a list of feed entries, each with text fields, counts, an author, a cover, a topic, images
 * and collect and praise records. Unlike the other fields, the praise and collect counts and their
 * record objects have setters, so code can change an entry in place after it is loaded and redraw
 * it without reloading. A count and its record are separate fields, so an update has to set both;
 * nothing here ties them together.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class ConcernModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String category;
        private String title;
        private String label;
        private String content;
        private String created_at;
        private int praise_count;
        private int comment_count;
        private int collect_count;
        private MemberBean member;
        private CoverBean cover;
        private TopicBean topic;
        private List<ImagesBean> images;
        private CollectBean collect;
        private PraiseBean praise;

        public int getId() {
            return id;
        }

        public String getCategory() {
            return category;
        }

        public String getTitle() {
            return title;
        }

        public String getLabel() {
            return label;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        /**
         * Returns whatever was loaded or last set through setPraise_count.
         */
        public int getPraise_count() {
            return praise_count;
        }

        /**
         * Plain setter that leaves praise unchanged; a caller raising the count from 5 to 6 sets
         * the record with setPraise as well.
         */
        public void setPraise_count(int praise_count) {
            this.praise_count = praise_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getCollect_count() {
            return collect_count;
        }

        /**
         * Same as setPraise_count: no lower bound, so lowering 0 by one stores -1.
         */
        public void setCollect_count(int collect_count) {
            this.collect_count = collect_count;
        }

        public MemberBean getMember() {
            return member;
        }

        public CoverBean getCover() {
            return cover;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        /**
         * Null when the key is absent or after setCollect(null).
         */
        public CollectBean getCollect() {
            return collect;
        }

        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        public PraiseBean getPraise() {
            return praise;
        }

        /**
         * Replaces the record without touching praise_count.
         */
        public void setPraise(PraiseBean praise) {
            this.praise = praise;
        }

        /**
         * type and is_vip are read as ints with no mapping here; missing keys give 0.
         */
        public static class MemberBean {

            private int id;
            private int type;
            private int is_vip;
            private String name;
            private String avatar;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        public static class CoverBean {

            private String url;
            private String poster;
            /**
             * width and height read as 0 when absent, so an aspect ratio such as 1080/1920 needs a
             * zero check on height first.
             */
            private int width;
            private int height;

            public String getUrl() {
                return url;
            }

            public String getPoster() {
                return poster;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }

        public static class TopicBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class ImagesBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * The id here is a String while PraiseBean's id is an int; both constructors let code
         * build a record locally to hand to setCollect or setPraise.
         */
        public static class CollectBean {

            private String id;

            public CollectBean(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }
        }

        public static class PraiseBean {

            private int id;

            /**
             * Builds a praise record from an int id, e.g. new PraiseBean(12) for use with
             * setPraise.
             */
            public PraiseBean(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }
    }
}
