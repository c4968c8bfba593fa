/*
 * Holds one DataBean with contact, image and title text, two price strings and a list of
 * ProductsBean items. Prices at both levels are Strings and must be parsed before any arithmetic.
 * Within ProductsBean only type, price_all and true_price_all have setters, so those three can
 * change after the tree is filled while the other fields stay read-only.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class PackageDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String company_mobile;
        private String image;
        private String title;
        private List<ProductsBean> products;
        /**
         * price and true_price are separate strings, and nothing here derives one from the other
         * or from the product list, so they can disagree with the products' own totals.
         */
        private String price;
        private String true_price;

        public String getCompany_mobile() {
            return company_mobile;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public String getPrice() {
            return price;
        }

        public String getTrue_price() {
            return true_price;
        }

        public static class ProductsBean {

            private int type;
            private String price_all;
            private String true_price_all;
            private String category_name;
            private String name;
            private String price;
            private String remark;
            private String model;
            private int id;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getPrice_all() {
                return price_all;
            }

            /**
             * setPrice_all stores the text as given, with no parsing or check that it is numeric.
             */
            public void setPrice_all(String price_all) {
                this.price_all = price_all;
            }

            public String getTrue_price_all() {
                return true_price_all;
            }

            public void setTrue_price_all(String true_price_all) {
                this.true_price_all = true_price_all;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }

            public String getModel() {
                return model;
            }

            public int getId() {
                return id;
            }
        }
    }
}
