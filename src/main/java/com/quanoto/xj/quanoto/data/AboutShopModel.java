/*
 * Holds a list of shops, each with an id, name, image, distance and score as text, plus a list of
 * category names.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class AboutShopModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Set only through the one-argument constructor; it is false otherwise.
         */
        private boolean no_selected;
        private String id;
        private String name;
        private String img;
        private String distance;
        private String score;
        private List<CategoriesBean> categories;

        public DataBean() {
        }

        /**
         * Builds an entry that carries only the no_selected flag, with its id, name and all other
         * shop fields left null.
         */
        public DataBean(boolean no_selected) {
            this.no_selected = no_selected;
        }

        public boolean isNo_selected() {
            return no_selected;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        /**
         * Distance and score stay as the strings received, so any sorting or maths must parse them
         * first.
         */
        public String getDistance() {
            return distance;
        }

        public String getScore() {
            return score;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public static class CategoriesBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
