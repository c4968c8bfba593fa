/*
 * Holds a page of followed entries plus paging meta. Each entry has its own id and a nested member
 * with a name, type, avatar and member id, so the entry id and member.id are separate numbers.
 * MetaBean carries last_page and total; for example, a caller that has just loaded page 3 with
 * last_page 3 knows no further page follows.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class FocusServiceModel {

    /**
     * Null when the response has no meta key.
     */
    private MetaBean meta;
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private MemberBean member;
        private int id;

        public MemberBean getMember() {
            return member;
        }

        public int getId() {
            return id;
        }

        public static class MemberBean {

            private String name;
            private int type;
            private String avatar;
            private int id;

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getId() {
                return id;
            }
        }
    }

    public static class MetaBean {

        /**
         * Both values read as 0 when their keys are missing.
         */
        private int last_page;
        private int total;

        public int getLast_page() {
            return last_page;
        }

        public int getTotal() {
            return total;
        }
    }
}
