package com.quanoto.xj.quanoto.init.shop.business.list;

import java.util.List;

public class MallShopListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String image;
        private String score;
        private int comments_count;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getScore() {
            return score;
        }

        public int getComments_count() {
            return comments_count;
        }
    }
}
