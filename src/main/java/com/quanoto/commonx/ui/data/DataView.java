package com.quanoto.commonx.ui.data;

/**
 * A view that loads its own data and reports each result to a listener.
 */
public interface DataView<Data> {

    void setOnDataListener(OnDataListener<Data> onDataListener);
}
