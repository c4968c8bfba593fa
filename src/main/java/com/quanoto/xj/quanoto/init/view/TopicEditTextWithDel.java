/*
 * Topic search box that adds nothing to EditTextWithDel beyond forwarding the XML constructor.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Topic search box: an EditTextWithDel.
 */
public class TopicEditTextWithDel extends EditTextWithDel {
    public TopicEditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
