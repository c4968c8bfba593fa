/*
 * Holds a list of id and title pairs. getData returns the list itself, which is null until filled.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class TemplateModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private int id;

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }
    }
}
