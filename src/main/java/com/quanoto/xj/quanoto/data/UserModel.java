/*
 * Holds one Serializable record under data: a MemberBean with profile, VIP, shop and
 * authentication fields and a nested BrokerBean, a CountBean of four text counters, an int
 * is_new_couon and a token String. Every nested class implements Serializable, which Java requires
 * for each object reachable through the fields when the whole model is serialized. Getters return
 * the stored references, so changes made through the MemberBean setters are visible to every
 * holder of the same UserModel.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;

public class UserModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private MemberBean member;
        private CountBean count;
        /**
         * is_new_couon is an int, so an absent value reads as 0.
         */
        private int is_new_couon;
        private String token;

        public MemberBean getMember() {
            return member;
        }

        /**
         * Replacing member or count swaps the whole nested bean; the old one is no longer
         * reachable from this DataBean.
         */
        public void setMember(MemberBean member) {
            this.member = member;
        }

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public int getIs_new_couon() {
            return is_new_couon;
        }

        public String getToken() {
            return token;
        }

        public static class MemberBean implements Serializable {

            private int type;
            /**
             * is_vip, is_shop and name_auth are ints rather than booleans, so reading them as
             * flags means comparing numbers; a never-set value reads as 0.
             */
            private int is_vip;
            private int is_shop;
            private BrokerBean broker;
            private int message_count;
            private String username;
            private String avatar;
            /**
             * vip_end_at is text, so comparing it with a time needs parsing first.
             */
            private String vip_end_at;
            private int id;
            private String mobile;
            private int name_auth;
            private String real_name;
            private String idcard;

            public int getType() {
                return type;
            }

            public int getIs_vip() {
                return is_vip;
            }

            /**
             * setIs_vip, setMobile, setName_auth, setReal_name and setIdcard change the member in
             * place, with no check on the values passed.
             */
            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public int getIs_shop() {
                return is_shop;
            }

            public BrokerBean getBroker() {
                return broker;
            }

            public int getMessage_count() {
                return message_count;
            }

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getVip_end_at() {
                return vip_end_at;
            }

            public int getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getName_auth() {
                return name_auth;
            }

            public void setName_auth(int name_auth) {
                this.name_auth = name_auth;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public static class BrokerBean implements Serializable {

                /**
                 * All five broker values, money and counts included, are Strings and need parsing
                 * before any arithmetic.
                 */
                private String transaction_number;
                private String member_number;
                private String profit_money;
                private String created_at;
                private String card;

                public String getTransaction_number() {
                    return transaction_number;
                }

                public String getMember_number() {
                    return member_number;
                }

                public String getProfit_money() {
                    return profit_money;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public String getCard() {
                    return card;
                }
            }
        }

        public static class CountBean implements Serializable {

            /**
             * CountBean has no setters, so its counters cannot be changed through the shown
             * methods; DataBean.setCount can only swap the whole bean.
             */
            private String collect;
            private String dynamic;
            private String attention;
            private String history;

            public String getCollect() {
                return collect;
            }

            public String getDynamic() {
                return dynamic;
            }

            public String getAttention() {
                return attention;
            }

            public String getHistory() {
                return history;
            }
        }
    }
}
