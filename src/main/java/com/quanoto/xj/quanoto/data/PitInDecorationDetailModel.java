/*
 * Holds one article's detail under data: an int id, a title, content and a share_message_image
 * string. With no setters, the fields keep the values filled in when the object is built.
 */
package com.quanoto.xj.quanoto.data;

public class PitInDecorationDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String share_message_image;
        private String title;
        private String content;

        public int getId() {
            return id;
        }

        public String getShare_message_image() {
            return share_message_image;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
