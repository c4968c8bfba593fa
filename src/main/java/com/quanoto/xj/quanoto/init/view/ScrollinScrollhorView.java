/*
 * A HorizontalScrollView that keeps its parents from taking its touch gestures and reports each
 * scroll-position change to an optional OnScrollListener.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ScrollinScrollhorView extends HorizontalScrollView {
  /**
   * A null listener is allowed and simply means no scroll callbacks are made.
   */
  private OnScrollListener listener;

  public void setOnScrollListener(OnScrollListener listener) {
    this.listener = listener;
  }

  public ScrollinScrollhorView(Context context) {
    this(context, null);
  }

  public ScrollinScrollhorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ScrollinScrollhorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Asking the parent chain not to intercept lets horizontal drags reach this view even inside a
    // vertical scroller.
    this.getParent().requestDisallowInterceptTouchEvent(true);
    return super.onInterceptTouchEvent(ev);
  }

  @Override
  protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // The listener is called after the superclass handles the change and gets the same new and old
    // offsets, in pixels.
    super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
    if (this.listener != null) {
      this.listener.onScroll(scrollX, scrollY, oldScrollX, oldScrollY);
    }
  }

  public interface OnScrollListener {
    void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
  }
}
