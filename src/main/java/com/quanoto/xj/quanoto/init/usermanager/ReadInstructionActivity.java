/*
 * Shows a service notice in a WebView and controls an agree-and-next button that opens
 * OpenServiceActivity. If the intent has a "url" extra, that page is loaded into a configured
 * WebView. Without it, the notice HTML is fetched through HttpApi on an IO thread and rendered on
 * the main thread. The button works once a three second Handler timer fires or the page is
 * scrolled to the bottom; either one sets isClick and swaps the button background. onDestroy
 * removes the pending timer, and two event tags close the screen.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.usermanager.models.ServiceNoticeModel;
import com.quanoto.xj.quanoto.utils.HtmlFormat;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <创建描述> 用户须知 </>
 */

public class ReadInstructionActivity extends BaseeventbusActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.agree_next)
    TextView agreeNext;
    @BindView(R.id.web_views)
    WebView webViews;
    @BindView(R.id.buttom_layout)
    LinearLayout buttomLayout;

    private String url;
    private String titleName;
    /**
     * Gates the agree-and-next button. It becomes true after the three second timer or once the
     * page is scrolled to the bottom, and is reset to false only when the notice fails to load.
     */
    private Boolean isClick = false;
    /**
     * True when the caller marks the notice as already read. The bottom bar is then hidden, but
     * the timer and the scroll check still run.
     */
    private Boolean read = false;

    //计时器
    private Handler handler;
    /**
     * The same Runnable instance is posted and later removed, so it must stay referenced for
     * removeCallbacks in onDestroy and onFailure to match it.
     */
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_instruction);
        // Binding must come before initData, which uses title, webViews, agreeNext and
        // buttomLayout.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * The lint suppression covers View.setOnScrollChangeListener, which the platform provides only
     * from API 23.
     */
    @SuppressLint("NewApi")
    private void initData() {
        read = getIntent().getBooleanExtra("read", false);
        url = getIntent().getStringExtra("url");
        titleName = getIntent().getStringExtra("title");

        if (read) {
            buttomLayout.setVisibility(View.GONE);
        }
        // A missing or empty url means the content comes from the server. On this path the title
        // text is not set and the WebSettings below are not applied.
        if (TextUtils.isEmpty(url)) {
            showLoading();
            HttpApi.getInstance(this, "https://api.service.example/")
                    .init()
                    .service_notice()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).<ServiceNoticeModel>bindOnDestroy())
                    .subscribe(new HttpCallback<ServiceNoticeModel>() {
                        @Override
                        public void onSuccess(ServiceNoticeModel customPlusModel) {
                            dismissLoading();
                            // The HTML string returned by HtmlFormat.getNewContent is loaded with
                            // no base URL and no history URL.
                            webViews.loadDataWithBaseURL(null, HtmlFormat.getNewContent(customPlusModel.getData().getContent()), "text/html", "UTF-8", null);

                        }

                        @Override
                        public void onFailure(HttpError error) {
                            // A failure hides the loading view, tells why and keeps the button disabled, as the page stays empty.
                            dismissLoading();
                            ToastandLog.uiToast(instance, error.getMessage());
                            // handler is assigned later in initData, but this callback is
                            // delivered on the main thread after initData returns, so it is set by
                            // then. Removing the runnable stops the timer from enabling the button
                            // after a failure.
                            handler.removeCallbacks(runnable);
                            isClick = false;

                        }
                    });
        } else {
            WebSettings webSettings = webViews.getSettings();
            webSettings.setAppCacheEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            // A cached copy is used whenever one exists, even if it is stale, and the network only
            // otherwise.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setAllowFileAccess(true);

            //允许js自动打开窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setLoadsImagesAutomatically(true);

            title.setText(titleName);
            webViews.loadUrl(url);

            webViews.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    //开始加载

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    //加载结束

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);    //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Cancelling stops loading a page whose certificate fails validation, instead
                    // of proceeding with it.
                    sslErrorHandler.cancel();
                }
            });
            // webView解析过程中，即onPageStarted至onPageFinished之间回调的方法
            webViews.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    Log.d("TitleLog", "标题：" + title);
                }
            });
        }

        webViews.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滑动到底下
                if (webViews.getContentHeight() * webViews.getScale()
                        - (webViews.getHeight() + webViews.getScrollY()) == 0.0F) {
                    isClick = true;
                    agreeNext.setBackground(getResources().getDrawable(R.drawable.read_instruction_next_bg));
                }
            }
        });

        //延迟3秒
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                isClick = true;
                agreeNext.setBackground(getResources().getDrawable(R.drawable.read_instruction_next_bg));
            }
        };
        // Fires once after 3000 ms. Until then, unless the page is scrolled to the bottom, clicks
        // on agreeNext do nothing.
        handler.postDelayed(runnable, 3000);//三秒后执行一次runnable.

    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // Either tag closes this screen; events with any other tag are ignored.
        if ("look_authority".equals(eventResult.getTag())) {
            finish();
        }
        if ("move_to_mine".equals(eventResult.getTag())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Without this, a timer still pending when the screen closes within three seconds would
        // run afterwards and touch agreeNext.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @OnClick({R.id.agree_next, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agree_next:
                // A click made before isClick becomes true is dropped, not queued for later.
                if (isClick) {
                    startActivity(new Intent(instance, OpenServiceActivity.class));
                }
                break;
            case R.id.back:
                finish();
                break;

        }
    }
}
