/*
 * Holds a list of DataBean entries and a MetaBean. Each entry pairs a CommentBeanX with an
 * InfoBean. The CommentBeanX carries an author, a nested CommentBean naming another member, praise
 * data and counts; the InfoBean has its own author, cover, images, topic and three counters.
 * InfoBean and CommentBeanX each declare their own MemberBean with identical fields, so the two
 * are distinct types and one cannot be passed where the other is expected. Only praise and
 * praise_count on CommentBeanX have setters; everything else is read-only once filled.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class PersonalCommentModel {

    private List<DataBean> data;
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {

        /**
         * comment and info are independent references and either may be null, so code reading
         * getComment().getMember() or getInfo().getTitle() must check each step.
         */
        private CommentBeanX comment;
        private InfoBean info;

        public CommentBeanX getComment() {
            return comment;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {

            private MemberBean member;
            private String created_at;
            private String category;
            private CoverBean cover;
            private String content;
            private String title;
            private List<ImagesBean> images;
            private TopicBean topic;
            /**
             * The three InfoBean counters are plain ints with no setters, so unlike CommentBeanX's
             * praise_count they cannot be adjusted here after a change.
             */
            private int praise_count;
            private int comment_count;
            private int collect_count;
            private int id;

            public MemberBean getMember() {
                return member;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getCategory() {
                return category;
            }

            public CoverBean getCover() {
                return cover;
            }

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public TopicBean getTopic() {
                return topic;
            }

            public int getPraise_count() {
                return praise_count;
            }

            public int getComment_count() {
                return comment_count;
            }

            public int getCollect_count() {
                return collect_count;
            }

            public int getId() {
                return id;
            }

            public static class ImagesBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }

            public static class MemberBean {

                private String name;
                private String avatar;
                private int type;
                /**
                 * is_vip is an int read as it is stored, and an unset value reads 0.
                 */
                private int is_vip;

                public String getName() {
                    return name;
                }

                public String getAvatar() {
                    return avatar;
                }

                public int getType() {
                    return type;
                }

                public int getIs_vip() {
                    return is_vip;
                }
            }

            public static class CoverBean {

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

            public static class TopicBean {

                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }

        public static class CommentBeanX {

            /**
             * Inside CommentBeanX the simple name MemberBean resolves to CommentBeanX.MemberBean,
             * so both this field and CommentBean.member use that type, not InfoBean.MemberBean.
             */
            private MemberBean member;
            private String created_at;
            private CommentBean comment;
            private String content;
            private PraiseBean praise;
            private int id;
            private int praise_count;

            public MemberBean getMember() {
                return member;
            }

            public String getCreated_at() {
                return created_at;
            }

            public CommentBean getComment() {
                return comment;
            }

            public String getContent() {
                return content;
            }

            public PraiseBean getPraise() {
                return praise;
            }

            /**
             * setPraise and setPraise_count change separate fields, and replacing or clearing
             * praise leaves the count as it was. Both must be set together, for example a new
             * PraiseBean(7) along with a count raised from 3 to 4.
             */
            public void setPraise(PraiseBean praise) {
                this.praise = praise;
            }

            public int getId() {
                return id;
            }

            public int getPraise_count() {
                return praise_count;
            }

            public void setPraise_count(int praise_count) {
                this.praise_count = praise_count;
            }

            public static class PraiseBean {

                private int id;

                /**
                 * Declared explicitly because adding the int constructor removes Java's implicit
                 * no-argument one.
                 */
                public PraiseBean() {
                }

                /**
                 * Builds a praise marker directly; for example, new PraiseBean(7) gives getId() ==
                 * 7.
                 */
                public PraiseBean(int id) {
                    this.id = id;
                }

                public int getId() {
                    return id;
                }
            }

            public static class MemberBean {

                private String name;
                private String avatar;
                private int type;
                private int is_vip;

                public String getName() {
                    return name;
                }

                public String getAvatar() {
                    return avatar;
                }

                public int getType() {
                    return type;
                }

                public int getIs_vip() {
                    return is_vip;
                }
            }

            /**
             * CommentBean holds only a member reference, with no text or id declared on it.
             */
            public static class CommentBean {

                private MemberBean member;

                public MemberBean getMember() {
                    return member;
                }
            }
        }
    }

    public static class MetaBean {

        /**
         * This MetaBean carries total instead of the last_page field used by the other list models
         * in this package, so paging code written against last_page does not apply here.
         */
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
