/*
 * Holds a list of entries, each with a created_at text, the member who wrote it, content, an info
 * object with a cover url, a nested comment and an id. The comment reuses the same MemberBean
 * type, so one entry can carry two member records: its own and the comment's. All fields are
 * read-only, and any nested object may be null, so each step down the chain needs a null check.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class MessageEvaluationModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String created_at;
        private MemberBean member;
        private String content;
        private InfoBean info;
        private CommentBean comment;
        private int id;

        public String getCreated_at() {
            return created_at;
        }

        public MemberBean getMember() {
            return member;
        }

        public String getContent() {
            return content;
        }

        public InfoBean getInfo() {
            return info;
        }

        public CommentBean getComment() {
            return comment;
        }

        public int getId() {
            return id;
        }

        /**
         * This MemberBean has no is_vip field, unlike the member types of the collect and praise
         * models, so vip status cannot be read from an evaluation entry.
         */
        public static class MemberBean {

            private String name;
            private String avatar;
            private int type;
            private int id;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getType() {
                return type;
            }

            public int getId() {
                return id;
            }
        }

        public static class InfoBean {

            private CoverBean cover;
            private int id;

            public CoverBean getCover() {
                return cover;
            }

            public int getId() {
                return id;
            }

            public static class CoverBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class CommentBean {

            /**
             * Uses the enclosing DataBean.MemberBean type, so code that handles an entry's member
             * handles the comment's member as well without conversion.
             */
            private MemberBean member;
            private String content;

            public MemberBean getMember() {
                return member;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
