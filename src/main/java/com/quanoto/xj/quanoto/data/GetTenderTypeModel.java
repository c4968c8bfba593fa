/*
 * Holds option lists: house types, design styles, decorate ways, budgets and companies. Four of
 * the option types share the same name-and-id shape but stay separate classes, so each list keeps
 * its own element type. Each company carries a district string and a list of StreetBean entries.
 * StreetBean is the only type here with setters, so its entries can be built or edited in code as
 * well as loaded.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class GetTenderTypeModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HousetypesBean> housetypes;
        private List<DesignstylesBean> designstyles;
        private List<DecorateWaysBean> decorate_ways;
        private List<BudgetsBean> budgets;
        private List<CompanysBean> companys;

        public List<HousetypesBean> getHousetypes() {
            return housetypes;
        }

        public List<DesignstylesBean> getDesignstyles() {
            return designstyles;
        }

        public List<DecorateWaysBean> getDecorate_ways() {
            return decorate_ways;
        }

        public List<BudgetsBean> getBudgets() {
            return budgets;
        }

        public List<CompanysBean> getCompanys() {
            return companys;
        }

        public static class HousetypesBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        public static class DesignstylesBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        public static class DecorateWaysBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        public static class BudgetsBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        public static class StreetBean {

            /**
             * districtName is camelCase, unlike the snake_case fields elsewhere, and a
             * name-matching reader fills it only from a key spelled the same way.
             */
            private int id;
            private String districtName;

            public int getId() {
                return id;
            }

            /**
             * Plain setters with no checks; any id or name is stored as given.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }
        }

        public static class CompanysBean {

            private String name;
            private int id;
            /**
             * The company's district is a String, while each StreetBean carries its own
             * districtName.
             */
            private String district;
            private List<StreetBean> street;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            public String getDistrict() {
                return district;
            }

            public List<StreetBean> getStreet() {
                return street;
            }
        }
    }
}
