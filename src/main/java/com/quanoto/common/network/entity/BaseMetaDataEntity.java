package com.quanoto.common.network.entity;

import java.util.ArrayList;

/**
 * Reply of a paged list: the items under "data" and the paging figures under "meta".
 */
public class BaseMetaDataEntity<T, M extends MetaData> {

    private ArrayList<T> data;
    private M meta;

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }

    public M getMeta() {
        return meta;
    }

    public void setMeta(M meta) {
        this.meta = meta;
    }
}
