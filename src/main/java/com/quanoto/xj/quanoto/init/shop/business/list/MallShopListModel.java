/*
 * Holds a list of shop rows. Each row has an int id, a name, an image, a score held as text rather
 * than as a number, and an int comment count. There are no setters or constructors, so outside
 * code can only read these values.
 */
package com.quanoto.xj.quanoto.init.shop.business.list;

import java.util.List;

public class MallShopListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String image;
        private String score;
        private int comments_count;

        public int getId() {
            return id;
        }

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
