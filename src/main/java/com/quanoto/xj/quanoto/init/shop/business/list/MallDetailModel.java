/*
 * Describes one mall or shop in detail: contact and address text, double coordinates, opening
 * hours, a collect marker, images and two category lists. Fields are read-only and set by
 * reflection. The exception is CollectBean, which also has a constructor taking an id, so code can
 * build one directly. None of these classes is Serializable.
 */
package com.quanoto.xj.quanoto.init.shop.business.list;

import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import java.util.List;

public class MallDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String phone;
        private String region_name;
        private String full_address;
        /**
         * Coordinates read 0.0 when absent, which is a real map point, so a 0.0 pair cannot be
         * told apart from a missing location.
         */
        private double latitude;
        private double longitude;
        /**
         * Null when absent; the id is the only data it holds.
         */
        private CollectBean collect;
        private BusinessHoursBean business_hours;
        private List<BusinessImageModel> images;
        /**
         * Two category lists: categories entries carry only a name, while shop_categories entries
         * also carry an int id.
         */
        private List<CategoriesBean> categories;
        private List<ShopCategoriesBean> shop_categories;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getFull_address() {
            return full_address;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public CollectBean getCollect() {
            return collect;
        }

        public BusinessHoursBean getBusiness_hours() {
            return business_hours;
        }

        public List<BusinessImageModel> getImages() {
            return images;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public List<ShopCategoriesBean> getShop_categories() {
            return shop_categories;
        }

        public static class CollectBean {

            private int id;

            /**
             * Builds a CollectBean with a known id. There is no setter, so making a new instance
             * is the only way to change the id held.
             */
            public CollectBean(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }

        public static class BusinessHoursBean {

            /**
             * These names are camelCase, unlike the other fields. A mapper that matches field
             * names therefore needs the keys timeLabel and timeStatus, not snake_case.
             */
            private String timeLabel;
            private String timeStatus;

            public String getTimeLabel() {
                return timeLabel;
            }

            public String getTimeStatus() {
                return timeStatus;
            }
        }

        public static class CategoriesBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class ShopCategoriesBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
