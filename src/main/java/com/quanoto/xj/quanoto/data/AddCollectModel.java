/*
 * Holds the reply to adding a collect: a message and, under data.collect, the id of the new
 * collect.
 */
package com.quanoto.xj.quanoto.data;

public class AddCollectModel {

    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * getCollect returns null when no collect was set, so check it before reading the id.
         */
        private CollectBean collect;

        public CollectBean getCollect() {
            return collect;
        }

        public static class CollectBean {

            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
