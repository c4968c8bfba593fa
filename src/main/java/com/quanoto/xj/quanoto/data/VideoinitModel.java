/*
 * Holds one Serializable record under data describing a post: ids, type, score, money, content,
 * counters and media fields, plus nested member, shop, collect, praise and image beans. Every
 * nested class implements Serializable, which Java needs for each object reachable from the
 * record, including the elements of images. collect and praise are the only parts that can be
 * replaced, through setCollect and setPraise; everything else is read-only through getters.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class VideoinitModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * type_id is a String while id is an int, so the two ids cannot be compared the same way.
         */
        private String type_id;
        private int id;
        private MemberBean member;
        private String score;
        /**
         * true_money is an int while money is a String; they are independent fields, and nothing
         * here keeps them consistent.
         */
        private int true_money;
        private int is_recommend;
        private String money;
        private String content;
        private String type_name;
        private String created_at;
        private int is_original;
        private ShopBean shop;
        /**
         * The three counters have no setters, so they cannot be changed through the shown methods,
         * and arithmetic on them needs parsing first.
         */
        private String click_count;
        private String collect_count;
        private String praise_count;
        private CollectBean collect;
        private PraiseBean praise;
        private String video;
        private String poster;
        private List<ImagesBean> images;
        /**
         * cover_width and cover_height read 0 when absent. A width-to-height ratio then divides by
         * zero, which throws ArithmeticException in int division or gives Infinity or NaN in
         * floating division.
         */
        private int cover_width;
        private int cover_height;

        public String getType_id() {
            return type_id;
        }

        public int getId() {
            return id;
        }

        public MemberBean getMember() {
            return member;
        }

        public String getScore() {
            return score;
        }

        public int getTrue_money() {
            return true_money;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public String getMoney() {
            return money;
        }

        public String getContent() {
            return content;
        }

        public String getType_name() {
            return type_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getIs_original() {
            return is_original;
        }

        public ShopBean getShop() {
            return shop;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getCollect_count() {
            return collect_count;
        }

        public String getPraise_count() {
            return praise_count;
        }

        public CollectBean getCollect() {
            return collect;
        }

        /**
         * setCollect and setPraise replace the nested bean; passing null clears it, and the
         * matching getter then returns null.
         */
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

        public String getPoster() {
            return poster;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public int getCover_width() {
            return cover_width;
        }

        public int getCover_height() {
            return cover_height;
        }

        public static class ImagesBean implements Serializable {

            private String url;
            private int height;
            private String video;

            /**
             * Sets url and video only, so height stays 0. With no no-arg constructor, every new
             * ImagesBean must be given both strings.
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
        }

        public static class MemberBean implements Serializable {

            private int id;
            private String avatar;
            /**
             * type and is_vip are ints, so a missing value reads as 0.
             */
            private int type;
            private String region_label;
            private String name;
            private String work_num;
            private String case_num;
            private int is_vip;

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
        }

        public static class ShopBean implements Serializable {

            private String name;
            private String img;
            private String score;
            private String city_name;
            private String district_name;
            /**
             * distance and score are Strings; sorting shops by either needs numeric parsing, since
             * "10" sorts before "9" as text.
             */
            private String distance;
            private int id;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getScore() {
                return score;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public String getDistance() {
                return distance;
            }

            public int getId() {
                return id;
            }
        }

        public static class CollectBean implements Serializable {

            private int id;

            /**
             * CollectBean and PraiseBean share the same shape, an int id set by their only
             * constructor, but are distinct classes.
             */
            public CollectBean(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }

        public static class PraiseBean implements Serializable {

            private int id;

            public PraiseBean(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }
    }
}
