/*
 * Holds a list of groups, each with a name and a list of cities whose name and id are both
 * Strings. All three classes implement Serializable, so the whole list can go through Java
 * serialization together.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class ServiceCityModel implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        private List<CityBean> city;

        public String getName() {
            return name;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public static class CityBean implements Serializable {

            private String name;
            /**
             * The city id is a String, not an int as in ProjectModel.
             */
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
