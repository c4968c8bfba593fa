/*
 * Holds a list of project entries under data. Each entry carries a title, an int id and strings
 * for space type, city, district, house type, status name and creation time.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class ProjectModel {

    /**
     * There is no meta block here, so unlike PitInDecorationModel a response carries no last_page.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private int id;
        private String space_type;
        private String city_name;
        private String district_name;
        private String house_type;
        private String status_name;
        /**
         * created_at stays a raw string; nothing here parses it into a date.
         */
        private String created_at;

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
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

        public String getStatus_name() {
            return status_name;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
