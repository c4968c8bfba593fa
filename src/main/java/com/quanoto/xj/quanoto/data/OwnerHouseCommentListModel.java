/*
 * Holds a page of DataBean entries and a MetaBean, all Serializable, so the tree passes through
 * Java serialization as long as every nested object reached is Serializable too. Each entry
 * combines a MemberBean author, text, an image list, a list of CommentsBean replies that reuse the
 * same MemberBean type, and praise data. Only praise and praise_count have setters, so after the
 * tree is filled they are the only fields a caller can change in place.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class OwnerHouseCommentListModel implements Serializable {

    private List<DataBean> data;
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean implements Serializable {

        private MemberBean member;
        private String created_at;
        private String content;
        private int member_type;
        private List<ImagesBean> images;
        private List<CommentsBean> comments;
        /**
         * comment_count is an int kept apart from the comments list, and nothing here ties the two
         * together, so the list may hold fewer items than the count.
         */
        private int comment_count;
        private PraiseBean praise;
        private int praise_count;
        private int id;

        public MemberBean getMember() {
            return member;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getContent() {
            return content;
        }

        public int getMember_type() {
            return member_type;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public int getComment_count() {
            return comment_count;
        }

        public PraiseBean getPraise() {
            return praise;
        }

        /**
         * setPraise and setPraise_count are independent, and replacing praise does not touch
         * praise_count. A caller changing a praise must update both, for example setting a
         * PraiseBean and raising the count from 4 to 5.
         */
        public void setPraise(PraiseBean praise) {
            this.praise = praise;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(int praise_count) {
            this.praise_count = praise_count;
        }

        public int getId() {
            return id;
        }

        public static class MemberBean implements Serializable {

            private String avatar;
            private String name;
            private int type;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }
        }

        public static class ImagesBean implements Serializable {

            private int height;
            private int width;
            private String url;

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class CommentsBean implements Serializable {

            private MemberBean member;
            private String content;

            public MemberBean getMember() {
                return member;
            }

            public String getContent() {
                return content;
            }
        }

        public static class PraiseBean implements Serializable {

            private int id;

            public int getId() {
                return id;
            }

            /**
             * setId lets an existing praise object be changed in place instead of being replaced.
             */
            public void setId(int id) {
                this.id = id;
            }
        }
    }

    public static class MetaBean implements Serializable {

        private int last_page;

        public int getLast_page() {
            return last_page;
        }
    }
}
