package com.quanoto.commonx.ui.data;

import com.quanoto.common.network.HttpError;

/**
 * The loading, error and empty states shown in place of a data view's content.
 */
public interface LoadingView {

    void setLoadingState();

    void setErrorState(HttpError error);

    void setEmptyState();

    void setRetryHandler(DataRetryHandler retryHandler);
}
