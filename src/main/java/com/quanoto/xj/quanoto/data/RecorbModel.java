/*
 * Holds a list of bidders plus a have_select int under data. Each BidderBean carries a username,
 * avatar and type, rating averages, invite and select flags, and int ids and counts.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class RecorbModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BidderBean> bidder;
        /**
         * have_select sits beside the per-bidder is_select values, and nothing here keeps the two
         * consistent.
         */
        private int have_select;

        public List<BidderBean> getBidder() {
            return bidder;
        }

        public int getHave_select() {
            return have_select;
        }

        public static class BidderBean {

            private String username;
            private String avatar;
            private int type;
            /**
             * rate_avg and attud_avg are Strings, so ordering or arithmetic needs them parsed
             * first.
             */
            private String rate_avg;
            private String attud_avg;
            private int is_invite;
            private int is_select;
            /**
             * uid and bid are separate int ids; each reads 0 when never set.
             */
            private int uid;
            private int bid;
            /**
             * work_num and case_num are ints here, while PictureInformModel's MemberBean keeps the
             * same names as Strings.
             */
            private int work_num;
            private int case_num;

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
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

            public int getIs_invite() {
                return is_invite;
            }

            public int getIs_select() {
                return is_select;
            }

            /**
             * is_select is the only field with a setter, so a bidder's select flag is the one
             * value that can be changed in place in a received list.
             */
            public void setIs_select(int is_select) {
                this.is_select = is_select;
            }

            public int getUid() {
                return uid;
            }

            public int getBid() {
                return bid;
            }

            public int getWork_num() {
                return work_num;
            }

            public int getCase_num() {
                return case_num;
            }
        }
    }
}
