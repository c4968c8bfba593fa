/*
 * Holds a list of comments, each with id, content, creation time, a praise count, the author, a
 * praise object and a nested comment. The count and the praise object both have setters, so code
 * can change them after filling; updating one does not touch the other, so callers that change
 * both must set each.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class CommentListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String content;
        private String created_at;
        private int praise_count;
        private MemberBean member;
        /**
         * PraiseBean has a public constructor, so code can build one from an id and pass it to
         * setPraise; null clears it.
         */
        private PraiseBean praise;
        private CommentBean comment;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getPraise_count() {
            return praise_count;
        }

        /**
         * Stores whatever value it is given; nothing here bounds it.
         */
        public void setPraise_count(int praise_count) {
            this.praise_count = praise_count;
        }

        public MemberBean getMember() {
            return member;
        }

        public PraiseBean getPraise() {
            return praise;
        }

        public void setPraise(PraiseBean praise) {
            this.praise = praise;
        }

        public CommentBean getComment() {
            return comment;
        }

        public static class MemberBean {

            private int id;
            private int type;
            private String name;
            private String avatar;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        public static class PraiseBean {

            private int id;

            public PraiseBean(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * Reuses this file's MemberBean for its author, so both the comment and the nested comment
         * expose the same member fields.
         */
        public static class CommentBean {

            private String content;
            private MemberBean member;

            public String getContent() {
                return content;
            }

            public MemberBean getMember() {
                return member;
            }
        }
    }
}
