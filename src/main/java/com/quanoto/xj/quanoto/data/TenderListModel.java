/*
 * Holds a list of summary entries. Each DataBean has text fields plus foreman and designer objects
 * that each expose only an int need. All values are read-only through getters, and the list and
 * nested objects are null until filled.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class TenderListModel {

    /**
     * getData hands back this same list, not a copy, so changes made through it alter the model.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Either nested object can be null, so reading need takes a null check on foreman or
         * designer first; need itself reads 0 when unset.
         */
        private ForemanBean foreman;
        private DesignerBean designer;
        private String status_name;
        private String address;
        private String area;
        private String created_at;
        private String space_type;
        private String city_name;
        private String district_name;
        private String house_type;
        private String company_name;
        private String bid_id;

        public ForemanBean getForeman() {
            return foreman;
        }

        public DesignerBean getDesigner() {
            return designer;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getSpace_type() {
            return space_type;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getBid_id() {
            return bid_id;
        }

        /**
         * Distinct from TenderDetailModel's ForemanBean and not Serializable, so it cannot be
         * written with ObjectOutputStream.
         */
        public static class ForemanBean {

            private int need;

            public int getNeed() {
                return need;
            }
        }

        public static class DesignerBean {

            private int need;

            public int getNeed() {
                return need;
            }
        }
    }
}
