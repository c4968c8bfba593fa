/*
 * Holds a list of DataBean entries, each a title and a content string, read only through getters;
 * an unset list reads as null.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class OwnerfixdetailModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
