package com.quanoto.commonx.ui.data;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Base of the pull-to-refresh views; PTRConfig gives it its header and settings.
 */
public class PTRContainer extends PtrFrameLayout {

    public PTRContainer(Context context) {
        super(context);
    }

    public PTRContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
