/*
 * Holds one shop entry with a name, an id and a list of coupons. Each coupon gives full_money as
 * text, money as an int, and shop_name.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class ShopCouponModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CouponsBean> coupons;
        private String name;
        private String id;

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public static class CouponsBean {

            /**
             * full_money is text while money is an int, so comparing the two, for example "100"
             * against 10, needs full_money parsed first.
             */
            private String full_money;
            private int money;
            private String shop_name;

            public String getFull_money() {
                return full_money;
            }

            public int getMoney() {
                return money;
            }

            public String getShop_name() {
                return shop_name;
            }
        }
    }
}
