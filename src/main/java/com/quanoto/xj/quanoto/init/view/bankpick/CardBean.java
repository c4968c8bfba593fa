/*
 * Holds a bank name and an image URL as two mutable strings. The constructor sets both, and each
 * can then be read or replaced on its own through its getter and setter.
 */
package com.quanoto.xj.quanoto.init.view.bankpick;

public class CardBean {

    private String card_bank;
    private String img_url;

    public CardBean(String card_bank, String img_url) {
        this.card_bank = card_bank;
        this.img_url = img_url;
    }

    public String getCard_bank() {
        return card_bank;
    }

    public void setCard_bank(String card_bank) {
        this.card_bank = card_bank;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
