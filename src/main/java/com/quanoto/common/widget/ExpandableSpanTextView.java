package com.quanoto.common.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

/**
 * ExpandableTextView whose text can start with clickable spans, such as the names a comment
 * replies to.
 */
public class ExpandableSpanTextView extends ExpandableTextView {

    public ExpandableSpanTextView(Context context) {
        super(context);
    }

    public ExpandableSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the spans, then the text.
     */
    public void setText(CharSequence text, CharSequence spans) {
        SpannableStringBuilder builder = new SpannableStringBuilder(spans);
        if (text != null) {
            builder.append(text);
        }
        setText(builder);
    }
}
