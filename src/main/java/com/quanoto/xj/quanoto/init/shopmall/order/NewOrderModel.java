/*
 * Holds the order preview reply: cart lines grouped by shop, the delivery address and the total
 * price. Each group pairs a shop with its cart lines and a remark. The remark setter is the only
 * way to change this data, so a note entered for a shop can be stored on its group. Amounts stay
 * strings.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import java.util.List;

public class NewOrderModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CartGroupsBean> cart_groups;
        private AddressBean address;
        /**
         * Total as sent in the reply; nothing here sums the lines.
         */
        private String total_price;

        public List<CartGroupsBean> getCart_groups() {
            return cart_groups;
        }

        public AddressBean getAddress() {
            return address;
        }

        public String getTotal_price() {
            return total_price;
        }

        public static class CartGroupsBean {

            private List<CartsBean> carts;
            private String remark;
            private ShopBean shop;

            public List<CartsBean> getCarts() {
                return carts;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * The only setter in the whole model; lets each shop group carry its own note.
             */
            public void setRemark(String remark) {
                this.remark = remark;
            }

            public ShopBean getShop() {
                return shop;
            }

            public static class CartsBean {

                /**
                 * Per-line purchase tip: buy is an int flag and message is its text.
                 */
                private TipBean tip;
                /**
                 * Quantity of this line; its unit price is goods_sku.shop_price, a string.
                 */
                private int number;
                private GoodsSkuBean goods_sku;
                /**
                 * The chosen attribute text of the line's SKU, as one string.
                 */
                private String attribute_name;
                private String name;
                private String freight;
                private String image;

                public TipBean getTip() {
                    return tip;
                }

                public int getNumber() {
                    return number;
                }

                public GoodsSkuBean getGoods_sku() {
                    return goods_sku;
                }

                public String getAttribute_name() {
                    return attribute_name;
                }

                public String getName() {
                    return name;
                }

                public String getFreight() {
                    return freight;
                }

                public String getImage() {
                    return image;
                }

                public static class TipBean {

                    private int buy;
                    private String message;

                    public int getBuy() {
                        return buy;
                    }

                    public String getMessage() {
                        return message;
                    }
                }

                public static class GoodsSkuBean {

                    private String shop_price;

                    public String getShop_price() {
                        return shop_price;
                    }
                }
            }

            public static class ShopBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        public static class AddressBean {

            private String consignee;
            private String mobile;
            private String full_address;
            /**
             * Int id of the address; the address screen returns ids as strings, so compare through
             * String.valueOf.
             */
            private int id;

            public String getConsignee() {
                return consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public String getFull_address() {
                return full_address;
            }

            public int getId() {
                return id;
            }
        }
    }
}
