package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

/**
 * One row of a house case's detail list: a room label, an image or a text paragraph.
 */
public class CaseStyleModel {
    private String label;
    private String image;
    private String text;

    public CaseStyleModel(String label, String image, String text) {
        this.label = label;
        this.image = image;
        this.text = text;
    }

    public String getLabel() {
        return label;
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
}
