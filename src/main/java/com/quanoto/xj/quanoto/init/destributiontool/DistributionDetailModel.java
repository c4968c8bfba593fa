/*
 * Holds one detail response: a DataBean with title, catalog name, creation time, visit count,
 * content and share link, plus a nested MemberBean with avatar, name, VIP flag, type, work and
 * case counts and id. Every field is read-only through getters, and data or member may be null
 * when absent.
 */
package com.quanoto.xj.quanoto.init.destributiontool;

public class DistributionDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private MemberBean member;
        private String title;
        private String catelog_name;
        private String created_at;
        private String visits;
        private String content;
        private String share_url;

        public MemberBean getMember() {
            return member;
        }

        public String getTitle() {
            return title;
        }

        public String getCatelog_name() {
            return catelog_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getVisits() {
            return visits;
        }

        public String getContent() {
            return content;
        }

        public String getShare_url() {
            return share_url;
        }

        public static class MemberBean {

            private String avatar;
            private String name;
            /**
             * is_vip, type and id are ints, while visits, work_num and case_num are Strings, so
             * counts arrive as text.
             */
            private int is_vip;
            private int type;
            private String work_num;
            private String case_num;
            private int id;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public int getType() {
                return type;
            }

            public String getWork_num() {
                return work_num;
            }

            public String getCase_num() {
                return case_num;
            }

            public int getId() {
                return id;
            }
        }
    }
}
