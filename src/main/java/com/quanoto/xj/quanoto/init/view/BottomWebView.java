/*
 * A WebView that scrolls to the bottom of its content each time a page finishes loading, using the
 * WebViewClient set in the constructor.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BottomWebView extends WebView {
    public BottomWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initWebViewClient();
    }

    private void initWebViewClient() {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The scroll is posted to run after the current message, which gives layout a
                // chance to update before the scroll range is read.
                post(new Runnable() {
                    @Override
                    public void run() {
                        scrollToBottom();
                    }
                });
            }
        });
    }

    private void scrollToBottom() {
        scrollTo(0, computeVerticalScrollRange());
    }
}
