/*
 * Wraps a single praise record: data holds a PraiseBean whose only value is an int id, which reads
 * 0 when never set.
 */
package com.quanoto.xj.quanoto.data;

public class PraiseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PraiseBean praise;

        public PraiseBean getPraise() {
            return praise;
        }

        public static class PraiseBean {

            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
