package com.quanoto.xj.quanoto.data;

import java.util.List;

public class LabelsModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private List<LabelsBean> labels;

        public String getName() {
            return name;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public static class LabelsBean {

            private String image;
            private String name;
            private int id;
            private boolean select;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
