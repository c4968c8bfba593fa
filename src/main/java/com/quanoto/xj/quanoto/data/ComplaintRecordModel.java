/*
 * Holds a list of complaint records, each with an id, a numeric status, a status label and a
 * creation-time string; status and status_label arrive separately and nothing here keeps them in
 * step.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class ComplaintRecordModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }

        private int status;
        private String status_label;
        private String created_at;

        public int getStatus() {
            return status;
        }

        public String getStatus_label() {
            return status_label;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
