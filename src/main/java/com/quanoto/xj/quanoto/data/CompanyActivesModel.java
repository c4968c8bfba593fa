/*
 * Holds one record with id, title, image, an int is_register, a company with id and name, and a
 * list of modules. Each module has a category string and a list of SubDataBean entries, and every
 * entry uses that one wide type whatever module it sits in. All fields are read only through
 * getters, so values come from whatever fills the private fields; anything left unfilled reads 0
 * or null.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class CompanyActivesModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String image;
        private int is_register;
        private CompanyBean company;
        private List<ModulesBean> modules;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getIs_register() {
            return is_register;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public List<ModulesBean> getModules() {
            return modules;
        }

        public static class CompanyBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ModulesBean {

            /**
             * Stored as a plain string; nothing here checks it against a fixed set of values.
             */
            private String category;
            private List<SubDataBean> data;

            public String getCategory() {
                return category;
            }

            public List<SubDataBean> getData() {
                return data;
            }

            /**
             * Gathers every field any entry may carry, from prices and amounts to avatar, counts
             * and categories; fields an entry lacks keep their defaults, so a 0 status or count
             * can't be told apart from a missing one.
             */
            public static class SubDataBean {

                private int id;
                private String name;
                private String image;
                private String short_name;
                /**
                 * Prices and amounts are strings, so sums or comparisons need parsing first; each
                 * is null when not filled.
                 */
                private String shop_price;
                private int status;
                private String money;
                private String full_money;
                /**
                 * brand_id is an int and reads 0 when absent, so a real id of 0 would look the
                 * same as a missing one.
                 */
                private int brand_id;
                private String avatar;
                private String username;
                private int work_num;
                private int case_num;
                private String img;
                /**
                 * score is a string, not a number, so ranking by it needs parsing.
                 */
                private String score;
                private String region;
                /**
                 * Each category only has a name; the list is null when not filled, so check it
                 * before iterating.
                 */
                private List<CategoriesBean> categories;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getImage() {
                    return image;
                }

                public String getShort_name() {
                    return short_name;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public int getStatus() {
                    return status;
                }

                public String getMoney() {
                    return money;
                }

                public String getFull_money() {
                    return full_money;
                }

                public int getBrand_id() {
                    return brand_id;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getUsername() {
                    return username;
                }

                public int getWork_num() {
                    return work_num;
                }

                public int getCase_num() {
                    return case_num;
                }

                public String getImg() {
                    return img;
                }

                public String getScore() {
                    return score;
                }

                public String getRegion() {
                    return region;
                }

                public List<CategoriesBean> getCategories() {
                    return categories;
                }

                public static class CategoriesBean {

                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
