/*
 * Holds one status name string under data; both are null when their keys are absent.
 */
package com.quanoto.xj.quanoto.data;

public class ContractpayacceptModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String status_name;

        public String getStatus_name() {
            return status_name;
        }
    }
}
