package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

/**
 * ScrollView holding a web editor: a gesture that starts on a WebView is left to the WebView, so
 * the editor can scroll its own text; elsewhere the page scrolls as usual.
 */
public class ScrollViewForWebView extends ScrollView {

    public ScrollViewForWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isOnWebView(this, (int) ev.getRawX(), (int) ev.getRawY())) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private static boolean isOnWebView(View view, int x, int y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return false;
        }
        if (view instanceof WebView) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (isOnWebView(group.getChildAt(i), x, y)) {
                    return true;
                }
            }
        }
        return false;
    }
}
