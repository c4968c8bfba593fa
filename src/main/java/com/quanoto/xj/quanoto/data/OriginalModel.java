/*
 * Wraps one DataBean holding a single content string; getData() and getContent() each return null
 * when unset.
 */
package com.quanoto.xj.quanoto.data;

public class OriginalModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
