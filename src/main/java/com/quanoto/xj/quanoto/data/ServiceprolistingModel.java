/*
 * Holds a list of project entries. Each DataBean keeps contract_status, need_designer and
 * need_foreman as ints, and the rest as text, including ids such as bid_id and cid. All fields are
 * private with getters only, so the values come from whatever fills private fields directly. A
 * freshly constructed instance has a null list.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class ServiceprolistingModel {

    /**
     * getData returns this list itself, not a copy, so adding or removing through the returned
     * reference changes the model. It is null when never filled.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int contract_status;
        /**
         * Unset ints read as 0, so callers cannot tell a missing value from an explicit 0.
         */
        private int need_designer;
        private int need_foreman;
        private String address;
        private String area;
        private String space_type;
        private String city_name;
        private String district_name;
        private String house_type;
        private String server_avatar;
        private String ctime;
        private String contract_schedule;
        private String font_color;
        private String bid_id;
        private String cid;
        private String title;
        private String name;

        public int getContract_status() {
            return contract_status;
        }

        public int getNeed_designer() {
            return need_designer;
        }

        public int getNeed_foreman() {
            return need_foreman;
        }

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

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

        public String getServer_avatar() {
            return server_avatar;
        }

        public String getCtime() {
            return ctime;
        }

        public String getContract_schedule() {
            return contract_schedule;
        }

        public String getFont_color() {
            return font_color;
        }

        public String getBid_id() {
            return bid_id;
        }

        public String getCid() {
            return cid;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }
    }
}
