/*
 * Holds a list of entries. Each DataBean has ints for name_auth, platform, user_type and id, a
 * boolean is_vip, text averages and counts, and a nested CollectBean. Only collect can be changed
 * after filling, through setCollect; every other field is read through its getter.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class ServicesinstationModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int name_auth;
        private int platform;
        private String rate_avg;
        private String attud_avg;
        private String case_num;
        /**
         * A primitive boolean, so an absent value reads as false.
         */
        private boolean is_vip;
        private String username;
        private int user_type;
        private String work_num;
        private String introduce;
        private String avatar;
        private int id;
        private CollectBean collect;

        public int getName_auth() {
            return name_auth;
        }

        public int getPlatform() {
            return platform;
        }

        public String getRate_avg() {
            return rate_avg;
        }

        public String getAttud_avg() {
            return attud_avg;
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

        public int getUser_type() {
            return user_type;
        }

        public String getWork_num() {
            return work_num;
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

        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        /**
         * A separate type from the CollectBean in ServiceinitdataModel even though both hold one
         * id string, so an instance of one cannot be passed where the other is expected.
         */
        public static class CollectBean {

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
