/*
 * Holds a list of brands under data, each with an id, name, logo, goods count and VIP flag.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class AboutBrandModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a brand can be put into an Intent or a Bundle.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String logo;
        private int goods_count;
        /**
         * An int flag, unlike the boolean is_vip in AboutGoodsModel.
         */
        private int is_vip;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public int getGoods_count() {
            return goods_count;
        }

        public int getIs_vip() {
            return is_vip;
        }
    }
}
