/*
 * Holds a list of entries, each with rating, count and profile fields, a distance, a type, VIP and
 * authentication values, and a replaceable CollectBean. Ratings, counts and distance are Strings,
 * while name_auth, offline_mem, type and is_collect are ints and is_vip is a boolean, so each
 * field must be read with its own type.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class TrnderlistModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int name_auth;
        private int offline_mem;
        /**
         * rate_avg and attud_avg are text; averaging or comparing them numerically needs parsing
         * first, which throws on null or non-numeric text.
         */
        private String rate_avg;
        private String attud_avg;
        private String work_num;
        private String case_num;
        /**
         * Read through isIs_vip; as a primitive boolean it is false when never set.
         */
        private boolean is_vip;
        private String username;
        private String introduce;
        private String avatar;
        private int id;
        private CollectBean collect;
        private String distance;
        private int type;
        private int is_collect;

        public int getName_auth() {
            return name_auth;
        }

        public int getOffline_mem() {
            return offline_mem;
        }

        public String getRate_avg() {
            return rate_avg;
        }

        public String getAttud_avg() {
            return attud_avg;
        }

        public String getWork_num() {
            return work_num;
        }

        public String getCase_num() {
            return case_num;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public String getUsername() {
            return username;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getId() {
            return id;
        }

        public CollectBean getCollect() {
            return collect;
        }

        /**
         * Swaps the nested bean; passing null makes getCollect return null.
         */
        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        public String getDistance() {
            return distance;
        }

        public int getType() {
            return type;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public static class CollectBean {

            private String id;

            /**
             * The id here is a String, unlike the int id of the CollectBean types in
             * TopicCategoryDetailModel and VideoinitModel. This is the only constructor, so the id
             * must be supplied.
             */
            public CollectBean(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }
        }
    }
}
