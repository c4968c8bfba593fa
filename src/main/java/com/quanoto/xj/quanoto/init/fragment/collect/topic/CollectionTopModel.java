/*
 * Wraps one InfoBean holding an id, a cover image with its width and height, content text, a
 * collect count as a String, and a MemberBean with a member's avatar and name. All values are
 * read-only through getters, and info or member may be null when absent.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.topic;

public class CollectionTopModel {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        /**
         * Width and height are ints, so a ratio needs floating point: 600 over 800 gives 0 in int
         * division but 0.75 as a float.
         */
        private int cover_height;
        private int cover_width;
        private String cover;
        private String content;
        private MemberBean member;
        private String collect_count;

        public int getId() {
            return id;
        }

        public int getCover_height() {
            return cover_height;
        }

        public int getCover_width() {
            return cover_width;
        }

        public String getCover() {
            return cover;
        }

        public String getContent() {
            return content;
        }

        public MemberBean getMember() {
            return member;
        }

        public String getCollect_count() {
            return collect_count;
        }

        public static class MemberBean {

            private String avatar;
            private String name;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }
        }
    }
}
