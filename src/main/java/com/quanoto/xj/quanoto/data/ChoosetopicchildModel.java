/*
 * Holds a list of entries with id, title, image and two int counts, all read through getters.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class ChoosetopicchildModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String img;
        /**
         * Both counts read 0 when not filled, which looks the same as a real zero.
         */
        private int click_count;
        private int praise_count;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public int getClick_count() {
            return click_count;
        }

        public int getPraise_count() {
            return praise_count;
        }
    }
}
