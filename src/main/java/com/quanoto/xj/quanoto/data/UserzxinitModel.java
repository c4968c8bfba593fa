/*
 * Holds one bid record as a plain container: the outer model wraps a single DataBean. That bean
 * carries the bid's identity and request text, a designer block and a foreman block of matching
 * fields, and two nested beans for the back_appoint contact and the bidder entry. Every accessor
 * stores or returns its field directly, with no validation, copying or derived values. All four
 * classes implement Serializable and the nested ones are static, so the whole tree down to
 * BackAppointBean and BidderBean can be serialized together.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;

/**
 * getData returns null until setData is called, so code reaching into the bean must check for null
 * first.
 */
public class UserzxinitModel implements Serializable{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declares no serialVersionUID, so adding, removing or retyping a field changes the derived
     * one, and beans serialized earlier stop reading back. Null back_appoint or bidder references
     * are allowed and serialize as null.
     */
    public static class DataBean implements Serializable {

        private String sn;
        private int bid_id;
        private int user_id;
        private String name;
        private String title;
        private String requirement;
        /**
         * This and need_foreman are unchecked ints; nothing here ties them to whether the designer
         * or foreman fields are filled, so each must be checked on its own.
         */
        private int need_designer;
        private int need_foreman;
        private String publish_time;
        /**
         * Start of the designer block; the foreman block from foreman_cid mirrors it field for
         * field, so a change to one block's shape should be made in both.
         */
        private int designer_cid;
        /**
         * This and designer_ctime are two separate time strings kept side by side as raw text;
         * nothing here parses them or keeps them consistent.
         */
        private String designer_created_at;
        private String designer_ctime;
        private String designer_photo;
        private String designer_name;
        private int designer_status;
        private String designer_schedule;
        /**
         * Color kept as text exactly as set; no parsing happens here, so a malformed value only
         * shows up where it is later read.
         */
        private String designer_font_color;
        private int foreman_cid;
        private String foreman_created_at;
        private String foreman_ctime;
        private String foreman_photo;
        private String foreman_name;
        private int foreman_status;
        private String foreman_schedule;
        private String foreman_font_color;
        /**
         * May be null, so a chain such as getBack_appoint().getTel() needs a null check on the
         * nested bean first; the same holds for bidder.
         */
        private BackAppointBean back_appoint;
        private String customer;
        private BidderBean bidder;

        public String getDesigner_created_at() {
            return designer_created_at;
        }

        public void setDesigner_created_at(String designer_created_at) {
            this.designer_created_at = designer_created_at;
        }

        public String getForeman_created_at() {
            return foreman_created_at;
        }

        public void setForeman_created_at(String foreman_created_at) {
            this.foreman_created_at = foreman_created_at;
        }

        public int getBid_id() {
            return bid_id;
        }

