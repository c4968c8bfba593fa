/*
 * Holds one profile record: a DataBean with counters and flags as ints, a boolean is_vip, text
 * fields including coordinates, and a nested CollectBean that carries an id. Most fields are
 * read-only through getters. appointment_status and collect are the only ones with setters, so
 * code holding the model can change those two in place after it is filled. A CollectBean is built
 * through its one-argument constructor.
 */
package com.quanoto.xj.quanoto.data;

public class ServiceinitdataModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stored apart from collect, and setCollect does not change this value, so code that
         * tracks both must update them together.
         */
        private int is_collect;
        private int appointment_status;
        private String username;
        private String blacklist;
        private int type;
        private int id;
        private String avatar;
        private boolean is_vip;
        private String work_num;
        private int name_auth;
        private int offline_mem;
        private String province;
        private String district;
        private String address;
        private String rate_avg;
        private String attud_avg;
        private String case_num;
        private String introduce;
        private CollectBean collect;
        /**
         * Latitude and longitude are kept as text, so turning them into numbers with
         * Double.parseDouble throws on null or non-numeric text.
         */
        private String latitude;
        private String longitude;

        public int getIs_collect() {
            return is_collect;
        }

        public int getAppointment_status() {
            return appointment_status;
        }

        public void setAppointment_status(int appointment_status) {
            this.appointment_status = appointment_status;
        }

        public String getUsername() {
            return username;
        }

        public String getBlacklist() {
            return blacklist;
        }

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public String getWork_num() {
            return work_num;
        }

        public int getName_auth() {
            return name_auth;
        }

        public int getOffline_mem() {
            return offline_mem;
        }

        public String getProvince() {
            return province;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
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

        public String getIntroduce() {
            return introduce;
        }

        public CollectBean getCollect() {
            return collect;
        }

        /**
         * Replaces the whole nested object; passing null clears it, and getCollect then returns
         * null.
         */
        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        /**
         * Has no no-argument constructor, so each new instance needs an id string; for example,
         * new CollectBean("5").getId() returns "5".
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
