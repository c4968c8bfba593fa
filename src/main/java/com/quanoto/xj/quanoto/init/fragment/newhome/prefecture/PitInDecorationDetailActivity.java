/*
 * Shows one decoration "pit" article. The id from the launching Intent is fetched from the server,
 * the title goes to a text view, and the HTML body is rendered in a web view. The web view is
 * configured once in onCreate, but the fetch runs from onResume, so the article reloads whenever
 * the screen returns to the foreground. The loaded model is kept in a field, and the share button
 * does nothing until that field is set. Share controls appear only when a user object is stored in
 * preferences.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.PitInDecorationDetailModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.RichEditor;
import com.quanoto.xj.quanoto.utils.HtmlFormat;
import com.quanoto.xj.quanoto.utils.NewesShareProgramDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PitInDecorationDetailActivity extends BaseActivity{


    @BindView(R.id.back)
    View back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_views)
    RichEditor webViews;

    @BindView(R.id.share)
    View share;
    @BindView(R.id.iv_share)
    View ivShare;

    /**
     * Article id from the Intent's "id" extra, or 0 when that extra is absent.
     */
    private int currId;
    private UserModel userModel;
    /**
     * Null until the first successful fetch; both the share click and bindDataToUI check for this.
     */
    private PitInDecorationDetailModel pitInDecorationDetailModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pit_in_decoration_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A stored "u_inf" object means sharing is offered; otherwise both share views are removed
        // from the layout.
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        if (userModel != null) {
            share.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
        } else {
            share.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
        }

        WebSettings mWebSettings = webViews.getSettings();
        // Lays the page out at the view's own width instead of a wide viewport, zoomed out to fit.
        mWebSettings.setUseWideViewPort(false);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);

        // Pages get no file access; the body arrives as a string rather than from a file.
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);

        webViews.setVerticalScrollBarEnabled(false);
        webViews.setHorizontalScrollBarEnabled(false);
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViews.getSettings().setJavaScriptEnabled(true);
        // Single-column layout plus text zoom fixed at 100 percent keeps article text at one size.
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mWebSettings.setTextZoom(100);
        webViews.setWebViewClient(webViewClient);
        webViews.setWebChromeClient(new WebChromeClient());
    }

    private void initData() {
        // Read here rather than in onCreate, so each resume re-reads the extra and fetches again.
        currId = getIntent().getIntExtra("id", 0);
        getDetailsData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the loading indicator and the fetch repeat each time the
        // activity comes back.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.back, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                // A share tap before the detail has loaded is ignored.
                if (pitInDecorationDetailModel == null) {
                    break;
                }
                // The shared image and id come from the loaded detail; the other arguments are
                // fixed values passed straight to the share dialog.
                NewesShareProgramDialog.Shared(instance, "15", "https://www.qq.com", "装修中的“坑”",
                        pitInDecorationDetailModel.getData().getShare_message_image(), "/pages/pic/index?id=", pitInDecorationDetailModel.getData().getId() + "", "v3/share/article/", "pit");
                break;
        }
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(21)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) { // 页面加载完成时被调用
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels that load instead of letting it proceed.
            handler.cancel();
        }
    };

    private void bindDataToUI() {
        if (pitInDecorationDetailModel != null) {
            tvTitle.setText(pitInDecorationDetailModel.getData().getTitle());
            // An empty body hides the web view and leaves only the title.
            if (!StringUtil.isEmpty(pitInDecorationDetailModel.getData().getContent())) {
                // The body passes through HtmlFormat.getNewContent and is then loaded as UTF-8
                // text/html with no base URL.
                webViews.loadDataWithBaseURL(null, HtmlFormat.getNewContent(pitInDecorationDetailModel.getData().getContent()), "text/html", "utf-8", null);
            } else {
                webViews.setVisibility(View.GONE);
            }
        }
    }

    private void getDetailsData() {
        showLoading();
        // The request runs on the IO scheduler, results arrive on the main thread, and the
        // subscription ends when the activity is destroyed, so callbacks never reach released
        // views.
        HttpApi.getInstance(this, "https://api.decor.example/").init().getPitInDecorationDetail(currId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PitInDecorationDetailModel>() {
                    @Override
                    public void onSuccess(PitInDecorationDetailModel model) {
                        // The model is stored before binding, so sharing works as soon as the page
                        // shows.
                        pitInDecorationDetailModel = model;
                        bindDataToUI();
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure any earlier model stays on screen; only the loading indicator
                        // is hidden.
                        dismissLoading();
                    }
                });
    }
}
