/*
 * Holds one record with a shop id and shop name, plus name, image, description, content, keywords
 * and an int appoint_num, all read through getters.
 */
package com.quanoto.xj.quanoto.data;

public class CenterArticleModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int shop_id;
        private String shop_name;
        private String name;
        private String img;
        private String description;
        /**
         * Returned as stored with no processing, so any markup inside is left for the reader to
         * handle.
         */
        private String content;
        private String keywords;
        /**
         * Reads 0 when not filled, the same as a real count of zero.
         */
        private int appoint_num;

        public int getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getDescription() {
            return description;
        }

        public String getContent() {
            return content;
        }

        public String getKeywords() {
            return keywords;
        }

        public int getAppoint_num() {
            return appoint_num;
        }
    }
}
