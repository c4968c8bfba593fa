/*
 * Plain data holders for a refund-detail record: the outer object wraps one DataBean, which
 * carries the refund amount, status, request and refund times, transaction id, payment name, tip
 * text, one CouponBean of display labels and a list of RefundCouponsBean entries. Every field has
 * a bare getter and setter with no validation, conversion or defaults. Strings, the nested coupon
 * and the list stay null until set, and refund_money stays 0.0.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import java.util.List;

public class RefundCouponModel {

    /**
     * Null until setData is called, so callers must check getData before reaching into the refund
     * details.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the refund details. Each setter stores exactly what it is given, so a later set
     * overwrites the earlier value with no merging.
     */
    public static class DataBean {
        private String refund_label;

        private CouponBean coupon;
        /**
         * A primitive double, so a record whose amount was never set reads as 0.0 and cannot be
         * told apart from a zero refund.
         */
        private double refund_money;
        private String refund_status;
        /**
         * Both times are kept as raw strings. No parsing or ordering between them happens here.
         */
        private String refunded_at;
        private String apply_refund_at;
        private String transaction_id;
        private String pay_name;
        private String refund_tip;
        /**
         * The setter keeps the caller's list reference, so later changes to that list show through
         * getRefund_coupons.
         */
        private List<RefundCouponsBean> refund_coupons;


        public String getRefund_label() {
            return refund_label;
        }

        public void setRefund_label(String refund_label) {
            this.refund_label = refund_label;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        public double getRefund_money() {
            return refund_money;
        }

        public void setRefund_money(double refund_money) {
            this.refund_money = refund_money;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(String refund_status) {
            this.refund_status = refund_status;
        }

        public String getRefunded_at() {
            return refunded_at;
        }

        public void setRefunded_at(String refunded_at) {
            this.refunded_at = refunded_at;
        }

        public String getApply_refund_at() {
            return apply_refund_at;
        }

        public void setApply_refund_at(String apply_refund_at) {
            this.apply_refund_at = apply_refund_at;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public String getRefund_tip() {
            return refund_tip;
        }

        public void setRefund_tip(String refund_tip) {
            this.refund_tip = refund_tip;
        }

        public List<RefundCouponsBean> getRefund_coupons() {
            return refund_coupons;
        }

        public void setRefund_coupons(List<RefundCouponsBean> refund_coupons) {
            this.refund_coupons = refund_coupons;
        }

        /**
         * Only preformatted labels and the shop name, all strings, so no amount arithmetic is
         * possible from this object.
         */
        public static class CouponBean {

            private String full_money_label;
            private String money_label;
            private String shop_name;

            public String getFull_money_label() {
                return full_money_label;
            }

            public void setFull_money_label(String full_money_label) {
                this.full_money_label = full_money_label;
            }

            public String getMoney_label() {
                return money_label;
            }

            public void setMoney_label(String money_label) {
                this.money_label = money_label;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }
        }

        /**
         * One entry per refunded coupon, each holding only its cdkey string.
         */
        public static class RefundCouponsBean {

            private String cdkey;

            public String getCdkey() {
                return cdkey;
            }

            public void setCdkey(String cdkey) {
                this.cdkey = cdkey;
            }
        }
    }
}
