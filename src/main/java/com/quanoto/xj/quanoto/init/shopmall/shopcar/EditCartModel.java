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

            private Goods_skuBean goods_sku;
            private int number;
            private TipBean tip;

            public Goods_skuBean getGoods_sku() {
                return goods_sku;
            }

            public int getNumber() {
                return number;
            }

            public TipBean getTip() {
                return tip;
            }

            public static class Goods_skuBean {

                private int stock;
                private String shop_price;
                private String is_on_sale;
                private String code;

                public int getStock() {
                    return stock;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public String getIs_on_sale() {
                    return is_on_sale;
                }

                public String getCode() {
                    return code;
                }
            }

            public static class TipBean {

                private String buy;
                private String message;

                public String getBuy() {
                    return buy;
                }

                public String getMessage() {
                    return message;
                }
            }
        }
    }
}
