/*
 * Holds one wallet object that, with its nested mallbook and bank types, implements Serializable,
 * so the whole tree can go through Java serialization in one piece. money is the only field with a
 * setter, letting a caller replace that text in place without touching the rest.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;

public class MywalletModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String money;
        /**
         * mallbook nests a status int and a bank object, so getMallbook().getBank() can be null at
         * either step.
         */
        private MallBookBean mallbook;
        private String reserve_money;
        private String reserve_message;
        /**
         * bill_record and balance_record are ints that default to 0 when absent.
         */
        private int bill_record;
        private int balance_record;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public MallBookBean getMallbook() {
            return mallbook;
        }

        public String getReserve_money() {
            return reserve_money;
        }

        public String getReserve_message() {
            return reserve_message;
        }

        public int getBill_record() {
            return bill_record;
        }

        public int getBalance_record() {
            return balance_record;
        }

        public static class MallBookBean implements Serializable {

            private BankBean bank;
            private int status;

            public BankBean getBank() {
                return bank;
            }

            public int getStatus() {
                return status;
            }

            public static class BankBean implements Serializable {

                private String bank_name;
                private String logo;
                /**
                 * card_no is kept as a String, which preserves leading zeros and lengths beyond
                 * int or long range.
                 */
                private String card_no;

                public String getBank_name() {
                    return bank_name;
                }

                public String getLogo() {
                    return logo;
                }

                public String getCard_no() {
                    return card_no;
                }
            }
        }
    }
}
