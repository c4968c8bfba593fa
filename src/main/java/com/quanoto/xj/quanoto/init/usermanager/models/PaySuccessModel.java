/*
 * Getter-only holder for a payment result under data: amount, name, end time, status, pay type
 * label, sn, creation time and id. Unlike CertificationDetailModel, it is not Serializable.
 */
package com.quanoto.xj.quanoto.init.usermanager.models;

public class PaySuccessModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The amount and times are kept as text with no parsing; status and id read 0 when never
         * set.
         */
        private String order_amount;
        private String name;
        private String vip_end_at;
        private int status;
        private String pay_type_label;
        private String sn;
        private String created_at;
        private int id;

        public String getOrder_amount() {
            return order_amount;
        }

        public String getName() {
            return name;
        }

        public String getVip_end_at() {
            return vip_end_at;
        }

        public int getStatus() {
            return status;
        }

        public String getPay_type_label() {
            return pay_type_label;
        }

        public String getSn() {
            return sn;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }
    }
}
