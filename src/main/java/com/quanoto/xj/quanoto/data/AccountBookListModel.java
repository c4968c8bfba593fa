/*
 * Holds one account-book listing: totals for each cost category, plus a list of entries. Each
 * entry has a name, model, price, remark, creation time and category names.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class AccountBookListModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Totals for the whole book. All of them are strings, so any sum must parse them first.
         */
        private TotalBean total;
        private List<ListDataBean> list;

        public TotalBean getTotal() {
            return total;
        }

        public List<ListDataBean> getList() {
            return list;
        }

        public static class TotalBean {

            /**
             * The overall total, next to the six category sums below; nothing here checks that
             * they add up.
             */
            private String total;
            private String design_fee;
            private String construction_fee;
            private String material_fee;
            private String softoutfit_fee;
            private String appliance_fee;
            private String other_fee;

            public String getTotal() {
                return total;
            }

            public String getDesign_fee() {
                return design_fee;
            }

            public String getConstruction_fee() {
                return construction_fee;
            }

            public String getMaterial_fee() {
                return material_fee;
            }

            public String getSoftoutfit_fee() {
                return softoutfit_fee;
            }

            public String getAppliance_fee() {
                return appliance_fee;
            }

            public String getOther_fee() {
                return other_fee;
            }
        }

        /**
         * One recorded entry in the book.
         */
        public static class ListDataBean {

            private int id;
            /**
             * The id of the entry's category. category_level holds category names for the entry in
             * the order received.
             */
            private int category_id;
            private String name;
            private String model;
            /**
             * The price as text, the same as the totals.
             */
            private String price;
            private String remark;
            /**
             * The creation time as the string received; no date parsing happens here.
             */
            private String created_at;
            private List<CategoryLevelBean> category_level;

            public int getId() {
                return id;
            }

            public int getCategory_id() {
                return category_id;
            }

            public String getName() {
                return name;
            }

            public String getModel() {
                return model;
            }

            public String getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }

            public String getCreated_at() {
                return created_at;
            }

            public List<CategoryLevelBean> getCategory_level() {
                return category_level;
            }

            public static class CategoryLevelBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
