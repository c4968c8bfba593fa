/*
 * Describes a product order: its id, sn, name and amount, an online payment record, and a
 * quanoto_account block of bank and phone text fields. Unlike the other read-only beans,
 * online_payment has a setter and OnlinePaymentBean has a copying constructor. That lets an
 * OnlinePaymentModel.DataBean be copied in and attached to an order that is already built. Every
 * class is Serializable.
 */
package com.quanoto.xj.quanoto.init.shop;

import com.quanoto.xj.quanoto.data.OnlinePaymentModel;
import java.io.Serializable;

public class ProductOrderModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String sn;
        private String name;
        private String order_amount;
        private OnlinePaymentBean online_payment;
        private QuanotoAccountBean quanoto_account;

        public int getId() {
            return id;
        }

        public String getSn() {
            return sn;
        }

        public String getName() {
            return name;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public OnlinePaymentBean getOnline_payment() {
            return online_payment;
        }

        /**
         * The only mutator in this file. It stores the reference as given, and passing null clears
         * the payment.
         */
        public void setOnline_payment(OnlinePaymentBean online_payment) {
            this.online_payment = online_payment;
        }

        public QuanotoAccountBean getQuanoto_account() {
            return quanoto_account;
        }

        public static class OnlinePaymentBean implements Serializable {

            /**
             * A String here, unlike the order's int id.
             */
            private String id;
            private String remark_account;
            private String remark;
            private String check_message;

            /**
             * Leaves every field null.
             */
            public OnlinePaymentBean() {
            }

            /**
             * Copies the four fields one by one. A null record throws a NullPointerException at
             * the first getter call. A field later added to either class is not carried over
             * unless it is copied here.
             */
            public OnlinePaymentBean(OnlinePaymentModel.DataBean record) {
                id = record.getId();
                remark_account = record.getRemark_account();
                remark = record.getRemark();
                check_message = record.getCheck_message();
            }

            public String getId() {
                return id;
            }

            public String getRemark_account() {
                return remark_account;
            }

            public String getRemark() {
                return remark;
            }

            public String getCheck_message() {
                return check_message;
            }
        }

        public static class QuanotoAccountBean implements Serializable {

            private String account_name;
            /**
             * Every account field, including card_no and phone, is a plain string with no format
             * check here.
             */
            private String card_no;
            private String bank;
            private String bank_code;
            private String phone;
            private String phone_turn;
            private String attention;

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

            public String getPhone() {
                return phone;
            }

            public String getPhone_turn() {
                return phone_turn;
            }

            public String getAttention() {
                return attention;
            }
        }
    }
}