        public void setBid_id(int bid_id) {
            this.bid_id = bid_id;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRequirement() {
            return requirement;
        }

        public void setRequirement(String requirement) {
            this.requirement = requirement;
        }

        public int getNeed_designer() {
            return need_designer;
        }

        public void setNeed_designer(int need_designer) {
            this.need_designer = need_designer;
        }

        public int getNeed_foreman() {
            return need_foreman;
        }

        public void setNeed_foreman(int need_foreman) {
            this.need_foreman = need_foreman;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public int getDesigner_cid() {
            return designer_cid;
        }

        public void setDesigner_cid(int designer_cid) {
            this.designer_cid = designer_cid;
        }

        public String getDesigner_ctime() {
            return designer_ctime;
        }

        public void setDesigner_ctime(String designer_ctime) {
            this.designer_ctime = designer_ctime;
        }

        public String getDesigner_photo() {
            return designer_photo;
        }

        public void setDesigner_photo(String designer_photo) {
            this.designer_photo = designer_photo;
        }

        public String getDesigner_name() {
            return designer_name;
        }

        public void setDesigner_name(String designer_name) {
            this.designer_name = designer_name;
        }

        public int getDesigner_status() {
            return designer_status;
        }

        public void setDesigner_status(int designer_status) {
            this.designer_status = designer_status;
        }

        public String getDesigner_schedule() {
            return designer_schedule;
        }

        public void setDesigner_schedule(String designer_schedule) {
            this.designer_schedule = designer_schedule;
        }

        public String getDesigner_font_color() {
            return designer_font_color;
        }

        public void setDesigner_font_color(String designer_font_color) {
            this.designer_font_color = designer_font_color;
        }

        public int getForeman_cid() {
            return foreman_cid;
        }

        public void setForeman_cid(int foreman_cid) {
            this.foreman_cid = foreman_cid;
        }

        public String getForeman_ctime() {
            return foreman_ctime;
        }

        public void setForeman_ctime(String foreman_ctime) {
            this.foreman_ctime = foreman_ctime;
        }

        public String getForeman_photo() {
            return foreman_photo;
        }

        public void setForeman_photo(String foreman_photo) {
            this.foreman_photo = foreman_photo;
        }

        public String getForeman_name() {
            return foreman_name;
        }

        public void setForeman_name(String foreman_name) {
            this.foreman_name = foreman_name;
        }

        public int getForeman_status() {
            return foreman_status;
        }

        public void setForeman_status(int foreman_status) {
            this.foreman_status = foreman_status;
        }

        public String getForeman_schedule() {
            return foreman_schedule;
        }

        public void setForeman_schedule(String foreman_schedule) {
            this.foreman_schedule = foreman_schedule;
        }

        public String getForeman_font_color() {
            return foreman_font_color;
        }

        public void setForeman_font_color(String foreman_font_color) {
            this.foreman_font_color = foreman_font_color;
        }

        public BackAppointBean getBack_appoint() {
            return back_appoint;
        }

        /**
         * Stores the caller's reference, not a copy, so later edits to that nested bean show up
         * here too.
         */
        public void setBack_appoint(BackAppointBean back_appoint) {
            this.back_appoint = back_appoint;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public BidderBean getBidder() {
            return bidder;
        }

        public void setBidder(BidderBean bidder) {
            this.bidder = bidder;
        }

        /**
         * Implements Serializable itself because serializing a DataBean with a non-null
         * back_appoint would otherwise throw NotSerializableException; being static, it holds no
         * reference to an outer DataBean.
         */
        public static class BackAppointBean implements Serializable {

            /**
             * Reads 0 until set, which cannot be told apart from a real id of 0.
             */
            private int id;
            private String avatar;
            private String truename;
            /**
             * As a String it keeps leading zeros and signs such as a plus, which a numeric type
             * would lose.
             */
            private String tel;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getTruename() {
                return truename;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }

        /**
         * Serializable and static for the same reasons as BackAppointBean, so a non-null bidder
         * does not break serializing its DataBean.
         */
        public static class BidderBean implements Serializable {

            /**
             * Separate from the outer bid_id; nothing here keeps the two equal, so code using both
             * must compare them itself.
             */
            private int bid;
            private int uid;
            private String msg;
            /**
             * Time kept as raw text, not parsed or checked here.
             */
            private String datetime;
            /**
             * This and the two invite fields are int codes with no range check; is_invite is an
             * int rather than a boolean, so a value such as 2 is stored unchanged.
             */
            private int user_genre;
            private int invite_status;
            private int is_invite;

            public int getBid() {
                return bid;
            }

            public void setBid(int bid) {
                this.bid = bid;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public int getUser_genre() {
                return user_genre;
            }

            public void setUser_genre(int user_genre) {
                this.user_genre = user_genre;
            }

            public int getInvite_status() {
                return invite_status;
            }

            public void setInvite_status(int invite_status) {
                this.invite_status = invite_status;
            }

            public int getIs_invite() {
                return is_invite;
            }

            public void setIs_invite(int is_invite) {
                // Overwrites the stored value and touches no other field, like every accessor in
                // these beans.
                this.is_invite = is_invite;
            }
        }
    }
}
