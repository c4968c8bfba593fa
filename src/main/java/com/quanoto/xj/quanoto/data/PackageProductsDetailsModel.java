/*
 * Wraps one DataBean whose seven fields, image, name, model, price, remark, size and content, are
 * all Strings read through getters. price and size need parsing before use as numbers, and any of
 * them, or the DataBean itself, may be null.
 */
package com.quanoto.xj.quanoto.data;

public class PackageProductsDetailsModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String name;
        private String model;
        private String price;
        private String remark;
        private String size;
        private String content;

        public String getImage() {
            return image;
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

        public String getSize() {
            return size;
        }

        public String getContent() {
            return content;
        }
    }
}
