package com.quanoto.commonx.ui.data;

/**
 * Called when the user asks to load again after a failure.
 */
public interface DataRetryHandler {

    void doDataRetry();
}
