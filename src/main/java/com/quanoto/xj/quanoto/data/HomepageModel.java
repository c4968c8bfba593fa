/*
 * Groups three read-only person-style record types, each with avatar and real_name, under an outer
 * class and a DataBean that declare no fields of their own. Instances of HomepageModel or DataBean
 * therefore carry no data; only the nested types hold values. Two of the types share an identical
 * field set, and the third identifies its record through operate_id instead of id.
 */
package com.quanoto.xj.quanoto.data;

public class HomepageModel {

    public static class DataBean {

        /**
         * Field-for-field identical to DesignersBean below but a separate type, so code handling
         * both needs two paths or a conversion, and a change to one is not reflected in the other.
         */
        public static class ForemansBean {

            private String avatar;
            private String distance;
            private int is_vip;
            private String real_name;
            private int case_num;
            private int work_num;
            /**
             * rate_avg, attud_avg and distance are Strings, so numeric sorting needs parsing
             * first; plain string order puts "10" before "9".
             */
            private String rate_avg;
            private String attud_avg;
            private int id;

            public String getAvatar() {
                return avatar;
            }

            public String getDistance() {
                return distance;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public String getReal_name() {
                return real_name;
            }

            public int getCase_num() {
                return case_num;
            }

            public int getWork_num() {
                return work_num;
            }

            public String getRate_avg() {
                return rate_avg;
            }

            public String getAttud_avg() {
                return attud_avg;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * Keyed by operate_id rather than id, and it carries area, level and manner in place of
         * distance and work counts. level and manner are ints that read 0 when never written,
         * which looks the same as an explicit zero.
         */
        public static class ContractsBean {

            private String avatar;
            private int is_vip;
            private String real_name;
            private int case_num;
            private String biotope_name;
            private String area;
            private int level;
            private int manner;
            private String evaluate;
            private int operate_id;

            public String getAvatar() {
                return avatar;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public String getReal_name() {
                return real_name;
            }

            public int getCase_num() {
                return case_num;
            }

            public String getBiotope_name() {
                return biotope_name;
            }

            public String getArea() {
                return area;
            }

            public int getLevel() {
                return level;
            }

            public int getManner() {
                return manner;
            }

            public String getEvaluate() {
                return evaluate;
            }

            public int getOperate_id() {
                return operate_id;
            }
        }

        /**
         * case_num and work_num are ints defaulting to 0, and is_vip is an int flag rather than a
         * boolean, so checks compare it against a number.
         */
        public static class DesignersBean {

            private String avatar;
            private String distance;
            private int is_vip;
            private String real_name;
            private int case_num;
            private int work_num;
            private String rate_avg;
            private String attud_avg;
            private int id;

            public String getAvatar() {
                return avatar;
            }

            public String getDistance() {
                return distance;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public String getReal_name() {
                return real_name;
            }

            public int getCase_num() {
                return case_num;
            }

            public int getWork_num() {
                return work_num;
            }

            public String getRate_avg() {
                return rate_avg;
            }

            public String getAttud_avg() {
                return attud_avg;
            }

            public int getId() {
                return id;
            }
        }
    }
}
