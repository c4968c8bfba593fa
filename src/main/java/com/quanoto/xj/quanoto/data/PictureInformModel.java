/*
 * Models one picture post's detail as a tree. A root object holds a DataBean, which nests the
 * author, topic, shop, counters, collect and praise records, cover and images, linked brand goods,
 * labels, comments and related posts. Gson fills each field whose name matches a JSON key, and
 * @SerializedName maps the shop's "id" key to idX. Every nested class implements Serializable,
 * because Java serialization needs each object reachable from the root to be Serializable; a field
 * of a non-Serializable type would make writing the tree throw NotSerializableException. Setters
 * exist only for the comment count, the collect and praise records, the related posts' collect and
 * collect count, and each comment's praise and praise count, so those are the only parts the shown
 * code lets callers change after parsing.
 */
package com.quanoto.xj.quanoto.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Gson leaves data null when the source has no data key, so check getData() before descending. No
 * class here declares serialVersionUID, so the JVM derives one from each class's shape; adding or
 * removing a field makes copies serialized earlier fail to read with InvalidClassException.
 */
public class PictureInformModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private MemberBean member;
        private TopicBean topic;
        private String content;
        private ShopBean shop;
        /**
         * The counters are plain ints, so an absent key reads as 0 rather than null.
         */
        private int comment_count;
        private int collect_count;
        private int praise_count;
        /**
         * CollectBeanX has the same single-id shape as MemberBean.CollectBean and
         * RelateInfosBean.CollectBeanXX, but it is a distinct type, so an object of one cannot be
         * passed to a setter that takes another.
         */
        private CollectBeanX collect;
        private PraiseBean praise;
        private String video;
        private CoverBean cover;
        /**
         * images stays null when the key is absent, while an empty JSON array gives an empty list;
         * check for both before indexing.
         */
        private List<ImagesBean> images;
        private String title;
        private List<BrandGoodsBean> brand_goods;
        private List<LabelsBean> labels;
        /**
         * Elements share the CommentsBean type that PictureCommentSuccessModel returns as data, so
         * a single comment received there has the same type as these entries.
         */
        private List<CommentsBean> comments;
        private List<RelateInfosBean> relate_infos;
        /**
         * created_at is kept as the raw string; nothing here parses it into a date.
         */
        private String created_at;

        public int getId() {
            return id;
        }

        public MemberBean getMember() {
            return member;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public String getContent() {
            return content;
        }

        public ShopBean getShop() {
            return shop;
        }

        public int getComment_count() {
            return comment_count;
        }

        /**
         * This is the only top-level counter with a setter; collect_count and praise_count keep
         * their parsed values for the object's lifetime.
         */
        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public int getCollect_count() {
            return collect_count;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public CollectBeanX getCollect() {
            return collect;
        }

        /**
         * Replaces the collect record in place; passing null makes getCollect() return null
         * afterwards.
         */
        public void setCollect(CollectBeanX collect) {
            this.collect = collect;
        }

        public PraiseBean getPraise() {
            return praise;
        }

        /**
         * Works like setCollect: the praise record is swapped whole, and nothing here changes
         * praise_count to match.
         */
        public void setPraise(PraiseBean praise) {
            this.praise = praise;
        }

        public String getVideo() {
            return video;
        }

        public CoverBean getCover() {
            return cover;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }

        public List<BrandGoodsBean> getBrand_goods() {
            return brand_goods;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public List<RelateInfosBean> getRelate_infos() {
            return relate_infos;
        }

        public String getCreated_at() {
            return created_at;
        }

        /**
         * Summary of a related post. It reuses the enclosing DataBean's MemberBean, CoverBean and
         * TopicBean types but has its own collect type, CollectBeanXX.
         */
        public static class RelateInfosBean implements Serializable {

            private int collect_count;
            private MemberBean member;
            private String title;
            private CoverBean cover;
            private int id;
            /**
             * category, icon and label are plain strings, stored as received.
             */
            private String category;
            private String icon;
            private TopicBean topic;
            private String label;
            private String content;
            private CollectBeanXX collect;

            public int getCollect_count() {
                return collect_count;
            }

            /**
             * Unlike DataBean's collect_count, this count can be adjusted in place, independently
             * of the collect record.
             */
            public void setCollect_count(int collect_count) {
                this.collect_count = collect_count;
            }

            public MemberBean getMember() {
                return member;
            }

            public String getTitle() {
                return title;
            }

            public CoverBean getCover() {
                return cover;
            }

            public int getId() {
                return id;
            }

            public String getCategory() {
                return category;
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

            public String getContent() {
                return content;
            }

            public CollectBeanXX getCollect() {
                return collect;
            }

            public void setCollect(CollectBeanXX collect) {
                this.collect = collect;
            }

            /**
             * Same single-id shape as CollectBeanX, but a separate type that is used only by
             * RelateInfosBean.
             */
            public static class CollectBeanXX implements Serializable {

                private int id;

                /**
                 * Declaring the int constructor removes Java's implicit no-argument one. This
                 * empty constructor restores a no-argument way to build the object, which Gson
                 * calls when present instead of allocating without a constructor.
                 */
                public CollectBeanXX() {
                }

                /**
                 * Builds a record with a given id; for example, new CollectBeanXX(12).getId()
                 * returns 12.
                 */
                public CollectBeanXX(int id) {
                    this.id = id;
                }

                public int getId() {
                    return id;
                }
            }
        }

        /**
         * Pairs a brand with one of its goods. GoodsBean also carries its own BrandBean, so one
         * entry holds two brand objects that may differ.
         */
        public static class BrandGoodsBean implements Serializable {

            private BrandBean brand;
            private GoodsBean goods;

            public BrandBean getBrand() {
                return brand;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public static class BrandBean implements Serializable {

                private String name;
                /**
                 * is_vip is an int flag, not a boolean, so an absent key reads as 0.
                 */
                private int is_vip;
                private String logo;
                /**
                 * goods_count is a String, unlike the int counters elsewhere, so numeric use needs
                 * parsing first.
                 */
                private String goods_count;
                private int id;

                public String getName() {
                    return name;
                }

                public int getIs_vip() {
                    return is_vip;
                }

                public String getLogo() {
                    return logo;
                }

                public String getGoods_count() {
                    return goods_count;
                }

                public int getId() {
                    return id;
                }
            }

            public static class GoodsBean implements Serializable {

                private String name;
                private BrandBean brand;
                private String image;
                /**
                 * price is kept as the received String; arithmetic or sorting by value needs it
                 * parsed first.
                 */
                private String price;
                private int id;

                public String getName() {
                    return name;
                }

                public BrandBean getBrand() {
                    return brand;
                }

                public String getImage() {
                    return image;
                }

                public String getPrice() {
                    return price;
                }

                public int getId() {
                    return id;
                }
            }
        }

        public static class LabelsBean implements Serializable {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * One comment: its author, text, int id, raw created_at string, a praise record with its
         * own count, and an optional nested CommentBean.
         */
        public static class CommentsBean implements Serializable {

            private MemberBean member;
            private String content;
            private int id;
            private String created_at;
            private PraiseBeanX praise;
            private int praise_count;
            /**
             * The nested CommentBean has only a member and content, with no id or time; it is null
             * when the key is absent.
             */
            private CommentBean comment;

            public MemberBean getMember() {
                return member;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public PraiseBeanX getPraise() {
                return praise;
            }

            /**
             * setPraise and setPraise_count are independent, so setting one leaves the other
             * unchanged.
             */
            public void setPraise(PraiseBeanX praise) {
                this.praise = praise;
            }

            public int getPraise_count() {
                return praise_count;
            }

            public void setPraise_count(int praise_count) {
                this.praise_count = praise_count;
            }

            public CommentBean getComment() {
                return comment;
            }

            public static class CommentBean implements Serializable {

                private MemberBean member;
                private String content;

                public MemberBean getMember() {
                    return member;
                }

                public String getContent() {
                    return content;
                }
            }

            public static class PraiseBeanX implements Serializable {

                private int id;

                /**
                 * An explicit no-argument constructor is kept beside the int one for the same
                 * reason as in CollectBeanXX.
                 */
                public PraiseBeanX() {
                }

                public PraiseBeanX(int id) {
                    this.id = id;
                }

                public int getId() {
                    return id;
                }
            }
        }

        /**
         * Image entry with a url, an int height and a video string; it has no width, unlike
         * CoverBean.
         */
        public static class ImagesBean implements Serializable {

            private String url;
            private int height;
            private String video;

            public ImagesBean() {
            }

            /**
             * Builds an entry from a url and a video; height stays 0 because this constructor does
             * not set it.
             */
            public ImagesBean(String url, String video) {
                this.url = url;
                this.video = video;
            }

            public String getUrl() {
                return url;
            }

            public int getHeight() {
                return height;
            }

            public String getVideo() {
                return video;
            }
        }

        /**
         * work_num and case_num are Strings here, whereas RecorbModel's BidderBean keeps the same
         * names as ints.
         */
        public static class MemberBean implements Serializable {

            private int id;
            private String avatar;
            private int type;
            private String region_label;
            private String name;
            private String work_num;
            private String case_num;
            private int is_vip;
            private CollectBean collect;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getType() {
                return type;
            }

            public String getRegion_label() {
                return region_label;
            }

            public String getName() {
                return name;
            }

            public String getWork_num() {
                return work_num;
            }

            public String getCase_num() {
                return case_num;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public CollectBean getCollect() {
                return collect;
            }

            /**
             * Replaces the member's collect record in place; the DataBean's own collect field is
             * not touched.
             */
            public void setCollect(CollectBean collect) {
                this.collect = collect;
            }

            public static class CollectBean implements Serializable {

                private int id;

                public CollectBean() {
                }

                public CollectBean(int id) {
                    this.id = id;
                }

                public int getId() {
                    return id;
                }
            }
        }

        /**
         * Praise record of the post itself, a type distinct from each comment's PraiseBeanX.
         */
        public static class PraiseBean implements Serializable {

            private int id;

            public PraiseBean() {
            }

            public PraiseBean(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }

        public static class TopicBean implements Serializable {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class ShopBean implements Serializable {

            private String name;
            private String img;
            private String score;
            private String district;
            private String distance;
            /**
             * Gson reads the JSON key "id" into idX. Removing the annotation would leave idX at 0,
             * because no key named idX arrives.
             */
            @SerializedName("id")
            private int idX;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getScore() {
                return score;
            }

            public String getDistrict() {
                return district;
            }

            public String getDistance() {
                return distance;
            }

            public int getIdX() {
                return idX;
            }
        }

        public static class CollectBeanX implements Serializable {

            private int id;

            /**
             * Kept beside the int constructor so that a no-argument constructor still exists.
             */
            public CollectBeanX() {
            }

            public CollectBeanX(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * width and height are ints that read 0 when absent. Integer division such as 800 / 600
         * gives 1, and a height of 0 makes width / height throw ArithmeticException.
         */
        public static class CoverBean implements Serializable {

            private String url;
            private int width;
            private int height;

            public String getUrl() {
                return url;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }
    }
}
