/*
 * Holds a list of banks, each with a name and a logo, both kept as the strings received.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class BanklistModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String logo;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
