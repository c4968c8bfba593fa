/*
 * Holds a list of DataBean entries and a MetaBean with the int last_page. Each entry carries an
 * id, counts and flags as ints, text fields, and nested MemberBean and CoverBean objects. Any of
 * the nested objects may be null, so display code must check getMember() and getCover() before
 * reading avatar, name or poster.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class OwnersHomeListModel {

    private List<DataBean> data;
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {

        private MemberBean member;
        private int comment_count;
        private String title;
        private String created_at;
        private String region;
        private CoverBean cover;
        /**
         * is_top is an int rather than a boolean, and nothing here gives its values a meaning
         * beyond the stored number; an unset one reads 0.
         */
        private int is_top;
        private int id;

        public MemberBean getMember() {
            return member;
        }

        public int getComment_count() {
            return comment_count;
        }

        public String getTitle() {
            return title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getRegion() {
            return region;
        }

        public CoverBean getCover() {
            return cover;
        }

        public int getIs_top() {
            return is_top;
        }

        public int getId() {
            return id;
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

        public static class CoverBean {

            private String poster;

            public String getPoster() {
                return poster;
            }
        }
    }

    public static class MetaBean {

        private int last_page;

        public int getLast_page() {
            return last_page;
        }
    }
}
