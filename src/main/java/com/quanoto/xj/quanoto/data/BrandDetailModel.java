/*
 * Holds one brand record with name, description, background and logo images, two counts, three int
 * flags and a nested collect object. All fields except collect are read only; collect can be
 * replaced, and CollectBean has a public constructor so code can build one from an id.
 */
package com.quanoto.xj.quanoto.data;

public class BrandDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String desc;
        private String business_bg;
        private String business_logo;
        private int relate_count;
        private int click_count;
        private int is_vip;
        private int is_show_goods;
        private int is_show_shop;
        private CollectBean collect;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getBusiness_bg() {
            return business_bg;
        }

        public String getBusiness_logo() {
            return business_logo;
        }

        public int getRelate_count() {
            return relate_count;
        }

        public int getClick_count() {
            return click_count;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getIs_show_goods() {
            return is_show_goods;
        }

        public int getIs_show_shop() {
            return is_show_shop;
        }

        public CollectBean getCollect() {
            return collect;
        }

        /**
         * The one mutable field here; passing null clears it, since the setter stores whatever
         * reference it gets.
         */
        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        public static class CollectBean {

            private int id;

            /**
             * A CollectBean made in code gets its id here; there is no setter, so the id stays
             * fixed afterwards.
             */
            public CollectBean(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }
    }
}
