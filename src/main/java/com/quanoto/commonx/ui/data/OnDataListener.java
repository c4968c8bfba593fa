/*
 * Receives the result of a data view's load: its data or an HttpError.
 */
package com.quanoto.commonx.ui.data;

import com.quanoto.common.network.HttpError;

public interface OnDataListener<Data> {

    void onDataLoaded(Data data);

    void onDataFailed(HttpError error);
}
