/*
 * Declares only a nested entry type: the outer class has no fields. Each entry holds id, type,
 * username, avatar, introduce text, int flags, a boolean is_vip, two averages as strings, two
 * counts and a replaceable collect object.
 */
package com.quanoto.xj.quanoto.data;

public class CollservicelistModel {

    public static class DataBean {

        private int id;
        private int type;
        private String username;
        private String avatar;
        private String introduce;
        private int name_auth;
        private int offline_mem;
        /**
         * A boolean, unlike the int is_vip in other models, so the getter is isIs_vip and it reads
         * false when not filled.
         */
        private boolean is_vip;
        private String rate_avg;
        private String attud_avg;
        private int case_num;
        private int work_num;
        private CollectBean collect;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getName_auth() {
            return name_auth;
        }

        public int getOffline_mem() {
            return offline_mem;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public String getRate_avg() {
            return rate_avg;
        }

        public String getAttud_avg() {
            return attud_avg;
        }

        public int getCase_num() {
            return case_num;
        }

        public int getWork_num() {
            return work_num;
        }

        public CollectBean getCollect() {
            return collect;
        }

        /**
         * Lets code swap the collect object after filling, for example with new CollectBean(id).
         */
        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        public static class CollectBean {

            /**
             * The id is a string here, unlike the int id of BrandDetailModel's CollectBean, so the
             * two types aren't interchangeable.
             */
            private String id;

            public CollectBean(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }
        }
    }
}
