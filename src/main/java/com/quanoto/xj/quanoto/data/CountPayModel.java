/*
 * Holds payment details for one order: amounts, order and serial strings, bank account details,
 * remittance values and a list of numbered money entries. Both the wrapper and its beans implement
 * Serializable, so the whole model can be passed as a serialized object. Most amounts are strings,
 * with remain_money the one numeric amount.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class shape and it changes when
 * fields change.
 */
public class CountPayModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int state;
        private String name;
        /**
         * money is a String while remain_money is a boxed Double; parse money before arithmetic.
         */
        private String money;
        private String good_name;
        private String order_sn;
        /**
         * Boxed, so it is null when the key is missing and unboxing it into a double then throws
         * NullPointerException.
         */
        private Double remain_money;
        /**
         * state and previous_type are ints that read as 0 when absent; their codes aren't
         * interpreted here.
         */
        private int previous_type;
        private String start_at;
        private String account_name;
        private String card_no;
        private String bank;
        private String bank_code;
        private String sn;
        private String phone;
        private String turn;
        /**
         * remittance_id reads as 0 and remittance_msg as null when the keys are missing.
         */
        private int remittance_id;
        private String remittance_msg;
        private String attention;
        private List<PaymentsArrayBean> payments_array;

        public int getState() {
            return state;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public Double getRemain_money() {
            return remain_money;
        }

        public int getPrevious_type() {
            return previous_type;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getCard_no() {
            return card_no;
        }

        public String getBank() {
            return bank;
        }

        public String getBank_code() {
            return bank_code;
        }

        public String getSn() {
            return sn;
        }

        public String getPhone() {
            return phone;
        }

        public String getTurn() {
            return turn;
        }

        public int getRemittance_id() {
            return remittance_id;
        }

        public String getRemittance_msg() {
            return remittance_msg;
        }

        public String getAttention() {
            return attention;
        }

        public List<PaymentsArrayBean> getPayments_array() {
            return payments_array;
        }

        /**
         * Each entry pairs an int number with a string amount, and the list keeps the order it was
         * received in.
         */
        public static class PaymentsArrayBean implements Serializable {

            private int number;
            private String money;

            public int getNumber() {
                return number;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
