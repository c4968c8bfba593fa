/*
 * Getter-only holder whose only value is the text content under data, null until filled.
 */
package com.quanoto.xj.quanoto.init.usermanager.models;

public class ServiceNoticeModel {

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
