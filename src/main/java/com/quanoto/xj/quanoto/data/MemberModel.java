/*
 * Holds one member profile in which collect is the only part that can be replaced after it is
 * filled, through setCollect with a CollectBean built from a String id. All other fields have
 * getters only and stay null or 0 unless set from outside the class.
 */
package com.quanoto.xj.quanoto.data;

public class MemberModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String username;
        private int type;
        private int is_vip;
        private int fans_count;
        private int concern_count;
        private String avatar;
        private CollectBean collect;
        private int id;

        public String getUsername() {
            return username;
        }

        public int getType() {
            return type;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getFans_count() {
            return fans_count;
        }

        public int getConcern_count() {
            return concern_count;
        }

        public String getAvatar() {
            return avatar;
        }

        public CollectBean getCollect() {
            return collect;
        }

        /**
         * Replaces the whole collect object; passing null clears it, and getCollect then returns
         * null.
         */
        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        public int getId() {
            return id;
        }

        public static class CollectBean {

            private String id;

            public CollectBean() {
            }

            /**
             * This CollectBean keeps its id as a String, unlike the int id of the CollectBean
             * nested in MessageAttentionModel, so the two are not interchangeable.
             */
            public CollectBean(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }
        }
    }
}
