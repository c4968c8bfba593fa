/*
 * Holds one page of entries, each with a title, a pic string and an int id, plus a meta block
 * whose last_page gives the final page number.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class PitInDecorationModel {

    private List<DataBean> data;
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {

        private String title;
        private String pic;
        private int id;

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public int getId() {
            return id;
        }
    }

    public static class MetaBean {

        /**
         * last_page is an int, so it reads 0 when never set.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }
    }
}
