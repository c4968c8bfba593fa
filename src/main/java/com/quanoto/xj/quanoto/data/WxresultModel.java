/*
 * Gson model for a response whose data object holds the fields of an app payment request: appid,
 * partnerid, prepayid, package, noncestr, timestamp and sign, all kept as strings.
 */
package com.quanoto.xj.quanoto.data;

import com.google.gson.annotations.SerializedName;

public class WxresultModel {

    /**
     * Null when the JSON has no data key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String timestamp;
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * Maps the JSON key "package" onto packageX, because package is a reserved word in Java
         * and cannot be a field name.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String sign;

        public String getTimestamp() {
            return timestamp;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getSign() {
            return sign;
        }
    }
}
