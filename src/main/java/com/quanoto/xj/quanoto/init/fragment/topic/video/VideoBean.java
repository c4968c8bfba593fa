/*
 * Serializable model of a video feed answer: a list of DataBean items, each with the clip address,
 * cover, author, labels, linked company, shop, brand goods and related members, plus counts and
 * the user's collect and praise records. The fields are private, and only the collect and praise
 * fields have setters, so the rest can be filled only by reflection, as JSON binders do, and are
 * read-only afterwards. Every nested class is static and Serializable, so an item with everything
 * it holds can be written with Java serialization, for example into an Intent extra.
 */
package com.quanoto.xj.quanoto.init.fragment.topic.video;

import java.io.Serializable;
import java.util.List;

public class VideoBean implements Serializable {

    /**
     * Null until filled; getData returns this list itself, not a copy, so changes a caller makes
     * to it show in this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One feed entry; every reference field stays null when the answer lacks it, so callers check
     * before chaining calls such as getCover().getUrl().
     */
    public static class DataBean implements Serializable {

        private String video;
        private CoverBean cover;
        private List<LabelsBean> labels;
        private MemberBean member;
        /**
         * Kept as the raw int from the answer; nothing in this class interprets its values.
         */
        private int is_official;
        private CompanyBean company;
        private List<BrandGoodsBean> brand_goods;
        private ShopBean shop;
        private List<RelateMembersBean> relate_members;
        private String content;
        private int id;
        /**
         * The three counts are strings, so a caller must parse them before doing arithmetic and
         * handle a null or non-numeric value.
         */
        private String comment_count;
        private String praise_count;
        private String collect_count;
        /**
         * This is DataBean.CollectBean with a string id, not MemberBean.CollectBean; together with
         * praise it is one of the only two DataBean fields with a setter, so both can be replaced
         * after loading, including with null.
         */
        private CollectBean collect;
        private PraiseBean praise;

        public String getVideo() {
            return video;
        }

        public CoverBean getCover() {
            return cover;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public MemberBean getMember() {
            return member;
        }

        public int getIs_official() {
            return is_official;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public List<BrandGoodsBean> getBrand_goods() {
            return brand_goods;
        }

        public ShopBean getShop() {
            return shop;
        }

        public List<RelateMembersBean> getRelate_members() {
            return relate_members;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getPraise_count() {
            return praise_count;
        }

        public String getCollect_count() {
            return collect_count;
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

        /**
         * One brand-and-product pair; either half is null when the answer leaves it out.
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

                private String logo;
                private String name;
                /**
                 * goods_count is a string while id and is_vip are ints, so each field's type
                 * follows the answer and not a shared rule.
                 */
                private String goods_count;
                private int is_vip;
                private int id;

                public String getLogo() {
                    return logo;
                }

                public String getName() {
                    return name;
                }

                public String getGoods_count() {
                    return goods_count;
                }

                public int getIs_vip() {
                    return is_vip;
                }

                public int getId() {
                    return id;
                }
            }

            public static class GoodsBean implements Serializable {

                private String image;
                private String name;
                private String price;
                private int id;

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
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
            /**
             * Label and shop ids are strings while most other ids in this model are ints, so
             * comparing them needs a conversion.
             */
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * type is kept as the raw int; no meaning is attached to its values here.
         */
        public static class RelateMembersBean implements Serializable {

            private String name;
            private int type;
            private int id;

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public int getId() {
                return id;
            }
        }

        public static class CoverBean implements Serializable {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class MemberBean implements Serializable {

            private String avatar;
            private String name;
            private int type;
            private String region_label;
            /**
             * Inside MemberBean the name CollectBean resolves to the nested
             * MemberBean.CollectBean, whose id is an int with no getter, so it shadows
             * DataBean.CollectBean and the two are not interchangeable.
             */
            private CollectBean collect;
            private int id;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public String getRegion_label() {
                return region_label;
            }

            public CollectBean getCollect() {
                return collect;
            }

            public void setCollect(CollectBean collect) {
                this.collect = collect;
            }

            public int getId() {
                return id;
            }

            public static class CollectBean implements Serializable {

                private int id;

                /**
                 * Declaring this constructor removes the implicit no-argument one, so code that
                 * builds this record must pass the id.
                 */
                public CollectBean(int id) {
                    this.id = id;
                }
            }
        }

        public static class CompanyBean implements Serializable {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        public static class ShopBean implements Serializable {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class CollectBean implements Serializable {

            private String id;

            /**
             * The only way to give this record an id is this constructor; getId returns it
             * unchanged, null included.
             */
            public CollectBean(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }
        }

        public static class PraiseBean implements Serializable {

            private int id;

            /**
             * PraiseBean and the two CollectBean types are the only classes here with a
             * constructor, so they are the ones app code can create itself, for example before
             * passing one to setPraise or setCollect.
             */
            public PraiseBean(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }
    }
}
