/*
 * Wraps a Serializable list of entries, each with text id, title, relate_count and image plus a
 * dropOut flag. The nested DataBean also implements Serializable, so the list and its entries can
 * be serialized together.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class TopicCategoryListModel implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String title;
        private boolean dropOut;
        private String relate_count;
        private String image;

        /**
         * Sets only dropOut; id, title, relate_count and image stay null. Since this is the only
         * constructor, every new DataBean must state dropOut.
         */
        public DataBean(boolean dropOut) {
            this.dropOut = dropOut;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isDropOut() {
            return dropOut;
        }

        public String getRelate_count() {
            return relate_count;
        }

        public String getImage() {
            return image;
        }
    }
}
