/*
 * Carries one refund record under data: identifiers, state, type, reason, a set of money amounts
 * and timestamps. Every field is private with a getter only, so the record is read-only outside
 * this class.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

public class CheckRefundModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String sn;
        /**
         * The order id is a String here, unlike the int ids used in the other models.
         */
        private String shop_order_id;
        /**
         * The numeric status travels with its own status_text, and nothing here keeps the two in
         * step.
         */
        private int status;
        private String status_text;
        private String type;
        /**
         * Every money value from money down to shop_money is a String. Arithmetic such as amount
         * minus remain_amount needs parsing first, and a null or empty value must be handled.
         */
        private String money;
        private String reason;
        private String amount;
        private String remain_amount;
        private String special_amount;
        private String remain_special_amount;
        private String order_discount_amount;
        private String order_special_discount_amount;
        private String shop_refund_money;
        private String shop_money;
        /**
         * Timestamps are kept as unparsed Strings, in whatever form the data carried them.
         */
        private String shop_refund_at;
        private String refund_at;
        private String transaction_id;
        private String created_at;

        public String getSn() {
            return sn;
        }

        public String getShop_order_id() {
            return shop_order_id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public String getReason() {
            return reason;
        }

        public String getAmount() {
            return amount;
        }

        public String getRemain_amount() {
            return remain_amount;
        }

        public String getSpecial_amount() {
            return special_amount;
        }

        public String getRemain_special_amount() {
            return remain_special_amount;
        }

        public String getOrder_discount_amount() {
            return order_discount_amount;
        }

        public String getOrder_special_discount_amount() {
            return order_special_discount_amount;
        }

        public String getShop_refund_money() {
            return shop_refund_money;
        }

        public String getShop_money() {
            return shop_money;
        }

        public String getShop_refund_at() {
            return shop_refund_at;
        }

        public String getRefund_at() {
            return refund_at;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
