/*
 * Holds one detail record with content, video, title, picture and creation time, all strings read
 * through getters and null until filled.
 */
package com.quanoto.xj.quanoto.data;

public class BeautifulDecoratorNewsDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Returned as stored, with no escaping or trimming, so any formatting is up to the reader.
         */
        private String content;
        private String video;
        private String title;
        private String pic;
        private String created_at;

        public String getContent() {
            return content;
        }

        public String getVideo() {
            return video;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
