/*
 * Response model whose data object holds one redirectUrl string, which is null when the JSON
 * leaves it out.
 */
package com.quanoto.xj.quanoto.data;

public class YFKWalletModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String redirectUrl;

        public String getRedirectUrl() {
            return redirectUrl;
        }
    }
}
