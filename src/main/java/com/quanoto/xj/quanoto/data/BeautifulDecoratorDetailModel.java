/*
 * Holds the detail of one work: title, cover image, number, category, recommend origin, vote count
 * and whether the user voted. It also has a description with its images, a second reserve
 * description with its own images, and the member who made it.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class BeautifulDecoratorDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String image;
        private String number;
        private String category;
        private String recommend_origin;
        private int vote;
        /**
         * An int flag, not a boolean; it is 0 when never set.
         */
        private int is_vote;
        private String description;
        private String reserve_description;
        /**
         * The member's avatar, name, region label, work count and introduction. getMember returns
         * null when no member was set.
         */
        private MemberBean member;
        /**
         * images and reserve_images both use ImagesBean, which holds only a url, so the two lists
         * are told apart only by field.
         */
        private List<ImagesBean> images;
        private List<ImagesBean> reserve_images;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getNumber() {
            return number;
        }

        public String getCategory() {
            return category;
        }

        public String getRecommend_origin() {
            return recommend_origin;
        }

        public int getVote() {
            return vote;
        }

        public int getIs_vote() {
            return is_vote;
        }

        public String getDescription() {
            return description;
        }

        public String getReserve_description() {
            return reserve_description;
        }

        public MemberBean getMember() {
            return member;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public List<ImagesBean> getReserve_images() {
            return reserve_images;
        }

        public static class MemberBean {

            private String avatar;
            private String name;
            private String region_label;
            /**
             * The work count as an int; it is 0 when never set.
             */
            private int work_num;
            private String introduce;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public String getRegion_label() {
                return region_label;
            }

            public int getWork_num() {
                return work_num;
            }

            public String getIntroduce() {
                return introduce;
            }
        }

        /**
         * One image url, used by both image lists.
         */
        public static class ImagesBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
