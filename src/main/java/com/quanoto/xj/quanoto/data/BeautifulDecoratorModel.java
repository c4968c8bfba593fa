/*
 * Holds one data object with an int has_work, a list of ads (image, link, name) and a list of
 * areas (id, image). Only getters exist, so the values come from whatever fills the private
 * fields; unfilled ints read 0 and lists null.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class BeautifulDecoratorModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int has_work;
        private List<AdsBean> ads;
        private List<AreasBean> areas;

        public int getHas_work() {
            return has_work;
        }

        public List<AdsBean> getAds() {
            return ads;
        }

        public List<AreasBean> getAreas() {
            return areas;
        }

        public static class AdsBean {

            private String img;
            private String url;
            private String name;

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Unlike its siblings this type is Serializable, so an area entry can be written out by
         * Java serialization on its own.
         */
        public static class AreasBean implements Serializable {

            private int id;
            private String image;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
