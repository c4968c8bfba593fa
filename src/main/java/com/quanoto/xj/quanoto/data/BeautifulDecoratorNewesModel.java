/*
 * Holds a list of entries, each with an id, picture, title, creation time as a string and a video
 * string, exposed only through getters.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class BeautifulDecoratorNewesModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String pic;
        private String title;
        /**
         * Kept as a raw string; nothing here parses it, so any date handling happens in the
         * caller.
         */
        private String created_at;
        private String video;

        public int getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getVideo() {
            return video;
        }
    }
}
