/*
 * The cart as one data object holding shop groups, where each group is a shop and its cart rows.
 * Rows and shops have setters, and MultiShopActivity changes them in place: it flips the checked
 * flags and the quantity on these objects, then recomputes the total from them. The parsed model
 * is therefore also the screen's working state until the next reload replaces it.
 */
package com.quanoto.xj.quanoto.init.shopmall.shopcar;

import java.util.List;

public class CartListModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null; MultiShopActivity then shows its empty view with no groups.
         */
        private List<CartGroupsBean> cart_groups;

        public List<CartGroupsBean> getCart_groups() {
            return cart_groups;
        }

        public static class CartGroupsBean {

            private ShopBean shop;
            /**
             * May be null; MultiShopActivity stores an empty list in its place, so every loaded
             * group has a list to iterate.
             */
            private List<CartsBean> carts;

            public ShopBean getShop() {
                return shop;
            }

            public List<CartsBean> getCarts() {
                return carts;
            }

            public static class CartsBean {

                /**
                 * MultiShopActivity treats a row as buyable only when tip is present and its buy
                 * value is 1. A null tip means the row is not buyable.
                 */
                private TipBean tip;
                private String name;
                /**
                 * When goods_sku is present, its shop_price is used for the total instead of the
                 * row's own shop_price. A null price from either source counts as 0.
                 */
                private GoodsSkuBean goods_sku;
                private String shop_price;
                /**
                 * Multiplied by the unit price to get the total. The activity's minus button stops
                 * at 1, and its plus button has no upper limit there.
                 */
                private int number;
                /**
                 * Row check mark, false when the data leaves it out. In buy mode the group
                 * checkbox sets it only on buyable rows.
                 */
                private boolean checked;
                private String attribute_name;
                private String image;
                private int is_on_sale;
                private int goods_id;
                private int id;

                public TipBean getTip() {
                    return tip;
                }

                public void setTip(TipBean tip) {
                    this.tip = tip;
                }

                public String getName() {
                    return name;
                }

                public GoodsSkuBean getGoods_sku() {
                    return goods_sku;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public String getAttribute_name() {
                    return attribute_name;
                }

                public void setAttribute_name(String attribute_name) {
                    this.attribute_name = attribute_name;
                }

                public String getImage() {
                    return image;
                }

                public int getIs_on_sale() {
                    return is_on_sale;
                }

                public void setIs_on_sale(int is_on_sale) {
                    this.is_on_sale = is_on_sale;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public int getId() {
                    return id;
                }

                public static class TipBean {

                    private int buy;
                    private String message;

                    public int getBuy() {
                        return buy;
                    }

                    public void setBuy(int buy) {
                        this.buy = buy;
                    }

                    public String getMessage() {
                        return message;
                    }

                    public void setMessage(String message) {
                        this.message = message;
                    }
                }

                public static class GoodsSkuBean {

                    private String shop_price;
                    private int stock;
                    private String code;

                    public String getShop_price() {
                        return shop_price;
                    }

                    public void setShop_price(String shop_price) {
                        this.shop_price = shop_price;
                    }

                    public int getStock() {
                        return stock;
                    }

                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }
                }
            }

            public static class ShopBean {

                /**
                 * Used as text for the key of the activity's row map, so two groups with the same
                 * shop id share whichever row list was stored last.
                 */
                private int id;
                private String name;
                /**
                 * Group check mark, set by checkGroup and then recomputed by checkChild as true
                 * only when every row of the shop is checked. The all-check box shows true only
                 * when every shop's flag is true.
                 */
                private boolean checked;
                private String img;
                private int is_offline;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public String getImg() {
                    return img;
                }

                public int getIs_offline() {
                    return is_offline;
                }
            }
        }
    }
}
