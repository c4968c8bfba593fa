/*
 * Describes one showcase project in detail. A DataBean holds the project's text fields, its
 * company, named groups of case images and a list of named cost lines. Every nested type is a
 * read-only bean whose private fields are set only by reflection, for example parsing keyed on the
 * snake_case names; nothing here assigns them.
 */
package com.quanoto.xj.quanoto.init.operationcenter.realdemo;

import java.util.List;

public class RealDetailModel {

    /**
     * Null until filled; getData() does not guard against that.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A single nested object, null when absent; its id is an int that reads 0 when unset.
         */
        private CompanyBean company;
        private String banner;
        private String name;
        private String biotope_name;
        private String decorate_style_name;
        private String decorate_type_name;
        private String area;
        private String house_type;
        /**
         * Amounts here are strings, as is each cost line's price, so any arithmetic needs parsing
         * first and no rounding happens in this class.
         */
        private String decoration_cost;
        private String decorate_name;
        /**
         * Images are grouped: each CaseImagesBean carries a group name and its own url list, so a
         * flat gallery means walking both levels.
         */
        private List<CaseImagesBean> case_images;
        /**
         * Each cost line pairs a name with a price string, and no total is computed here. For
         * example, lines priced "1200" and "800" must each be parsed before they can be summed to
         * 2000.
         */
        private List<CostsBean> costs;

        public CompanyBean getCompany() {
            return company;
        }

        public String getBanner() {
            return banner;
        }

        public String getName() {
            return name;
        }

        public String getBiotope_name() {
            return biotope_name;
        }

        public String getDecorate_style_name() {
            return decorate_style_name;
        }

        public String getDecorate_type_name() {
            return decorate_type_name;
        }

        public String getArea() {
            return area;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getDecoration_cost() {
            return decoration_cost;
        }

        public String getDecorate_name() {
            return decorate_name;
        }

        public List<CaseImagesBean> getCase_images() {
            return case_images;
        }

        public List<CostsBean> getCosts() {
            return costs;
        }

        public static class CaseImagesBean {

            private String name;
            private List<ImagesBean> images;

            public String getName() {
                return name;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public static class ImagesBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class CostsBean {

            private String name;
            private String price;

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class CompanyBean {

            private String img;
            private String name;
            private String city_name;
            private String district_name;
            private int id;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
