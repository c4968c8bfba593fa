/*
 * Holds a list of summary entries, each with a title, short info, collect count, a cover url, an
 * author name and avatar, and an id, all read-only. Its entry has the same fields as
 * HouseCaseModel's RelateInfosBean but is a separate type.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class HouseCaseListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String short_info;
        private int collect_count;
        private CoverBean cover;
        private MemberBean member;
        private int id;

        public String getTitle() {
            return title;
        }

        public String getShort_info() {
            return short_info;
        }

        public int getCollect_count() {
            return collect_count;
        }

        public CoverBean getCover() {
            return cover;
        }

        public MemberBean getMember() {
            return member;
        }

        public int getId() {
            return id;
        }

        /**
         * CoverBean and MemberBean here are distinct from the same-named types in HouseCaseModel,
         * even though this CoverBean has the same single url field; values do not convert between
         * them automatically.
         */
        public static class CoverBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class MemberBean {

            private String name;
            private String avatar;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
