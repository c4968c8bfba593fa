package com.quanoto.xj.quanoto.data;

import java.util.List;

public class LocalModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BannnerBean> banners;
        private List<ForemansBean> foremans;
        private List<DesignersBean> designers;
        private List<ShopsBean> shops;
        private List<GoodsBean> goods;
        private List<Bid_porjBean> bid_porj;

        public List<BannnerBean> getBanners() {
            return banners;
        }

        public List<ForemansBean> getForemans() {
            return foremans;
        }

        public List<DesignersBean> getDesigners() {
            return designers;
        }

        public List<ShopsBean> getShops() {
            return shops;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<Bid_porjBean> getBid_porj() {
            return bid_porj;
        }

        public static class ForemansBean {

            private int work_num;
            private String name;
            private String avatar;

            public int getWork_num() {
                return work_num;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        public static class DesignersBean {

            private int work_num;
            private String name;
            private String avatar;

            public int getWork_num() {
                return work_num;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        public static class ShopsBean {

            private String recommend_img;
            private List<CategoriesBean> categories;
            private int distance;
            private int ad_name;
            private int name;

            public String getRecommend_img() {
                return recommend_img;
            }

            public List<CategoriesBean> getCategories() {
                return categories;
            }

            public int getDistance() {
                return distance;
            }

            public int getAd_name() {
                return ad_name;
            }

            public int getName() {
                return name;
            }

            public static class CategoriesBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        public static class GoodsBean {

            private String image;
            private int short_name;
            private int min_price;

            public String getImage() {
                return image;
            }

            public int getShort_name() {
                return short_name;
            }

            public int getMin_price() {
                return min_price;
            }
        }

        public static class BidPorjBean {

            private ForemanBean foreman;
            private DesignerBean designer;
            private String title;
            private String status_name;
            private String space_type;
            private String region_name;
            private String house_type;
            private String created_at;

            public ForemanBean getForeman() {
                return foreman;
            }

            public DesignerBean getDesigner() {
                return designer;
            }

            public String getTitle() {
                return title;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getSpace_type() {
                return space_type;
            }

            public String getRegion_name() {
                return region_name;
            }

            public String getHouse_type() {
                return house_type;
            }

            public String getCreated_at() {
                return created_at;
            }

            public static class ForemanBean {

                private int need;

                public int getNeed() {
                    return need;
                }
            }

            public static class DesignerBean {

                private int need;

                public int getNeed() {
                    return need;
                }
            }
        }

        public static class BannnerBean {

            private String image;
            private String url;
            private String name;

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }
        }

        public static class Bid_porjBean {
        }
    }
}
