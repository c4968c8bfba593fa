/*
 * Describes one coupon order: who bought it and when, its status label, amounts and payment
 * transaction, and the list of individual coupon codes issued for it. Fields are set only by
 * reflection and there are no setters. Unlike CouponDetailModel, none of these classes is
 * Serializable.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import java.util.List;

public class OrderCouponModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int shop_id;
        private String name;
        private String sn;
        private String customer;
        private String created_at;
        private String expiration_at;
        private String order_status_label;
        /**
         * A single string kept beside the coupons list and the coupon_num count. Nothing here
         * keeps the three consistent, so coupon_num may differ from coupons.size().
         */
        private String coupon;
        private int coupon_num;
        private String transaction_id;
        /**
         * order_amount and money_paid are separate strings; no difference between them is computed
         * here.
         */
        private String order_amount;
        private String money_paid;
        /**
         * refund_status is text while each coupon's status is an int; neither is validated here.
         */
        private String refund_status;
        private List<CouponsBean> coupons;

        public int getShop_id() {
            return shop_id;
        }

        public String getName() {
            return name;
        }

        public String getSn() {
            return sn;
        }

        public String getCustomer() {
            return customer;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getExpiration_at() {
            return expiration_at;
        }

        public String getOrder_status_label() {
            return order_status_label;
        }

        public String getCoupon() {
            return coupon;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getMoney_paid() {
            return money_paid;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public static class CouponsBean {

            /**
             * A String, while CouponDetailModel's id is an int, so converting one side is needed
             * before comparing them.
             */
            private String shop_coupon_id;
            private String cdkey;
            private int status;
            private String money;
            /**
             * Already text; no formatting happens here.
             */
            private String full_money_label;

            public String getShop_coupon_id() {
                return shop_coupon_id;
            }

            public String getCdkey() {
                return cdkey;
            }

            public int getStatus() {
                return status;
            }

            public String getMoney() {
                return money;
            }

            public String getFull_money_label() {
                return full_money_label;
            }
        }
    }
}
