/*
 * Holds a list of id and name pairs read through getters, null or 0 until filled.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class CatelogModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
