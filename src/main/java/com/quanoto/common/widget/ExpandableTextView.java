/*
 * Decides whether the toggle is needed on the first measure after each setText. It measures the
 * text unfolded, and only when the text runs past three lines does it cap the lines, show the
 * toggle and measure again. The collapsed and needRelayout flags are shared by setText, onClick
 * and onMeasure. A click only changes the line cap and does not count the lines again.
 */
package com.quanoto.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanoto.commonx.ui.R;

/**
 * Text folded to a few lines, with a toggle to show it all. The layout gives it two children: the
 * TextView R.id.expandable_text and the toggle R.id.expand_collapse (made here when the layout
 * has none), which only shows when the text is longer than the folded lines. Every setText folds
 * the text again.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 3;

    protected TextView textView;
    private View toggleView;
    private boolean collapsed = true;
    private boolean needRelayout;
    private OnExpandStateChangeListener onExpandStateChangeListener;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = (TextView) findViewById(R.id.expandable_text);
        if (textView == null) {
            textView = new TextView(getContext());
            textView.setId(R.id.expandable_text);
            addView(textView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        toggleView = findViewById(R.id.expand_collapse);
        if (toggleView == null) {
            TextView toggle = new TextView(getContext());
            toggle.setId(R.id.expand_collapse);
            toggle.setTextColor(0xFF41C97E);
            addView(toggle, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            toggleView = toggle;
        }
        toggleView.setOnClickListener(this);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.onExpandStateChangeListener = listener;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setText(CharSequence text) {
        // Building the children here lets setText work on a view made in code, where
        // onFinishInflate is not called.
        if (textView == null) {
            onFinishInflate();
        }
        // New text starts folded, and needRelayout makes the next onMeasure count its lines again.
        collapsed = true;
        needRelayout = true;
        textView.setText(text);
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        collapsed = !collapsed;
        textView.setMaxLines(collapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        requestLayout();
        if (onExpandStateChangeListener != null) {
            // The listener gets true when the full text is now shown.
            onExpandStateChangeListener.onExpandStateChanged(textView, !collapsed);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no pending setText, the line cap from the last measure or click stays. A GONE view
        // returns before needRelayout is cleared, so the count still happens once it is visible
        // again.
        if (!needRelayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        needRelayout = false;
        // Measure the whole text first to learn how many lines it takes.
        toggleView.setVisibility(GONE);
        // Lifting the cap lets getLineCount report the whole text; eight lines give 8, so the
        // toggle is needed.
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Three lines or fewer: the toggle stays GONE and the first measure stands.
        if (textView.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        // setText sets collapsed, but a click before this measure leaves the text expanded with
        // the toggle still shown.
        if (collapsed) {
            textView.setMaxLines(MAX_COLLAPSED_LINES);
        }
        toggleView.setVisibility(VISIBLE);
        // Measured again because the cap and the now visible toggle change the height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
