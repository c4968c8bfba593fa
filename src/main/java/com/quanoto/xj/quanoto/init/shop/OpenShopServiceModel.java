/*
 * Describes an open-shop service offer: shop and company names, deposit fields, two int flags, the
 * current service state and a list of charge options. Every class here implements Serializable, so
 * the whole object graph can go through Java serialization. A field of a non-Serializable type
 * would make writing it fail at runtime. Fields are set only by reflection, since no code here
 * assigns them.
 */
package com.quanoto.xj.quanoto.init.shop;

import java.io.Serializable;
import java.util.List;

public class OpenShopServiceModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String enterprise_name;
        private String city_name;
        private String company_name;
        private String notice_url;
        /**
         * deposit and need_deposit are both strings; nothing here compares them or turns them into
         * numbers.
         */
        private String deposit;
        private String need_deposit;
        /**
         * These flags are raw ints whose values are not checked here; unset, they read 0.
         */
        private int is_pay_vip;
        private int is_offlinepayment;
        private ServiceBean service;
        /**
         * Null when absent. Each entry pairs an int num and a name with a double money.
         */
        private List<ServiceChargeBean> service_charge;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getNotice_url() {
            return notice_url;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getNeed_deposit() {
            return need_deposit;
        }

        public int getIs_pay_vip() {
            return is_pay_vip;
        }

        public int getIs_offlinepayment() {
            return is_offlinepayment;
        }

        public ServiceBean getService() {
            return service;
        }

        public List<ServiceChargeBean> getService_charge() {
            return service_charge;
        }

        public static class ServiceBean implements Serializable {

            private int is_vip;
            private String vip_end_at;
            private String money;

            public int getIs_vip() {
                return is_vip;
            }

            public String getVip_end_at() {
                return vip_end_at;
            }

            public String getMoney() {
                return money;
            }
        }

        public static class ServiceChargeBean implements Serializable {

            private int num;
            private String name;
            /**
             * Unlike the string amounts above, money is a double, so values are binary
             * approximations: 0.1 + 0.2 gives 0.30000000000000004. Format the value before showing
             * it.
             */
            private double money;

            public int getNum() {
                return num;
            }

            public String getName() {
                return name;
            }

            public double getMoney() {
                return money;
            }
        }
    }
}
