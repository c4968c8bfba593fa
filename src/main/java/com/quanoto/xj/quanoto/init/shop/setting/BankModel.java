/*
 * Wraps one bank card record under data: bank name, logo, holder name, card number, mobile,
 * creation time and an int update flag.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import java.io.Serializable;

public class BankModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Only this inner record implements Serializable, so it can be serialized on its own while the
     * BankModel wrapper cannot.
     */
    public static class DataBean implements Serializable {

        private String name;
        private String logo;
        private String truename;
        private String card_no;
        private String mobile;
        private String created_at;
        private int need_update;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getTruename() {
            return truename;
        }

        public String getCard_no() {
            return card_no;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getNeed_update() {
            return need_update;
        }
    }
}
