package com.quanoto.commonx.ui.data;

import android.content.Context;

/**
 * Loading view used as a list header by PTRHeaderListDataView, which switches it to the empty
 * state when the list comes back empty.
 */
public class ListLoadingView extends DefaultLoadingView {

    public ListLoadingView(Context context) {
        super(context);
    }
}
