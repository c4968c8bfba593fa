/*
 * Holds a list of entries, each linking a created_at text, a member and an info object whose cover
 * carries a url. Every field is read-only and any nested object may be null, so reading the cover
 * url means checking data, the entry, info and cover in turn.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class MessageCollectModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String created_at;
        private MemberBean member;
        private InfoBean info;

        public String getCreated_at() {
            return created_at;
        }

        public MemberBean getMember() {
            return member;
        }

        public InfoBean getInfo() {
            return info;
        }

        /**
         * This MemberBean has no collect field, unlike the one in MessageAttentionModel, and
         * carries is_vip as an int that reads 0 when absent.
         */
        public static class MemberBean {

            private String name;
            private String avatar;
            private int type;
            private int is_vip;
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

            public int getId() {
                return id;
            }
        }

        public static class InfoBean {

            private CoverBean cover;
            private int id;

            public CoverBean getCover() {
                return cover;
            }

            public int getId() {
                return id;
            }

            public static class CoverBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
