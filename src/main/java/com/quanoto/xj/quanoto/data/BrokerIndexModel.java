/*
 * Holds a list of entries, each with a settlement time and profit amount as strings plus a nested
 * member giving name and avatar.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class BrokerIndexModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String settled_at;
        private String profit_money;
        /**
         * May be null if the entry was filled without it, so check before reading name or avatar.
         */
        private OrderMemberBean order_member;

        public String getSettled_at() {
            return settled_at;
        }

        public String getProfit_money() {
            return profit_money;
        }

        public OrderMemberBean getOrder_member() {
            return order_member;
        }

        public static class OrderMemberBean {

            private String name;
            private String avatar;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
