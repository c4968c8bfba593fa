/*
 * Holds a shop's certification details. It has text fields for the name, introduction, business
 * scope, guarantee and address, two ID-card image strings, and a list of certification strings.
 * Fields are set only by reflection.
 */
package com.quanoto.xj.quanoto.init.shop;

import java.util.List;

public class ShopCertificationModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String introduce;
        private String business_scope;
        private String guarantee;
        private String address;
        private String id_card_portrait;
        private String id_card_badge;
        /**
         * A list of plain strings rather than beans. It is null if absent, and its entries are not
         * checked here.
         */
        private List<String> certifications;

        public String getName() {
            return name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getBusiness_scope() {
            return business_scope;
        }

        public String getGuarantee() {
            return guarantee;
        }

        public String getAddress() {
            return address;
        }

        public String getId_card_portrait() {
            return id_card_portrait;
        }

        public String getId_card_badge() {
            return id_card_badge;
        }

        public List<String> getCertifications() {
            return certifications;
        }
    }
}
