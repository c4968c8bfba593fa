/*
 * Holds one detailed record. The outer object wraps a DataBean with an int id, four party beans
 * (MemberBean, DesignerBean, ForemanBean and OwnerBean), text attributes, a CoverBean, a list of
 * BrandsBean, and CollectBean and PraiseBean holders. Collect and praise are the only parts with
 * setters, both on DataBean and inside those beans, so they can be swapped or edited after the
 * tree is filled. Everything else is only read. MemberBean reuses the CollectBean type nested in
 * HouseCaseModel, which ties this class to that one.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class OwnerHouseDetailsModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private MemberBean member;
        private DesignerBean designer;
        private ForemanBean foreman;
        private OwnerBean owner;
        private String title;
        private CoverBean cover;
        /**
         * is_check is an int read as it is stored, and 0 is both the unset value and a possible
         * real value.
         */
        private int is_check;
        private String created_at;
        private String type;
        private String region;
        private String style;
        /**
         * area is text rather than a number, so arithmetic on it needs a null check and parsing
         * first.
         */
        private String area;
        private String address;
        private String content;
        private List<BrandsBean> brands;
        private CollectBean collect;
        private PraiseBean praise;

        public int getId() {
            return id;
        }

        public MemberBean getMember() {
            return member;
        }

        public DesignerBean getDesigner() {
            return designer;
        }

        public ForemanBean getForeman() {
            return foreman;
        }

        public OwnerBean getOwner() {
            return owner;
        }

        public String getTitle() {
            return title;
        }

        public CoverBean getCover() {
            return cover;
        }

        public int getIs_check() {
            return is_check;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getType() {
            return type;
        }

        public String getRegion() {
            return region;
        }

        public String getStyle() {
            return style;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public List<BrandsBean> getBrands() {
            return brands;
        }

        public CollectBean getCollect() {
            return collect;
        }

        /**
         * setCollect replaces the whole holder. Passing null clears it, and later getCollect()
         * calls return that null, so readers must check it before calling getId().
         */
        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        public PraiseBean getPraise() {
            return praise;
        }

        public void setPraise(PraiseBean praise) {
            this.praise = praise;
        }

        /**
         * CollectBean and PraiseBean have the same single int id and a setter, but they are
         * separate types and cannot be assigned to each other.
         */
        public static class CollectBean {

            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        public static class PraiseBean {

            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        public static class MemberBean {

            /**
             * Typed as HouseCaseModel's CollectBean, not the CollectBean declared above, so a
             * DataBean.CollectBean value cannot be passed to setCollect here without converting
             * it.
             */
            private HouseCaseModel.DataBean.MemberBean.CollectBean collect;
            private int id;
            private String avatar;
            private String name;

            public HouseCaseModel.DataBean.MemberBean.CollectBean getCollect() {
                return collect;
            }

            public void setCollect(HouseCaseModel.DataBean.MemberBean.CollectBean collect) {
                this.collect = collect;
            }

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * DesignerBean, ForemanBean and OwnerBean share the same id and name shape but are
         * distinct classes, so code handling all three must treat each type separately.
         */
        public static class DesignerBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ForemanBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class OwnerBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class CoverBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class BrandsBean {

            private int id;
            private String logo;
            private String name;

            public int getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }
        }
    }
}
