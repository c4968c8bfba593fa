/*
 * Holds a list of works, each with an id, status, remark, image, title, number and vote count.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class BeautDecorMyWorkModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * The status as an int code; this class gives no meaning to its values.
         */
        private int status;
        private String remark;
        private String image;
        private String title;
        /**
         * The number is text, not an int, so it is kept exactly as received.
         */
        private String number;
        /**
         * The vote count; it is 0 when never set.
         */
        private int vote;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getNumber() {
            return number;
        }

        public int getVote() {
            return vote;
        }
    }
}
