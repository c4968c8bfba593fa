package com.quanoto.xj.quanoto.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts an X5WebView into its host frame and loads a page (initx5web) or an HTML fragment from
 * the server (initx5webs).
 */
public class X5WebUtils {

    public static X5WebUtils newInstance() {
        return new X5WebUtils();
    }

    public void initx5web(X5WebView webView, FrameLayout frameLayout, String url, Context context) {
        attach(webView, frameLayout);
        webView.loadUrl(url);
    }

    public void initx5webs(X5WebView webView, FrameLayout frameLayout, String content, Context context) {
        attach(webView, frameLayout);
        webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(content), "text/html", "utf-8", null);
    }

    private void attach(X5WebView webView, FrameLayout frameLayout) {
        if (webView.getParent() == null) {
            frameLayout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
