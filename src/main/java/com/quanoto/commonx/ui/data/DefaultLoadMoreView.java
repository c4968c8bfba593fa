/*
 * Builds its spinner and text in code and switches between three footer states. Each state sets
 * the spinner's visibility, the text and the error flag. A click calls the retry handler only in
 * the error state.
 */
package com.quanoto.commonx.ui.data;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanoto.common.util.DensityUtils;

/**
 * List footer: a small spinner with a line of text. In the error state a click retries.
 */
public class DefaultLoadMoreView extends LinearLayout implements LoadMoreView, View.OnClickListener {

    private ProgressBar progress;
    private TextView text;
    private DataRetryHandler retryHandler;
    private boolean error;

    public DefaultLoadMoreView(Context context) {
        this(context, null);
    }

    public DefaultLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 12 dp above and below give the footer its height around the spinner and text.
        int padding = DensityUtils.dp2px(context, 12);
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progress);
        text = new TextView(context);
        text.setTextColor(0xFF999999);
        text.setPadding(DensityUtils.dp2px(context, 8), 0, 0, 0);
        addView(text);
        // The listener is on the whole footer, so a tap anywhere on it can retry.
        setOnClickListener(this);
        // A new footer starts in the loading state and shows the spinner.
        onLoading();
    }

    /**
     * The list gives this footer MATCH_PARENT layout params; it keeps its own content height so it
     * does not fill the whole list.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    public void onLoading() {
        // Clearing the flag stops later clicks from retrying while a load runs.
        error = false;
        progress.setVisibility(VISIBLE);
        text.setText("正在加载...");
    }

    @Override
    public void onError() {
        // Set so that onClick knows a tap should retry.
        error = true;
        progress.setVisibility(GONE);
        text.setText("加载失败，点击重试");
    }

    @Override
    public void onEnd() {
        error = false;
        progress.setVisibility(GONE);
        text.setText("没有更多了");
    }

    @Override
    public void setOnLoadMoreRetryHandler(DataRetryHandler retryHandler) {
        this.retryHandler = retryHandler;
    }

    @Override
    public void onClick(View v) {
        // Clicks in the loading or end state, or before a handler is set, do nothing.
        if (error && retryHandler != null) {
            retryHandler.doDataRetry();
        }
    }
}
