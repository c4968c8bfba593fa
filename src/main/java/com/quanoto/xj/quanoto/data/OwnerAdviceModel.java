/*
 * Holds a list of DataBean entries, each a title and content string, next to a MetaBean with only
 * an int last_page. Unset lists and objects read null, and an unset last_page reads 0.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class OwnerAdviceModel {

    private List<DataBean> data;
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {

        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class MetaBean {

        private int last_page;

        public int getLast_page() {
            return last_page;
        }
    }
}
