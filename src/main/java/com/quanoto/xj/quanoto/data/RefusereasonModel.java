/*
 * Holds a list of reasons under data, each a reason string with a raw created_at string.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class RefusereasonModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String reason;
        private String created_at;

        public String getReason() {
            return reason;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
