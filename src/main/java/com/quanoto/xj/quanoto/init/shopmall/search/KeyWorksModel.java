/*
 * Read-only list of entries that each carry only a name string; the list is null until filled.
 */
package com.quanoto.xj.quanoto.init.shopmall.search;

import java.util.List;

public class KeyWorksModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
