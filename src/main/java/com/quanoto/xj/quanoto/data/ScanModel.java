/*
 * Describes a scan result as a type string plus two payloads: a LoginBean with a code, and a
 * ShoppayBean with shop id, money, special price and discount id.
 */
package com.quanoto.xj.quanoto.data;

public class ScanModel {

    private String type;
    private LoginBean login;
    private ShoppayBean shoppay;

    /**
     * Takes all three values at once, and there are no setters, so a ScanModel is fixed after
     * construction. Java allows null for a payload that does not apply.
     */
    public ScanModel(String type, LoginBean login, ShoppayBean shoppay) {
        this.type = type;
        this.login = login;
        this.shoppay = shoppay;
    }

    public String getType() {
        return type;
    }

    public LoginBean getLogin() {
        return login;
    }

    public ShoppayBean getShoppay() {
        return shoppay;
    }

    /**
     * LoginBean has no constructor or setter that takes code, so the shown code gives no direct
     * way to set it.
     */
    public static class LoginBean {

        private String code;

        public String getCode() {
            return code;
        }
    }

    public static class ShoppayBean {

        private String shopid;
        /**
         * money and specialprice are Strings kept exactly as passed, so arithmetic needs parsing
         * first.
         */
        private String money;
        private String specialprice;
        private String discountid;

        public ShoppayBean(String shopid, String money, String specialprice, String discountid) {
            this.shopid = shopid;
            this.money = money;
            this.specialprice = specialprice;
            this.discountid = discountid;
        }

        public String getShopid() {
            return shopid;
        }

        public String getMoney() {
            return money;
        }

        public String getSpecialprice() {
            return specialprice;
        }

        public String getDiscountid() {
            return discountid;
        }
    }
}
