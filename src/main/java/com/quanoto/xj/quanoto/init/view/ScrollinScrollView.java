/*
 * A ScrollView for use inside another scrolling container. Whenever it checks whether to intercept
 * touches, it first asks its parents not to intercept.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public  class ScrollinScrollView extends ScrollView {

  public ScrollinScrollView(Context context) {
    this(context, null);
  }

  public ScrollinScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ScrollinScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // This must run on every intercept check, because parents can reset the disallow flag when a
    // new gesture starts.
    getParent().requestDisallowInterceptTouchEvent(true);
    return super.onInterceptTouchEvent(ev);
  }
}
