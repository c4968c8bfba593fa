/*
 * Holds one record under data with a profile: names, contact details, authentication flags,
 * location, work fields and a nested AddressBean. It has getters only, so its fields stay at Java
 * defaults unless set by means other than the shown methods. Unlike UserModel it does not
 * implement Serializable, so Java object serialization of it throws NotSerializableException.
 */
package com.quanoto.xj.quanoto.data;

public class Userinfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AddressBean address;
        private String data_auth_time;
        private String real_name;
        /**
         * type, email_auth, work_num, sex and name_auth are primitives, so a missing value reads
         * as 0, the same as an explicit 0.
         */
        private int type;
        private int email_auth;
        private String avatar;
        private String introduce;
        /**
         * latitude and longitude are Strings; using them as coordinates needs Double.parseDouble
         * or similar, which throws on null or non-numeric text.
         */
        private String latitude;
        private String longitude;
        /**
         * work_num is an int here while work_year is a String, and TrnderlistModel keeps its own
         * work_num as a String.
         */
        private int work_num;
        private String work_year;
        private String union_id;
        private String username;
        private String phone;
        private int sex;
        private String residestatus;
        private String idcard;
        private String email;
        private String mobile;
        private int name_auth;

        public AddressBean getAddress() {
            return address;
        }

        public String getData_auth_time() {
            return data_auth_time;
        }

        public String getReal_name() {
            return real_name;
        }

        public int getType() {
            return type;
        }

        public int getEmail_auth() {
            return email_auth;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getWork_num() {
            return work_num;
        }

        public String getWork_year() {
            return work_year;
        }

        public String getUnion_id() {
            return union_id;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public int getSex() {
            return sex;
        }

        public String getResidestatus() {
            return residestatus;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public int getName_auth() {
            return name_auth;
        }

        /**
         * Each administrative level appears twice, as a plain field and as a _name field: province
         * and province_name, city and city_name, district and district_name, street and
         * street_name. address is a separate text field.
         */
        public static class AddressBean {

            private String street;
            private String district;
            private String city_name;
            private String district_name;
            private String street_name;
            private String address;
            private String province_name;
            private String province;
            private String city;

            public String getStreet() {
                return street;
            }

            public String getDistrict() {
                return district;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public String getStreet_name() {
                return street_name;
            }

            public String getAddress() {
                return address;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }
        }
    }
}
