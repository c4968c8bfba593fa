/*
 * Holds a list of entries with id, title and an int is_invite, read through getters.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class BiddingLsitModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private int is_invite;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getIs_invite() {
            return is_invite;
        }

        /**
         * The only setter in this file, so is_invite is the one value callers can change after an
         * entry is filled.
         */
        public void setIs_invite(int is_invite) {
            this.is_invite = is_invite;
        }
    }
}
