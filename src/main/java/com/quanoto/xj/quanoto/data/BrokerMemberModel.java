/*
 * Holds a list of entries, each with a transaction number and profit amount as strings and a
 * nested member with name, avatar and creation time.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class BrokerMemberModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String transaction_number;
        private String profit_money;
        /**
         * This MemberBean is nested in this class and differs from other models' MemberBean types,
         * so they can't stand in for each other.
         */
        private MemberBean member;

        public String getTransaction_number() {
            return transaction_number;
        }

        public String getProfit_money() {
            return profit_money;
        }

        public MemberBean getMember() {
            return member;
        }

        public static class MemberBean {

            private String name;
            private String avatar;
            private String created_at;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
