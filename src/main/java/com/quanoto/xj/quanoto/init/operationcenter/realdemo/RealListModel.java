/*
 * Holds a list of showcase project summaries. Each DataBean has text fields and an int id, filled
 * only by reflection, since nothing here assigns them.
 */
package com.quanoto.xj.quanoto.init.operationcenter.realdemo;

import java.util.List;

public class RealListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String space_type;
        private String area;
        private String name;
        private String decoration_cost;
        private String img;
        /**
         * The only numeric field, so an absent id reads as 0 rather than null.
         */
        private int id;

        public String getSpace_type() {
            return space_type;
        }

        public String getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public String getDecoration_cost() {
            return decoration_cost;
        }

        public String getImg() {
            return img;
        }

        public int getId() {
            return id;
        }
    }
}
