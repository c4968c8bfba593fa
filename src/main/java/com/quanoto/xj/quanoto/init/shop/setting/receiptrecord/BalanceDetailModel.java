/*
 * Describes one balance entry under data: serial number, name, type, money, resulting balance,
 * charge and time, plus a linked order and a withdrawal. Both links are plain references that stay
 * null when not set, so callers must check getShoporder and getWithdraw before reading through
 * them.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

public class BalanceDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String sn;
        private String name;
        private String type;
        private String money;
        private String balance;
        /**
         * pay_charge, like money and balance, is a String and needs parsing before any sum.
         */
        private String pay_charge;
        private String created_at;
        private ShoporderBean shoporder;
        private WithdrawBean withdraw;

        public String getSn() {
            return sn;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public String getBalance() {
            return balance;
        }

        public String getPay_charge() {
            return pay_charge;
        }

        public String getCreated_at() {
            return created_at;
        }

        public ShoporderBean getShoporder() {
            return shoporder;
        }

        public WithdrawBean getWithdraw() {
            return withdraw;
        }

        /**
         * Its sn is a separate field from the entry's sn above, and nothing here requires the two
         * to match.
         */
        public static class ShoporderBean {

            private String sn;
            private String order_amount;

            public String getSn() {
                return sn;
            }

            public String getOrder_amount() {
                return order_amount;
            }
        }

        public static class WithdrawBean {

            /**
             * Withdrawal status is a String here, whereas TransferDetailModel keeps status as an
             * int.
             */
            private String status;
            private String money;
            private String truename;
            private String bankname;
            /**
             * bankid is a String, so leading zeros and long numbers survive unchanged.
             */
            private String bankid;

            public String getStatus() {
                return status;
            }

            public String getMoney() {
                return money;
            }

            public String getTruename() {
                return truename;
            }

            public String getBankname() {
                return bankname;
            }

            public String getBankid() {
                return bankid;
            }
        }
    }
}
