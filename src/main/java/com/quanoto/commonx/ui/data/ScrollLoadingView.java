/*
 * Replaces DefaultLoadingView's error, empty and loading content with the top_loading_view layouts
 * and keeps the rest of its behaviour.
 */
package com.quanoto.commonx.ui.data;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.quanoto.common.util.ViewUtil;
import com.quanoto.commonx.ui.R;

public class ScrollLoadingView extends DefaultLoadingView {

    public ScrollLoadingView(Context context) {
        super(context);
    }

    public ScrollLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createErrorView() {
        return View.inflate(getContext(), R.layout.top_loading_view_state_error, null);
    }

    @Override
    protected View createEmptyView() {
        View emptyView = View.inflate(getContext(), R.layout.top_loading_view_state_empty, null);
        View refreshView = emptyView.findViewById(R.id.refresh);
        if (null != refreshView) {
            // Clicks on the empty layout's refresh control go to this view's own click handler; a
            // layout without that id gets no listener.
            refreshView.setOnClickListener(this);
        }
        return emptyView;
    }

    @Override
    public View createLoadingView() {
        View loadingView = View.inflate(getContext(), R.layout.top_loading_view_state_loading, null);
        // Fills the inherited progress field from the standard Android progress id inside the new
        // loading layout.
        progress = (ProgressBar) ViewUtil.findViewById(loadingView, android.R.id.progress);
        return loadingView;
    }

}
