/*
 * Holds one account book in detail: its title, a total and six fee sums as strings, a list of
 * budgets, and four product groups (material, softoutfit, appliance and other). Each group has int
 * totals, a list of categories that each hold products, and a product list of its own.
 * MaterialBean, SoftoutfitBean, ApplianceBean and OtherBean have the same fields but are separate
 * types, so code that treats them alike must handle each type on its own. CateoriesBean and
 * ProductsBean are shared by all four groups.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class AccountBookModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The book itself. getData returns null when no data was set.
     */
    public static class DataBean {

        /**
         * The book's id, used as an int; it is 0 when never set.
         */
        private int id;
        private String title;
        private String total;
        /**
         * The design and construction fees, plus one fee for each of the four product groups, each
         * kept as a string as received and not summed here.
         */
        private String design_fee;
        private String construction_fee;
        private String material_fee;
        private String softoutfit_fee;
        private String appliance_fee;
        private String other_fee;
        /**
         * Budgets, each with only an id and a title.
         */
        private List<BudgetsBean> budgets;
        private List<MaterialBean> material;
        private List<SoftoutfitBean> softoutfit;
        private List<ApplianceBean> appliance;
        private List<OtherBean> other;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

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

        public List<BudgetsBean> getBudgets() {
            return budgets;
        }

        public List<MaterialBean> getMaterial() {
            return material;
        }

        public List<SoftoutfitBean> getSoftoutfit() {
            return softoutfit;
        }

        public List<ApplianceBean> getAppliance() {
            return appliance;
        }

        public List<OtherBean> getOther() {
            return other;
        }

        public static class BudgetsBean {

            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * The material group: a name, int totals, its categories and its own products.
         */
        public static class MaterialBean {

            private int id;
            private String name;
            /**
             * The group's total as an int, while the book's fee sums above are strings; nothing
             * here links the two.
             */
            private int total_price;
            /**
             * The number of products in the group, kept as received and not counted from the
             * lists.
             */
            private int total_count;
            /**
             * The group's categories, each with its own product list.
             */
            private List<CateoriesBean> cateories;
            /**
             * Products held directly by the group, separate from those listed under its
             * categories.
             */
            private List<ProductsBean> products;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getTotal_price() {
                return total_price;
            }

            public int getTotal_count() {
                return total_count;
            }

            public List<CateoriesBean> getCateories() {
                return cateories;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }
        }

        /**
         * Has the same shape as MaterialBean, for the softoutfit group.
         */
        public static class SoftoutfitBean {

            private int id;
            private String name;
            private int total_price;
            private int total_count;
            private List<CateoriesBean> cateories;
            private List<ProductsBean> products;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getTotal_price() {
                return total_price;
            }

            public int getTotal_count() {
                return total_count;
            }

            public List<CateoriesBean> getCateories() {
                return cateories;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }
        }

        /**
         * Has the same shape as MaterialBean, for the appliance group.
         */
        public static class ApplianceBean {

            private int id;
            private String name;
            private int total_price;
            private int total_count;
            private List<CateoriesBean> cateories;
            private List<ProductsBean> products;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getTotal_price() {
                return total_price;
            }

            public int getTotal_count() {
                return total_count;
            }

            public List<CateoriesBean> getCateories() {
                return cateories;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }
        }

        /**
         * Has the same shape as MaterialBean, for the other group.
         */
        public static class OtherBean {

            private int id;
            private String name;
            private int total_price;
            private int total_count;
            private List<CateoriesBean> cateories;
            private List<ProductsBean> products;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getTotal_price() {
                return total_price;
            }

            public int getTotal_count() {
                return total_count;
            }

            public List<CateoriesBean> getCateories() {
                return cateories;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }
        }

        /**
         * A named category and its products, shared by all four group types.
         */
        public static class CateoriesBean {

            private int id;
            private String name;
            private List<ProductsBean> products;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }
        }

        /**
         * The shared product type, used both in a group's own list and in each category's list.
         */
        public static class ProductsBean {

            private int id;
            private String name;
            private String model;
            /**
             * The price as a string, unlike the int totals of the groups.
             */
            private String price;
            private String remark;
            /**
             * An int flag kept as received; getIs_account_book returns 0 when it was never set.
             */
            private int is_account_book;

            public int getId() {
                return id;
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

            public int getIs_account_book() {
                return is_account_book;
            }
        }
    }
}
