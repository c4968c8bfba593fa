/*
 * Result of a cart write: a message, plus data holding the cart count as text and a cart id.
 * MultiShopActivity also uses it as the response type of its delete request.
 */
package com.quanoto.xj.quanoto.init.shopmall.shopcar;

public class AddCartModel {

    private DataBean data;
    private String message;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String cart_number;
        private int cart_id;

        public String getCart_number() {
            return cart_number;
        }

        public int getCart_id() {
            return cart_id;
        }
    }
}
