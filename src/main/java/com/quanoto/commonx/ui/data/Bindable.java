package com.quanoto.commonx.ui.data;

/**
 * A view that shows one item of data.
 */
public interface Bindable<Data> {

    void bind(Data data);
}
