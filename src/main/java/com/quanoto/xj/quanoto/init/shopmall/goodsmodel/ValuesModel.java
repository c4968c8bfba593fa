package com.quanoto.xj.quanoto.init.shopmall.goodsmodel;

import java.io.Serializable;

/**
 * One attribute of a SKU and its value, e.g. 颜色 / 白色. An empty value name means the attribute
 * is not chosen yet.
 */
public class ValuesModel implements Serializable {

    private String attributeName;
    private String valueName;

    public ValuesModel() {
    }

    public ValuesModel(String attributeName, String valueName) {
        this.attributeName = attributeName;
        this.valueName = valueName;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getValueName() {
        return valueName;
    }
}
