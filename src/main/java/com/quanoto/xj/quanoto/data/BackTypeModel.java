/*
 * Holds a list of entries, each carrying only a name.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class BackTypeModel {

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
