/*
 * Holds one record whose DataBean keeps contact and location text, int headcounts for foremen,
 * designers and supervisors, and an int is_collect. It has getters only, so unlike the models with
 * setCollect, nothing here can be changed after the fields are filled.
 */
package com.quanoto.xj.quanoto.data;

public class ServicestationinitModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String master;
        private String name;
        /**
         * pro_nums, rate_avg and attud_avg are text rather than numbers, so arithmetic or sorting
         * on them needs parsing first; plain string comparison would order "10" before "9".
         */
        private String pro_nums;
        private String rate_avg;
        private String attud_avg;
        private String phone;
        private String pro;
        private String city;
        private String area;
        private String addr;
        private int foreman_num;
        private int designer_num;
        private int supervisor_num;
        private int is_collect;

        public String getMaster() {
            return master;
        }

        public String getName() {
            return name;
        }

        public String getPro_nums() {
            return pro_nums;
        }

        public String getRate_avg() {
            return rate_avg;
        }

        public String getAttud_avg() {
            return attud_avg;
        }

        public String getPhone() {
            return phone;
        }

        public String getPro() {
            return pro;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddr() {
            return addr;
        }

        public int getForeman_num() {
            return foreman_num;
        }

        public int getDesigner_num() {
            return designer_num;
        }

        public int getSupervisor_num() {
            return supervisor_num;
        }

        public int getIs_collect() {
            return is_collect;
        }
    }
}
