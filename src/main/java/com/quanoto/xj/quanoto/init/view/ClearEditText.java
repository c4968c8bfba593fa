package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Amount input with a clear icon: the same field as EditTextWithDel under the name the payment
 * screens use.
 */
public class ClearEditText extends EditTextWithDel {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
