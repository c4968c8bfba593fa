/*
 * Groups four nested bean types under DataBean, which has no fields of its own, so ContentModel
 * and DataBean serve only as enclosing names here. ForemansBean, DesignersBean and SuperisorsBean
 * share the same six fields: id, username, avatar, a work count and two averages stored as
 * strings. OfflinesBean carries an id, name, picture, city and an int count. Fields are private
 * and never assigned in this code, so they are filled by reflection and keep null or 0 when a key
 * is missing.
 */
package com.quanoto.xj.quanoto.data;

public class ContentModel {

    public static class DataBean {

        public static class OfflinesBean {

            private int id;
            private String name;
            private String pic;
            private String city;
            /**
             * pro_nums reads as 0 when the key is absent.
             */
            private int pro_nums;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getCity() {
                return city;
            }

            public int getPro_nums() {
                return pro_nums;
            }
        }

        public static class ForemansBean {

            private int id;
            private String username;
            private String avatar;
            private int work_num;
            /**
             * The averages are strings, so compare them only after parsing: as text "4.5" sorts
             * after "10.0", the reverse of their numeric order.
             */
            private String rate_avg;
            private String attud_avg;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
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
        }

        /**
         * Has the same fields as ForemansBean and stays a separate type.
         */
        public static class DesignersBean {

            private int id;
            private String username;
            private String avatar;
            private int work_num;
            private String rate_avg;
            private String attud_avg;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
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
        }

        /**
         * Same shape as the other two person beans; the class name is used as spelled.
         */
        public static class SuperisorsBean {

            private int id;
            private String username;
            private String avatar;
            private int work_num;
            private String rate_avg;
            private String attud_avg;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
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
        }
    }
}
