package com.quanoto.commonx.ui.data;

/**
 * Told before a pull-down refresh or a load-more request is built.
 */
public interface OnRefreshListener {

    void onPullDownToRefresh(SimpleDataView dataView);

    void onPullUpToRefresh(SimpleDataView dataView);
}
