package com.quanoto.commonx.ui.data;

/**
 * The footer of a paged list.
 */
public interface LoadMoreView {

    void onLoading();

    void onError();

    void onEnd();

    void setOnLoadMoreRetryHandler(DataRetryHandler retryHandler);
}
