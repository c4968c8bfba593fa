/*
 * Holds one person's profile under data: real name, type and region labels, avatar, address, work
 * years and count, introduction, street, reason and member id. Both classes are Serializable, so
 * the profile can be passed whole as a serialized object. Missing int keys read as 0 and missing
 * strings as null.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;

public class DatainforModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String real_name;
        private String type_label;
        private String avatar;
        private String region_label;
        private String address;
        /**
         * work_year and work_num are ints, so 0 can mean either an absent key or a real zero.
         */
        private int work_year;
        private int work_num;
        private String introduce;
        /**
         * street is an int code, whereas region and type arrive as ready-made labels.
         */
        private int street;
        private String reason;
        private int member_id;

        public String getReal_name() {
            return real_name;
        }

        public String getType_label() {
            return type_label;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRegion_label() {
            return region_label;
        }

        public String getAddress() {
            return address;
        }

        public int getWork_year() {
            return work_year;
        }

        public int getWork_num() {
            return work_num;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getStreet() {
            return street;
        }

        public String getReason() {
            return reason;
        }

        public int getMember_id() {
            return member_id;
        }
    }
}
