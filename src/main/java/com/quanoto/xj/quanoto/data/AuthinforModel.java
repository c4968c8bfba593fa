/*
 * Holds one feedback string under data. getData returns null when data was never set.
 */
package com.quanoto.xj.quanoto.data;

public class AuthinforModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String feedback;

        public String getFeedback() {
            return feedback;
        }
    }
}
