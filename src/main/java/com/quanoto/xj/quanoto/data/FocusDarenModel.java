package com.quanoto.xj.quanoto.data;

import java.util.List;

public class FocusDarenModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String avatar;
        private CollectBean collect;
        private int id;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public CollectBean getCollect() {
            return collect;
        }

        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        public int getId() {
            return id;
        }

        public static class CollectBean {

            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
