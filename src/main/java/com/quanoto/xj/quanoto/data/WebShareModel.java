/*
 * Holds four Strings, title, desc, imgUrl and link, each with a setter and a getter. It is
 * Serializable and has no nested beans, and any field left unset reads as null.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;

public class WebShareModel implements Serializable {

    private String title;
    private String desc;
    private String imgUrl;
    private String link;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }
}
