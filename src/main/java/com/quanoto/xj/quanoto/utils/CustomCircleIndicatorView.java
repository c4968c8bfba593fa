package com.quanoto.xj.quanoto.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The dotted banner indicator: CustomIndicatorView that starts in the dot style.
 */
public class CustomCircleIndicatorView extends CustomIndicatorView {

    public CustomCircleIndicatorView(Context context) {
        this(context, null);
    }

    public CustomCircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndicatorStyle(STYLE_CIRCLE);
    }
}
