/*
 * Creates each state view the first time its state is set and adds it to fill the frame. show then
 * makes that view visible and hides the others created so far. The error view gets this class as
 * its click listener when it is created. onClick switches back to the loading state before calling
 * the retry handler, so the user sees loading while the retry runs. show also makes the frame
 * itself visible, so setting any state brings back a frame that a caller had hidden.
 */
package com.quanoto.commonx.ui.data;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.ViewUtil;
import com.quanoto.commonx.ui.R;

/**
 * Shows one of three child views: loading, error or empty. Each is created on first use through
 * the create*View methods, which subclasses override to change the look. A click on the error
 * view, or on any view given this as its listener, asks the retry handler to load again.
 */
public class DefaultLoadingView extends FrameLayout implements LoadingView, View.OnClickListener {

    /**
     * Spinner of the default loading layout, found by android.R.id.progress; it stays null until
     * createLoadingView runs.
     */
    protected ProgressBar progress;

    private View loadingView;
    private View errorView;
    private View emptyView;
    private DataRetryHandler retryHandler;

    public DefaultLoadingView(Context context) {
        this(context, null);
    }

    public DefaultLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setRetryHandler(DataRetryHandler retryHandler) {
        this.retryHandler = retryHandler;
    }

    @Override
    public void setLoadingState() {
        if (loadingView == null) {
            loadingView = createLoadingView();
            addView(loadingView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        show(loadingView);
    }

    @Override
    public void setErrorState(HttpError error) {
        if (errorView == null) {
            errorView = createErrorView();
            // Only the error view is wired to onClick here; other views retry only if given this
            // class as their listener.
            errorView.setOnClickListener(this);
            addView(errorView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        show(errorView);
    }

    @Override
    public void setEmptyState() {
        if (emptyView == null) {
            emptyView = createEmptyView();
            addView(emptyView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        show(emptyView);
    }

    private void show(View state) {
        setVisibility(VISIBLE);
        // Views not created yet are null and are skipped.
        View[] states = {loadingView, errorView, emptyView};
        for (View view : states) {
            if (view != null) {
                view.setVisibility(view == state ? VISIBLE : GONE);
            }
        }
    }

    protected View createErrorView() {
        return View.inflate(getContext(), R.layout.default_loading_view_state_error, null);
    }

    protected View createEmptyView() {
        return View.inflate(getContext(), R.layout.default_loading_view_state_empty, null);
    }

    /**
     * Besides inflating the layout, this records its spinner in progress. An override that does
     * not set progress leaves it null.
     */
    public View createLoadingView() {
        View loadingView = View.inflate(getContext(), R.layout.default_loading_view_state_loading, null);
        progress = (ProgressBar) ViewUtil.findViewById(loadingView, android.R.id.progress);
        return loadingView;
    }

    @Override
    public void onClick(View v) {
        // Without a handler, a click leaves the error state in place.
        if (retryHandler != null) {
            setLoadingState();
            retryHandler.doDataRetry();
        }
    }
}
