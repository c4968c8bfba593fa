/*
 * Holds one detail record rather than a list: a single DataBean with author, cover, content,
 * per-space image groups, house facts, householder notes, labels, brand goods, shops, comments and
 * related entries. Nested types resolve by Java scope, so inside CommentsBean the name PraiseBean
 * means CommentsBean.PraiseBean while MemberBean means DataBean.MemberBean. Most fields are
 * read-only; the setters on DataBean, CommentsBean and MemberBean cover only praise, collect and
 * the counters, so those are the parts callers can update after loading.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class HouseCaseModel {

    /**
     * A single object, not a list; getData returns null until the field is written, so callers
     * must check it before reading nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private MemberBean member;
        private String title;
        private CoverBean cover;
        private String content;
        /**
         * Each list getter returns the stored list itself, not a copy, and returns null when the
         * list was never written, so loops over it need a null check.
         */
        private List<HouseSpacesBean> house_spaces;
        private HouseBean house;
        private HouseholderBean householder;
        private List<LabelsBean> labels;
        private List<BrandGoodsBean> brand_goods;
        private List<ShopsBean> shops;
        private List<CommentsBean> comments;
        private List<RelateInfosBean> relate_infos;
        private int id;
        /**
         * praise is DataBean.PraiseBean and collect is CollectBeanX, each wrapping only an int id;
         * the three counts beside them are separate ints not derived from these objects.
         */
        private PraiseBean praise;
        private CollectBeanX collect;
        private int collect_count;
        private int praise_count;
        private int comment_count;

        public MemberBean getMember() {
            return member;
        }

        public String getTitle() {
            return title;
        }

        public CoverBean getCover() {
            return cover;
        }

        public String getContent() {
            return content;
        }

        public List<HouseSpacesBean> getHouse_spaces() {
            return house_spaces;
        }

        public HouseBean getHouse() {
            return house;
        }

        public HouseholderBean getHouseholder() {
            return householder;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public List<BrandGoodsBean> getBrand_goods() {
            return brand_goods;
        }

        public List<ShopsBean> getShops() {
            return shops;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public List<RelateInfosBean> getRelate_infos() {
            return relate_infos;
        }

        public int getId() {
            return id;
        }

        public PraiseBean getPraise() {
            return praise;
        }

        /**
         * Replaces the praise object only and leaves praise_count untouched, so keeping them in
         * agreement takes two calls, for example setPraise(new PraiseBean(id)) together with
         * raising a count of 4 to 5 via setPraise_count.
         */
        public void setPraise(PraiseBean praise) {
            this.praise = praise;
        }

        public CollectBeanX getCollect() {
            return collect;
        }

        /**
         * Likewise independent of collect_count; a null argument is stored as is and getCollect
         * returns it.
         */
        public void setCollect(CollectBeanX collect) {
            this.collect = collect;
        }

        public int getCollect_count() {
            return collect_count;
        }

        /**
         * The count setters store the value unchecked; nothing here stops a negative result if a
         * caller decrements 0.
         */
        public void setCollect_count(int collect_count) {
            this.collect_count = collect_count;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(int praise_count) {
            this.praise_count = praise_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        /**
         * All five fields are Strings, including score and distance, so numeric ordering needs
         * parsing first.
         */
        public static class ShopsBean {

            private String score;
            private String name;
            private String district;
            private String distance;
            private String img;

            public String getScore() {
                return score;
            }

            public String getName() {
                return name;
            }

            public String getDistrict() {
                return district;
            }

            public String getDistance() {
                return distance;
            }

            public String getImg() {
                return img;
            }
        }

        /**
         * member resolves to DataBean.MemberBean, since CommentsBean declares no MemberBean of its
         * own, while praise uses the nested CommentsBean.PraiseBean; the two PraiseBean types are
         * not interchangeable even though both wrap one int id.
         */
        public static class CommentsBean {

            private MemberBean member;
            private String created_at;
            private String content;
            private PraiseBean praise;
            private int praise_count;
            private CommentBean comment;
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

            public PraiseBean getPraise() {
                return praise;
            }

            /**
             * As on DataBean, praise and praise_count are set separately and nothing keeps them in
             * step.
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

            public CommentBean getComment() {
                return comment;
            }

            public int getId() {
                return id;
            }

            /**
             * Shadows DataBean.PraiseBean inside CommentsBean, so new PraiseBean(7) written inside
             * CommentsBean builds this type, not the outer one.
             */
            public static class PraiseBean {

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

            /**
             * A comment nested in a comment, holding only its author and text; it has no id,
             * praise or comment field of its own, so replies go one level deep in this model.
             */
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

        /**
         * Pairs a brand with a goods item, and the goods item holds its own brand reference too;
         * both are BrandGoodsBean.BrandBean, and nothing here requires them to be the same object
         * or to agree.
         */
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
                /**
                 * goods_count is a String while is_vip and id are ints, so compare counts only
                 * after parsing.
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

            public static class GoodsBean {

                private String name;
                private BrandBean brand;
                private String image;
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

        /**
         * Reuses DataBean.MemberBean and DataBean.CoverBean, so the member here carries the full
         * MemberBean field set, collect included.
         */
        public static class RelateInfosBean {

            private String title;
            private MemberBean member;
            private String short_info;
            private int collect_count;
            private CoverBean cover;
            private int id;

            public String getTitle() {
                return title;
            }

            public MemberBean getMember() {
                return member;
            }

            public String getShort_info() {
                return short_info;
            }

            public int getCollect_count() {
                return collect_count;
            }

            public CoverBean getCover() {
                return cover;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * Groups images under one label; each ImagesBean pairs an image string with a caption
         * text, and the images list may be null.
         */
        public static class HouseSpacesBean {

            private String label;
            private List<ImagesBean> images;

            public String getLabel() {
                return label;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public static class ImagesBean {

                private String image;
                private String text;

                public String getImage() {
                    return image;
                }

                public String getText() {
                    return text;
                }
            }
        }

        public static class LabelsBean {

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
         * Used as the type of DataBean.praise; the int-taking constructor lets a caller build a
         * replacement to pass to setPraise, while the no-argument one leaves id at 0.
         */
        public static class PraiseBean {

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

        /**
         * Unlike ForemanBean and DesignerBean below, work_num and case_num are Strings here, so
         * the same quantity has a different type depending on which record it arrives in.
         */
        public static class MemberBean {

            private int type;
            private String name;
            private String work_num;
            private String case_num;
            private String region_label;
            private int is_vip;
            private String avatar;
            private CollectBean collect;
            private int id;

            public int getType() {
                return type;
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

            public String getRegion_label() {
                return region_label;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public String getAvatar() {
                return avatar;
            }

            public CollectBean getCollect() {
                return collect;
            }

            /**
             * The only setter on MemberBean; it swaps the member's own CollectBean, a type
             * distinct from CollectBeanX on DataBean.
             */
            public void setCollect(CollectBean collect) {
                this.collect = collect;
            }

            public int getId() {
                return id;
            }

            /**
             * Wraps an int id with an empty and an id-taking constructor: new CollectBean(3)
             * reports getId() as 3, while one built empty reports 0.
             */
            public static class CollectBean {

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
         * Holds only a url; unlike HomeInfoModel's cover it has no width, height or poster.
         */
        public static class CoverBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * Carries the foreman and designer both as nested objects and as separate name strings;
         * nothing links foreman_name to foreman.getName(), so the two can differ. Costs and area
         * are Strings.
         */
        public static class HouseBean {

            private String house_type;
            private String decorate_style;
            private String area;
            private String region;
            private String foreman_cost;
            private String designer_cost;
            private ForemanBean foreman;
            private String foreman_name;
            private DesignerBean designer;
            private String designer_name;

            public String getHouse_type() {
                return house_type;
            }

            public String getDecorate_style() {
                return decorate_style;
            }

            public String getArea() {
                return area;
            }

            public String getRegion() {
                return region;
            }

            public String getForeman_cost() {
                return foreman_cost;
            }

            public String getDesigner_cost() {
                return designer_cost;
            }

            public ForemanBean getForeman() {
                return foreman;
            }

            public String getForeman_name() {
                return foreman_name;
            }

            public DesignerBean getDesigner() {
                return designer;
            }

            public String getDesigner_name() {
                return designer_name;
            }

            /**
             * Same field set as DesignerBean but a separate type; here work_num and case_num are
             * ints defaulting to 0.
             */
            public static class ForemanBean {

                private String name;
                private int work_num;
                private int case_num;
                private String region_label;
                private String avatar;
                private int id;

                public String getName() {
                    return name;
                }

                public int getWork_num() {
                    return work_num;
                }

                public int getCase_num() {
                    return case_num;
                }

                public String getRegion_label() {
                    return region_label;
                }

                public String getAvatar() {
                    return avatar;
                }

                public int getId() {
                    return id;
                }
            }

            public static class DesignerBean {

                private String name;
                private int work_num;
                private int case_num;
                private String region_label;
                private String avatar;
                private int id;

                public String getName() {
                    return name;
                }

                public int getWork_num() {
                    return work_num;
                }

                public int getCase_num() {
                    return case_num;
                }

                public String getRegion_label() {
                    return region_label;
                }

                public String getAvatar() {
                    return avatar;
                }

                public int getId() {
                    return id;
                }
            }
        }

        /**
         * age is a String, not a number, so comparisons need parsing first.
         */
        public static class HouseholderBean {

            private String job;
            private String age;
            private String introduce;

            public String getJob() {
                return job;
            }

            public String getAge() {
                return age;
            }

            public String getIntroduce() {
                return introduce;
            }
        }

        /**
         * Wraps the int id for DataBean.collect; it has the same shape as MemberBean.CollectBean,
         * but the two are separate types and neither can be assigned to the other.
         */
        public static class CollectBeanX {

            private int id;

            public CollectBeanX() {
            }

            public CollectBeanX(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }
    }
}
