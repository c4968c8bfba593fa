/*
 * A category tree node: id, name and child categories of the same type.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class CategoryBean {

    private int id;
    private String name;
    private List<CategoryBean> categories;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CategoryBean> getCategories() {
        return categories;
    }

    /**
     * Yields just the name when shown as text; a null name returns null.
     */
    @Override
    public String toString() {
        return name;
    }
}
