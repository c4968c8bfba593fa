/*
 * Holds a Serializable list of entries with an int id and text name, truename, card_no and mobile,
 * all read-only through getters.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class UsercardModel implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String truename;
        /**
         * card_no and mobile are Strings, which keeps any leading zeros that a numeric type would
         * drop.
         */
        private String card_no;
        private String mobile;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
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
    }
}
