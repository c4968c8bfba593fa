/*
 * Wraps a list of category tree nodes read through one getter.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class CategoryListModel {

    private List<CategoryBean> data;

    public List<CategoryBean> getData() {
        return data;
    }
}
