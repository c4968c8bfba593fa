/*
 * Shows a fixed web page in a WebView with a back button. initWebView loads the page and exposes
 * this activity to the page's scripts under the name android. It also installs a client that
 * intercepts one exact address and a chrome client that turns script alerts into native dialogs.
 * The hardware back key steps back through the page history before it leaves the activity, and
 * onDestroy releases the WebView.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;

public class PrivacyshoeActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back_btn)
    View backBtn;
    @BindView(R.id.webView)
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacyshoe);
        ButterKnife.bind(this);
        initWebView();
    }
    @OnClick({R.id.title, R.id.back_btn})
    public void onViewClicked(View view) {
        // The title view is bound to this handler too, but only the back button has a case, so
        // title clicks do nothing.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }
    //privacy
    private void initWebView() {
        webView.loadUrl("https://api.vendor.example/m/article/49");
        // Scripts in the page can call only the methods marked with JavascriptInterface through
        // this object, here getClient.
        webView.addJavascriptInterface(this, "android");//添加js监听 这样html就能调用客户端
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        webSettings.setSupportZoom(true); //设置是否支持缩放
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件
    }

    //重写WebviewClient
    private WebViewClient webViewClient = new WebViewClient() {
        //拦截处理url请求
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webdemo", "拦截url:" + url);
            // The comparison is exact, so the same address without its trailing slash or with
            // https is not intercepted and loads normally through super.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(PrivacyshoeActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // 页面开始加载
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // 页面加载完成
        }
    };

    //重写WebChromeClient
    private WebChromeClient webChromeClient = new WebChromeClient() {
        //拦截JS的警告框
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message).setPositiveButton("确定", null);
            b.setCancelable(false);
            b.create().show();
            // The result is confirmed at once, before the user taps the button, so the page's
            // script carries on right away. Returning true stops the WebView from showing its own
            // alert.
            result.confirm();
            //返回布尔值：true  表示我已经处理过了
            return true;

        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            //拦截标题
            Log.i("webdemo", "网页标题:" + title);
        }

    };

    //监听Back键，网页可后退时先返回上一个页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("webdemo", "是否有上一个页面:" + webView.canGoBack());
        // Back with no history, and every other key, falls through to the default handling, which
        // for back closes the activity.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            //返回上一个页面
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 供js调用的方法
     */
    @JavascriptInterface
    public void getClient(String buy) {
        Log.i("webdemo", "html调用客户端:" + buy);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy and then dropped, so nothing may use
        // webView once this has run.
        webView.destroy();
        webView = null;
    }
}
