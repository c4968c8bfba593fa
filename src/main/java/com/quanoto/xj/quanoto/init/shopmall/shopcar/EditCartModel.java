/*
 * Read-only result of a cart edit: the cart count as text, and the edited row with its quantity,
 * its SKU's stock, price, sale flag and code, and a tip holding a buy value and a message. The row
 * has the same shape as a CartListModel row but uses separate types, so a caller copies values
 * across field by field.
 */
package com.quanoto.xj.quanoto.init.shopmall.shopcar;

public class EditCartModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cart_number;
        private CartBean cart;

        public String getCart_number() {
            return cart_number;
        }

        public CartBean getCart() {
            return cart;
        }

        public static class CartBean {

            private GoodsSkuBean goods_sku;
            private int number;
            /**
             * Same shape as the CartListModel tip, whose buy value of 1 MultiShopActivity reads as
             * buyable; null when absent.
             */
            private TipBean tip;

            public GoodsSkuBean getGoods_sku() {
                return goods_sku;
            }

            public int getNumber() {
                return number;
            }

            public TipBean getTip() {
                return tip;
            }

            public static class GoodsSkuBean {

                /**
                 * Stock is an int but the price is a string, so a quantity check needs no parsing
                 * while any use of the price does.
                 */
                private int stock;
                private String shop_price;
                private int is_on_sale;
                private String code;

                public int getStock() {
                    return stock;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public int getIs_on_sale() {
                    return is_on_sale;
                }

                public String getCode() {
                    return code;
                }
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
        }
    }
}
