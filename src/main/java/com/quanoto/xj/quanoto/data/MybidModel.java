/*
 * Holds a list of bid entries keyed by bid_id rather than id. Location and house details are
 * Strings, while status, need_foreman and need_designer are ints. is_invite is a String here,
 * unlike the int is_invite in InvitememberlistModel, so comparisons on it must use string
 * equality.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class MybidModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String space_type;
        private String city_name;
        private String district_name;
        private String house_type;
        private String address;
        /**
         * area is text, so any numeric use needs parsing and a fallback for null.
         */
        private String area;
        private int status;
        private int need_foreman;
        private int need_designer;
        private String is_invite;
        private String publish_time;
        private int bid_id;

        public String getSpace_type() {
            return space_type;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public int getStatus() {
            return status;
        }

        public int getNeed_foreman() {
            return need_foreman;
        }

        public int getNeed_designer() {
            return need_designer;
        }

        public String getIs_invite() {
            return is_invite;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public int getBid_id() {
            return bid_id;
        }
    }
}
