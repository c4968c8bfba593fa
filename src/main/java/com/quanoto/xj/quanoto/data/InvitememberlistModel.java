/*
 * Holds a list of member records whose fields are read-only, except is_invite, which has a setter
 * so a caller can change that one value on a record after it has been filled. Nothing in the class
 * assigns data or the record fields, so they stay null or 0 unless set from outside the class.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class InvitememberlistModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String avatar;
        private String username;
        private int type;
        /**
         * rate_avg and attud_avg are Strings, not numbers, so a caller needing arithmetic must
         * parse them and handle null or malformed text.
         */
        private String rate_avg;
        private String attud_avg;
        private int work_num;
        private int case_num;
        private int is_vip;
        private int is_invite;
        private int id;
        private String blacklist;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public int getType() {
            return type;
        }

        public String getRate_avg() {
            return rate_avg;
        }

        public String getAttud_avg() {
            return attud_avg;
        }

        public int getWork_num() {
            return work_num;
        }

        public int getCase_num() {
            return case_num;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getIs_invite() {
            return is_invite;
        }

        /**
         * Stores the given int without any check, and no other field of the record can be changed
         * after it is filled.
         */
        public void setIs_invite(int is_invite) {
            this.is_invite = is_invite;
        }

        public int getId() {
            return id;
        }

        public String getBlacklist() {
            return blacklist;
        }
    }
}
