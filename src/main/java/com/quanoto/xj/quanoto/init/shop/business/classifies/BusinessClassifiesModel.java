/*
 * Holds one category node that can nest further nodes in categories, and compares and hashes nodes
 * by id alone, so two instances with the same id count as the same selection.
 */
package com.quanoto.xj.quanoto.init.shop.business.classifies;

import java.io.Serializable;
import java.util.ArrayList;

public class BusinessClassifiesModel implements Serializable {
    public String id;
    public String name;
    public boolean isSelect;
    public String sort;
    public String img;
    public int num;
    public ArrayList<BusinessClassifiesModel> categories;

    public BusinessClassifiesModel() {
    }

    public BusinessClassifiesModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BusinessClassifiesModel model = (BusinessClassifiesModel) o;

        // Two models with null ids are equal, and a null id never equals a non-null one.
        return id != null ? id.equals(model.id) : model.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
