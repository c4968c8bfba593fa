package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import java.util.List;

/**
 * One group of a house case's directory: a room label, the detail-list row it starts at and its
 * images, each with the row it jumps to.
 */
public class CaseDireModel {
    private int position;
    private String label;
    private List<ImagesBean> images;

    public CaseDireModel(int position, String label, List<ImagesBean> images) {
        this.position = position;
        this.label = label;
        this.images = images;
    }

    public int getPosition() {
        return position;
    }

    public String getLabel() {
        return label;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public static class ImagesBean {
        private int position;
        private String text;
        private String image;

        public ImagesBean(int position, String text, String image) {
            this.position = position;
            this.text = text;
            this.image = image;
        }

        public int getPosition() {
            return position;
        }

        public String getImage() {
            return image;
        }
    }
}
