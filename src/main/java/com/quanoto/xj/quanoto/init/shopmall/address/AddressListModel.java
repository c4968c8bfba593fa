/*
 * Holds the reply of the address list request: a list of delivery addresses, each with its
 * separate parts, a combined full_address and a default flag. AddressManagerActivity shows
 * consignee, mobile and full_address on each row, and fills its edit form from the separate parts.
 */
package com.quanoto.xj.quanoto.init.shopmall.address;

import java.util.List;

public class AddressListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Sent back as a string in the "id" result extra, and compared as a string with the
         * current address id.
         */
        private int id;
        private String consignee;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String address;
        private String full_address;
        /**
         * Only the value 1 counts as default, both for the row tag and for the form checkbox.
         */
        private int is_default;

        public int getId() {
            return id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public String getFull_address() {
            return full_address;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
