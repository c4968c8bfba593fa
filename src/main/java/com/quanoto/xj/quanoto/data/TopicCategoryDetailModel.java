/*
 * Holds one detail record under data: text fields for image, title, two counts and content, an int
 * id, and an optional nested CollectBean. The CollectBean is the only part that can be changed,
 * through setCollect.
 */
package com.quanoto.xj.quanoto.data;

public class TopicCategoryDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String title;
        /**
         * click_count and collect_count are Strings, so numeric use needs parsing first, which
         * throws on null or non-numeric text.
         */
        private String click_count;
        private String collect_count;
        private String content;
        private CollectBean collect;
        private int id;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getCollect_count() {
            return collect_count;
        }

        public String getContent() {
            return content;
        }

        public CollectBean getCollect() {
            return collect;
        }

        /**
         * Replaces the nested bean in place; passing null clears it, and getCollect then returns
         * null.
         */
        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        public int getId() {
            return id;
        }

        public static class CollectBean {

            private int id;

            /**
             * This is the only constructor, so CollectBean has no no-arg constructor and every new
             * instance must be given an id.
             */
            public CollectBean(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }
    }
}
