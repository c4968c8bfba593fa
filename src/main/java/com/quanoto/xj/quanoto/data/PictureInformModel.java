package com.quanoto.xj.quanoto.data;

import java.util.List;

public class PictureInformModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private MemberBean member;
        private TopicBean topic;
        private String content;
        private ShopBean shop;
        private int comment_count;
        private int collect_count;
        private int praise_count;
        private CollectBean collect;
        private PraiseBean praise;
        private String video;
        private CoverBean cover;
        private List<ImagesBean> images;
        private String title;
        private List<BrandGoodsBean> brand_goods;
        private List<LabelsBean> labels;
        private List<CommentsBean> comments;
        private List<RelateInfosBean> relate_infos;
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

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public int getCollect_count() {
            return collect_count;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public CollectBean getCollect() {
            return collect;
        }

        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        public PraiseBean getPraise() {
            return praise;
        }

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

        public static class RelateInfosBean {

            private int collect_count;
            private MemberBean member;
            private String title;
            private CoverBean cover;
            private int id;
            private String category;
            private String icon;
            private TopicBean topic;
            private String label;
            private String content;
            private CollectBean collect;

            public int getCollect_count() {
                return collect_count;
            }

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

            public CollectBean getCollect() {
                return collect;
            }

            public void setCollect(CollectBean collect) {
                this.collect = collect;
            }

            public static class CollectBeanXX {
            }
        }

        public static class BrandGoodsBean {

            private BrandBean brand;
            private GoodsBean goods;

            public BrandBean getBrand() {
                return brand;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public static class BrandBean {

                private String name;
                private int is_vip;
                private String logo;
                private String goods_count;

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
            }

            public static class GoodsBean {

                private String name;
                private BrandBean brand;
                private String image;
                private String price;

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
            }
        }

        public static class LabelsBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class CommentsBean {

            private MemberBean member;
            private String content;
            private int id;
            private String created_at;
            private PraiseBean praise;
            private int praise_count;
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

            public PraiseBean getPraise() {
                return praise;
            }

            public void setPraise(PraiseBean praise) {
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

            public static class PraiseBeanX {
            }

            public static class CommentBean {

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

        public static class ImagesBean {

            private String url;
            private int height;

            public String getUrl() {
                return url;
            }

            public int getHeight() {
                return height;
            }
        }

        public static class MemberBean {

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

            public void setCollect(CollectBean collect) {
                this.collect = collect;
            }

            public static class CollectBean {

                private int id;

                public int getId() {
                    return id;
                }
            }
        }

        public static class PraiseBean {

            private int id;

            public int getId() {
                return id;
            }
        }

        public static class CollectBeanX {
        }

        public static class TopicBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class ShopBean {

            private String name;
            private String img;
            private float score;
            private String district;
            private String distance;
            private int idX;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public float getScore() {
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

        public static class CollectBean {

            private int id;

            public int getId() {
                return id;
            }
        }

        public static class CoverBean {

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
