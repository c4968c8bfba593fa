/*
 * Holds one record under data that groups a message count, a can_wechat_pay int and four nested
 * beans: a service phone, a background set of Strings, and two banners. No nested type has a
 * setter or constructor argument. Their fields stay null unless assigned by means other than the
 * shown methods, such as reflection.
 */
package com.quanoto.xj.quanoto.data;

public class UnReadMessageModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * message_count and can_wechat_pay are primitives, so a missing value reads as 0 and
         * cannot be told apart from an actual 0.
         */
        private int message_count;
        private ServicePhoneBean service_phone;
        private int can_wechat_pay;
        private BackgroundBean background;
        private BannerConcernBean banner_concern;
        private BannerInfoBean banner_info;

        public int getMessage_count() {
            return message_count;
        }

        public ServicePhoneBean getService_phone() {
            return service_phone;
        }

        public int getCan_wechat_pay() {
            return can_wechat_pay;
        }

        public BackgroundBean getBackground() {
            return background;
        }

        public BannerConcernBean getBanner_concern() {
            return banner_concern;
        }

        public BannerInfoBean getBanner_info() {
            return banner_info;
        }

        /**
         * BannerConcernBean and BannerInfoBean have the same three fields but are separate
         * classes, so one cannot be passed where the other is expected.
         */
        public static class BannerConcernBean {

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

        public static class BannerInfoBean {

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

        public static class ServicePhoneBean {

            /**
             * number and turn are both held as text, with no parsing or formatting in this class.
             */
            private String number;
            private String turn;

            public String getNumber() {
                return number;
            }

            public String getTurn() {
                return turn;
            }
        }

        /**
         * All six values, color included, are plain Strings with no parsing here.
         */
        public static class BackgroundBean {

            private String image;
            private String decorate;
            private String shop;
            private String company;
            private String security;
            private String color;

            public String getImage() {
                return image;
            }

            public String getDecorate() {
                return decorate;
            }

            public String getShop() {
                return shop;
            }

            public String getCompany() {
                return company;
            }

            public String getSecurity() {
                return security;
            }

            public String getColor() {
                return color;
            }
        }
    }
}
