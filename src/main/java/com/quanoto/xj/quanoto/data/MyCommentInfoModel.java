/*
 * Holds a page of comment entries with a meta object giving a total count. Each entry mixes media,
 * a video string, a list of images and a cover holding a poster, beside text content, a float
 * score, an is_recommend int and the shop it concerns. Every nested object or list may be null, so
 * each step from entry to url, poster or shop field needs a null check.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class MyCommentInfoModel {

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
        private String created_at;
        /**
         * video is a bare String while the poster sits in CoverBean, so either can be set without
         * the other and each needs its own null check.
         */
        private String video;
        private List<ImagesBean> images;
        private CoverBean cover;
        /**
         * score is a float, so a value such as 4.5 keeps its fraction; it reads 0.0 when absent,
         * the same as a real zero score.
         */
        private float score;
        private String content;
        private int is_recommend;
        private ShopBean shop;
        private int id;

        public MemberBean getMember() {
            return member;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getVideo() {
            return video;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public CoverBean getCover() {
            return cover;
        }

        public float getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public ShopBean getShop() {
            return shop;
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

        public static class ImagesBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class CoverBean {

            private String poster;

            public String getPoster() {
                return poster;
            }
        }

        /**
         * This ShopBean carries district and img, not the city fields of the ShopBean in
         * MyCollectShopModel, and is a separate type.
         */
        public static class ShopBean {

            private String img;
            private String name;
            private String district;
            private int id;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getDistrict() {
                return district;
            }

            public int getId() {
                return id;
            }
        }
    }

    public static class MetaBean {

        private int total;

        public int getTotal() {
            return total;
        }
    }
}
