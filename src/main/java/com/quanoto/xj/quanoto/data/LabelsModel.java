/*
 * Holds named groups, each with a list of labels. The whole tree implements Serializable, so it
 * can go through Java serialization in one piece as long as every nested type keeps implementing
 * it.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class LabelsModel implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        private List<LabelsBean> labels;

        public String getName() {
            return name;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public static class LabelsBean implements Serializable {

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

            /**
             * select is the one writable field and defaults to false until setSelect is called, so
             * a fresh label reads as not selected.
             */
            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
