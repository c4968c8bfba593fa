/*
 * Holds an is_add flag and two URL strings for one entry, which default to false and null. Unlike
 * the Serializable models beside it, this class cannot go through Java serialization.
 */
package com.quanoto.xj.quanoto.data;

public class ImagegridviewModel {

    private boolean is_add;
    private String url_phone;
    private String url_web;

    public boolean isIs_add() {
        return is_add;
    }

    public void setIs_add(boolean is_add) {
        this.is_add = is_add;
    }

    public String getUrl_phone() {
        return url_phone;
    }

    public void setUrl_phone(String url_phone) {
        this.url_phone = url_phone;
    }

    public String getUrl_web() {
        return url_web;
    }

    public void setUrl_web(String url_web) {
        this.url_web = url_web;
    }
}
