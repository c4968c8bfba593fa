/*
 * Holds a list of brands, each with a name, a logo and an int id; all fields are read-only.
 */
package com.quanoto.xj.quanoto.init.shopmall.brandzone;

import java.util.List;

public class BrandZoneModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String logo;
        private int id;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public int getId() {
            return id;
        }
    }
}
