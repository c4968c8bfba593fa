/*
 * Holds one record under a single data field: a DataBean of mostly text values, an int
 * contract_status, and a nested BackAppointBean with avatar, truename and tel. Every field is
 * private with a getter and no setter or constructor. Within this code the values can only be
 * written by something that sets private fields directly, such as reflection. An instance made
 * with new keeps null strings and a zero contract_status.
 */
package com.quanoto.xj.quanoto.data;

public class ServicefixdetModel {

    /**
     * Null until filled, so callers that chain getData().getX() need to check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String sn;
        /**
         * This nested object may be null on its own even when data is present. Its type is
         * separate from the class of the same name inside TenderDetailModel.DataBean, and unlike
         * that one it is not Serializable.
         */
        private BackAppointBean back_appoint;
        private String bidder_name;
        private String title;
        private String publish_time;
        private String ctime;
        private String requirement;
        private String name;
        private String avatar;
        private String contract_schedule;
        private String created_at;
        private int contract_status;
        private String cid;
        private String font_color;
        private String bid_id;
        private String customer;

        public String getSn() {
            return sn;
        }

        public BackAppointBean getBack_appoint() {
            return back_appoint;
        }

        public String getBidder_name() {
            return bidder_name;
        }

        public String getTitle() {
            return title;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getCtime() {
            return ctime;
        }

        public String getRequirement() {
            return requirement;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContract_schedule() {
            return contract_schedule;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getContract_status() {
            return contract_status;
        }

        public String getCid() {
            return cid;
        }

        public String getFont_color() {
            return font_color;
        }

        public String getBid_id() {
            return bid_id;
        }

        public String getCustomer() {
            return customer;
        }

        public static class BackAppointBean {

            private String avatar;
            private String truename;
            private String tel;

            public String getAvatar() {
                return avatar;
            }

            public String getTruename() {
                return truename;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
