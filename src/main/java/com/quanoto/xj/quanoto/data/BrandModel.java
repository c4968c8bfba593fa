/*
 * Holds a list of brand entries with id, name, description, logo, two counts and an int is_vip,
 * all read only through getters.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class BrandModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }

        private String name;
        private String desc;
        private String business_logo;
        /**
         * Counts are ints and read 0 when not filled, which can't be told apart from a real zero.
         */
        private int relate_count;
        private int click_count;
        private int is_vip;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getBusiness_logo() {
            return business_logo;
        }

        public int getRelate_count() {
            return relate_count;
        }

        public int getClick_count() {
            return click_count;
        }

        public int getIs_vip() {
            return is_vip;
        }
    }
}
