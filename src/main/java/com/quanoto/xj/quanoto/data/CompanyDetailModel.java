/*
 * Holds a company detail response: one data object with the company's contact and location strings
 * plus lists of banners, activity banners, bottom ads, cases, foremen, designers, comments and
 * articles. Gson's SerializedName maps the JSON key "case", a Java keyword, onto the field caseX.
 * The other fields match their keys by name, which is why they keep underscores such as
 * district_name. Fields are private and read through getters, so a missing key leaves an object or
 * list null and an int at 0, and callers must null-check lists before iterating.
 */
package com.quanoto.xj.quanoto.data;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CompanyDetailModel {

    /**
     * The whole payload sits under this one field; it is null when the response has no data key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String logo;
        private String mobile;
        private String address;
        /**
         * distance, latitude and longitude are strings, so any arithmetic needs parsing first,
         * e.g. Double.parseDouble(latitude).
         */
        private String distance;
        /**
         * district is a numeric code and district_name is its display text; the two arrive
         * separately and nothing here keeps them in step.
         */
        private int district;
        private String district_name;
        private String latitude;
        private String longitude;
        private MiddleAdBean middle_ad;
        private List<BannersBean> banners;
        private List<ActivityBannersBean> activity_banners;
        private List<ButtomAdsBean> buttom_ads;
        /**
         * "case" is reserved in Java, so the field can't share the JSON name and the annotation
         * links them; renaming caseX is harmless, but dropping the annotation would leave the list
         * null.
         */
        @SerializedName("case")
        private List<CaseBean> caseX;
        private List<ForemanBean> foreman;
        private List<DesignerBean> designer;
        private List<CommentBean> comment;
        private List<ArticleBean> article;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public int getDistrict() {
            return district;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public MiddleAdBean getMiddle_ad() {
            return middle_ad;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public List<ActivityBannersBean> getActivity_banners() {
            return activity_banners;
        }

        public List<ButtomAdsBean> getButtom_ads() {
            return buttom_ads;
        }

        /**
         * Returns the list read from the JSON "case" key.
         */
        public List<CaseBean> getCaseX() {
            return caseX;
        }

        public List<ForemanBean> getForeman() {
            return foreman;
        }

        public List<DesignerBean> getDesigner() {
            return designer;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public List<ArticleBean> getArticle() {
            return article;
        }

        /**
         * Has the same three fields as ButtomAdsBean, but the response holds a single object here
         * rather than a list.
         */
        public static class MiddleAdBean {

            private String img;
            private String url;
            private String name;

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }
        }

        public static class BannersBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * banner holds the image string and id identifies the entry; id is 0 when the key is
         * absent.
         */
        public static class ActivityBannersBean {

            private int id;
            private String banner;

            public int getId() {
                return id;
            }

            public String getBanner() {
                return banner;
            }
        }

        public static class ButtomAdsBean {

            private String img;
            private String url;
            private String name;

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }
        }

        public static class CaseBean {

            private int id;

            public int getId() {
                return id;
            }

            private String name;
            private String space_type;
            private String area;
            private String decoration_cost;
            private String img;

            /**
             * Sets only the four text fields, so a case built this way keeps id at 0 and img null
             * and has no image to show.
             */
            public CaseBean(String name, String space_type, String area, String decoration_cost) {
                this.name = name;
                this.space_type = space_type;
                this.area = area;
                this.decoration_cost = decoration_cost;
            }

            public String getName() {
                return name;
            }

            public String getSpace_type() {
                return space_type;
            }

            public String getArea() {
                return area;
            }

            public String getDecoration_cost() {
                return decoration_cost;
            }

            public String getImg() {
                return img;
            }
        }

        /**
         * ForemanBean and DesignerBean have identical fields but stay separate types, so each list
         * has its own element class.
         */
        public static class ForemanBean {

            private int id;

            public int getId() {
                return id;
            }

            private String avatar;
            private String username;
            /**
             * work_num is an int and reads as 0 when the key is missing, which can't be told apart
             * from a real zero.
             */
            private int work_num;

            public String getAvatar() {
                return avatar;
            }

            public String getUsername() {
                return username;
            }

            public int getWork_num() {
                return work_num;
            }
        }

        public static class DesignerBean {

            private int id;

            public int getId() {
                return id;
            }

            private String avatar;
            private String username;
            private int work_num;

            public String getAvatar() {
                return avatar;
            }

            public String getUsername() {
                return username;
            }

            public int getWork_num() {
                return work_num;
            }
        }

        public static class CommentBean {

            /**
             * Comment entries are keyed by bid_id rather than an id field.
             */
            private int bid_id;

            public int getBid_id() {
                return bid_id;
            }

            private String username;
            private String decorate_way;
            private String biotope_name;
            private String space_type;
            private String area;
            /**
             * level and manner arrive as plain ints with no range check here.
             */
            private int level;
            private int manner;
            private String completed_comment;
            private String completed_at;
            /**
             * comment_images is a single object with a cover, a count and a typed list, while
             * completed_comment_images is an untyped list.
             */
            private CommentImagesBean comment_images;
            /**
             * Typed as Object, so Gson fills it with its generic types (maps for JSON objects,
             * Double for numbers, strings), and callers must cast each element.
             */
            private List<Object> completed_comment_images;

            public String getUsername() {
                return username;
            }

            public String getDecorate_way() {
                return decorate_way;
            }

            public String getBiotope_name() {
                return biotope_name;
            }

            public String getSpace_type() {
                return space_type;
            }

            public String getArea() {
                return area;
            }

            public int getLevel() {
                return level;
            }

            public int getManner() {
                return manner;
            }

            public String getCompleted_comment() {
                return completed_comment;
            }

            public String getCompleted_at() {
                return completed_at;
            }

            public CommentImagesBean getComment_images() {
                return comment_images;
            }

            public List<Object> getCompleted_comment_images() {
                return completed_comment_images;
            }

            public static class CommentImagesBean {

                private String cover;
                /**
                 * images_count is sent as its own value and is not taken from images.size(), so
                 * the two can differ.
                 */
                private int images_count;
                private List<ImagesBean> images;

                public String getCover() {
                    return cover;
                }

                public int getImages_count() {
                    return images_count;
                }

                public List<ImagesBean> getImages() {
                    return images;
                }

                public static class ImagesBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }

        /**
         * An article reference carries only an id and a name.
         */
        public static class ArticleBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
