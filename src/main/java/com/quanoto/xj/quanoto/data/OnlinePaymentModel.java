/*
 * Wraps a top-level message string and one DataBean whose id and three remark or check fields are
 * all Strings. Every field is only read, and each reads null when absent, including the DataBean
 * itself.
 */
package com.quanoto.xj.quanoto.data;

public class OnlinePaymentModel {

    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String remark_account;
        private String remark;
        private String check_message;

        public String getId() {
            return id;
        }

        public String getRemark_account() {
            return remark_account;
        }

        public String getRemark() {
            return remark;
        }

        public String getCheck_message() {
            return check_message;
        }
    }
}
