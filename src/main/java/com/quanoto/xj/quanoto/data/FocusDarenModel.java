/*
 * Holds a list of followed entries, each with a name, avatar, id, type and a collect record. Only
 * collect has a setter, so code can change an entry's collect record in place after loading.
 * CollectBean's two constructors let it build a record with or without an id.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class FocusDarenModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String avatar;
        /**
         * A null collect and a CollectBean with a null id are different states that callers handle
         * separately.
         */
        private CollectBean collect;
        private int id;
        private int type;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public CollectBean getCollect() {
            return collect;
        }

        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public static class CollectBean {

            private String id;

            /**
             * Leaves id null.
             */
            public CollectBean() {
            }

            public CollectBean(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }
        }
    }
}
