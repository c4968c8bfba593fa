/*
 * Holds one page of poster entries, each carrying only an image address.
 */
package com.quanoto.xj.quanoto.init.destributiontool;

import java.util.List;

public class PostersListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
