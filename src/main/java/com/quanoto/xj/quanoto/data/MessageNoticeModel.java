/*
 * Holds four int counts under one data object; each defaults to 0 when absent, so a zero count and
 * a missing field look the same to callers.
 */
package com.quanoto.xj.quanoto.data;

public class MessageNoticeModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int comment_count;
        private int attention_count;
        private int collect_count;
        private int praise_count;

        public int getComment_count() {
            return comment_count;
        }

        public int getAttention_count() {
            return attention_count;
        }

        public int getCollect_count() {
            return collect_count;
        }

        public int getPraise_count() {
            return praise_count;
        }
    }
}
