/*
 * Holds one data object with a list of brand coupons and a list of activities, each activity
 * carrying its own list of coupons with the same three string fields. The outer model and DataBean
 * are not Serializable, but the brand, activity and coupon types are, which lets those lists be
 * handed on by themselves, as CollectionCenterSubModel does.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class CollectionCenterBrandModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BrandBean> brand;
        private List<ActivitiesBean> activities;

        public List<BrandBean> getBrand() {
            return brand;
        }

        public List<ActivitiesBean> getActivities() {
            return activities;
        }

        public static class BrandBean implements Serializable {

            private String name;
            /**
             * Amounts are strings, so comparing them needs parsing first.
             */
            private String money;
            private String full_money;

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }

            public String getFull_money() {
                return full_money;
            }
        }

        public static class ActivitiesBean implements Serializable {

            private int id;
            private String name;
            private List<CouponsBean> coupons;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<CouponsBean> getCoupons() {
                return coupons;
            }

            /**
             * Repeats BrandBean's fields but is a separate type, so a coupon can't be put in a
             * brand list or the other way round.
             */
            public static class CouponsBean implements Serializable {

                private String name;
                private String money;
                private String full_money;

                public String getName() {
                    return name;
                }

                public String getMoney() {
                    return money;
                }

                public String getFull_money() {
                    return full_money;
                }
            }
        }
    }
}
