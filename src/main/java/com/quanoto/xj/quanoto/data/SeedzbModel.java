/*
 * Holds one record under data: bid id, address, area, space type, city, district and house type as
 * strings, two int need flags, and a publish time string.
 */
package com.quanoto.xj.quanoto.data;

public class SeedzbModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * bid_id is a String here, while ServiceProjectsModel keeps bid_id as an int, so comparing
         * ids across the two needs a conversion.
         */
        private String bid_id;
        private String address;
        /**
         * area is a String, so numeric use needs parsing.
         */
        private String area;
        private String space_type;
        private String city_name;
        private String district_name;
        private String house_type;
        /**
         * need_designer and need_foreman are int flags, not booleans; each reads 0 when never set.
         */
        private int need_designer;
        private int need_foreman;
        private String publish_time;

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

        public int getNeed_foreman() {
            return need_foreman;
        }

        public String getPublish_time() {
            return publish_time;
        }
    }
}
