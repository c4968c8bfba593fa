package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Search box of the shop, goods and brand pickers: an EditTextWithDel.
 */
public class AboutEditTextWithDel extends EditTextWithDel {
    public AboutEditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
