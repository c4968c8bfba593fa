/*
 * Response model for a list of entries keyed by bid_id. Each DataBean pairs one address, area,
 * city, district and house type with a designer side and a foreman side. Each side has its own
 * need flag, status, schedule text, creation time, cid, photo and font colour, kept as parallel
 * fields rather than shared objects. Values are read only through the getters, and the four int
 * fields read 0 when the JSON leaves them out.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class ZxlistModel {

    /**
     * Null rather than an empty list when the JSON has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String designer_photo;
        private String foreman_photo;
        private String bid_id;
        private String address;
        private String area;
        private String space_type;
        private String city_name;
        private String district_name;
        private String house_type;
        /**
         * An int rather than a boolean, so a missing key reads 0, the same as an explicit 0.
         */
        private int need_designer;
        private String designer_schedule;
        private String designer_ctime;
        private int designer_status;
        private String designer_cid;
        private int need_foreman;
        private String foreman_ctime;
        private String foreman_schedule;
        private int foreman_status;
        private String foreman_cid;
        /**
         * Colours are kept as the strings sent; nothing here parses them.
         */
        private String foreman_font_color;
        private String designer_font_color;

        public String getDesigner_photo() {
            return designer_photo;
        }

        public String getForeman_photo() {
            return foreman_photo;
        }

        public String getBid_id() {
            return bid_id;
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

        public int getNeed_designer() {
            return need_designer;
        }

        public String getDesigner_schedule() {
            return designer_schedule;
        }

        public String getDesigner_ctime() {
            return designer_ctime;
        }

        public int getDesigner_status() {
            return designer_status;
        }

        public String getDesigner_cid() {
            return designer_cid;
        }

        public int getNeed_foreman() {
            return need_foreman;
        }

        public String getForeman_ctime() {
            return foreman_ctime;
        }

        public String getForeman_schedule() {
            return foreman_schedule;
        }

        public int getForeman_status() {
            return foreman_status;
        }

        public String getForeman_cid() {
            return foreman_cid;
        }

        public String getForeman_font_color() {
            return foreman_font_color;
        }

        public String getDesigner_font_color() {
            return designer_font_color;
        }
    }
}
