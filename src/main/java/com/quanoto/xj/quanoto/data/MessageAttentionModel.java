/*
 * Holds a list of entries, each pairing a created_at text with one member. The member's collect
 * object can be swapped through setCollect, and its CollectBean takes an int id either through its
 * constructor or stays at 0 when built with the no-argument constructor. Every other field is
 * read-only.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class MessageAttentionModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String created_at;
        private MemberBean member;

        public String getCreated_at() {
            return created_at;
        }

        public MemberBean getMember() {
            return member;
        }

        public static class MemberBean {

            private String name;
            private String avatar;
            private int type;
            private int is_vip;
            private CollectBean collect;
            private int id;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getType() {
                return type;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public CollectBean getCollect() {
                return collect;
            }

            /**
             * Swaps the collect reference in place, so every holder of this MemberBean sees the
             * new object; null is accepted and clears it.
             */
            public void setCollect(CollectBean collect) {
                this.collect = collect;
            }

            public int getId() {
                return id;
            }

            public static class CollectBean {

                private int id;

                /**
                 * The empty constructor leaves id at 0, so a CollectBean built this way cannot be
                 * told apart from one built with an id of 0.
                 */
                public CollectBean() {
                }

                public CollectBean(int id) {
                    this.id = id;
                }

                public int getId() {
                    return id;
                }
            }
        }
    }
}
