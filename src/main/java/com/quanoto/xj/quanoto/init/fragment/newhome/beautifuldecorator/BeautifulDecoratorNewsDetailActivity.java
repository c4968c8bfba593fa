/*
 * Shows one decoration news item fetched by the id passed in the launching intent. onCreate binds
 * the views and starts the request, bindUI copies the text, video and cover fields into the
 * activity and fills the header, and initView configures the WebView and loads the body. The
 * loading dialog opened in initView is closed by the WebView client when the page finishes, or
 * right away when there is no body. The share button reads the fields set by bindUI and the saved
 * user on each click.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorNewsDetailModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.sharedialog.WorkDetailShareProgramDialog;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.RichEditor;
import com.quanoto.xj.quanoto.init.view.jzplay.MyJzvdStd;
import com.quanoto.xj.quanoto.utils.HtmlFormat;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//美裝改動態詳情
public class BeautifulDecoratorNewsDetailActivity extends BaseActivity {

    /**
     * Comes from the intent extra "id" and is 0 when the extra is absent; it is sent both to the
     * detail request and to the share dialog.
     */
    private int id;
    /**
     * Filled by bindUI, so until a request succeeds all four stay null, and that null title and
     * cover are what the share button passes on.
     */
    private String url, videoUrl, str_tit,coverStr;
    /**
     * True only when the response had no content and the fallback address was put into url;
     * initView then loads url as an address instead of as markup.
     */
    private boolean isDefaultPage;
    private UserModel userModel;
    private LoadingDialog loadingDialog;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.web_views)
    RichEditor webViews;
    @BindView(R.id.jz_video)
    MyJzvdStd myJzvdStd;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautiful_decorator_detail);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(instance);
        id = getIntent().getIntExtra("id",0);
        getArticleDetail();
    }

    /**
     * The result arrives on the main thread. The subscription is dropped in onDestroy, so bindUI
     * never runs on a destroyed screen. On failure only the title and a message are shown,
     * initView never runs and the loading dialog is never shown.
     */
    private void getArticleDetail() {
        HttpApi.getInstance(instance,"https://api.decor-app.example/").init().getArticleDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<BeautifulDecoratorNewsDetailModel>() {
                    @Override
                    public void onSuccess(BeautifulDecoratorNewsDetailModel model) {
                        bindUI(model);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        title.setText("动态详情");
                        Toast.makeText(instance, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void bindUI(BeautifulDecoratorNewsDetailModel model) {
        // Assumes getData() is non-null, so a response without it throws here instead of reaching
        // the failure message.
        url = model.getData().getContent();
        videoUrl = model.getData().getVideo();
        str_tit = model.getData().getTitle();
        coverStr = model.getData().getPic();
        LogUtil.e("TAG","转换的数据格式是==="+ DensityUtils.px2dp(instance,1260));
        // The video address doubles as the thumbnail source and setUp gets an empty title; with no
        // video the player is left unset and its container is hidden later.
        if (!StringUtil.isEmpty(videoUrl)){
            //缩略图
            ImageLoad.getInstance().glide_load(instance, videoUrl, myJzvdStd.thumbImageView);
            myJzvdStd.setUp(videoUrl,"");
        }

        // Only null triggers the fallback, which also replaces the headline; an empty string keeps
        // isDefaultPage false, so initView takes its empty branch and hides the WebView.
        if (url == null){
            str_tit = "默认web页面";
            url = "http://www.decor-app.example/";
            isDefaultPage = true;
        }
        tvMainTitle.setText(str_tit);
        tvTime.setText(model.getData().getCreated_at());

        title.setText("动态详情");
        LogUtil.e("TAG","返回的url是======"+url);
        LogUtil.e("TAG","返回的url是视频======"+videoUrl);
        initView();
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        // Back finishes the activity directly, so it never steps back through WebView history;
        // other keys get the default handling.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                finish();
                return  false;
        }
        return super.onKeyDown (keyCode, event);
    }

    /**
     * Runs only after a successful load, and each path ends with the dialog dismissed: loaded
     * pages through onPageFinished, an empty body right away. The video container's visibility is
     * decided in those same two places and stays in its layout state until then.
     */
    private void initView() {
        loadingDialog.show();
        WebSettings settings = webViews.getSettings();
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        // File URLs may not reach other origins or other files, although file access itself stays
        // on.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        webViews.setVerticalScrollBarEnabled(false);
        webViews.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViews.getSettings().setJavaScriptEnabled(true);
        // Single-column layout, with wide viewport off and overview mode on, fits the markup to
        // the screen width; text zoom is fixed at 100 percent.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setTextZoom(100);
        webViews.setWebViewClient(webViewClient);
        webViews.setWebChromeClient(new WebChromeClient());
        if (!StringUtil.isEmpty(url)) {
            if (isDefaultPage) {
                webViews.loadUrl(url);
            } else {
            // Apart from the fallback page, "url" holds HTML markup, not an address. With a null
            // base URL, relative links in it have nothing to resolve against.
            webViews.loadDataWithBaseURL(null, HtmlFormat.getNewContent(url), "text/html", "utf-8", null);
            }
        }else {
            webViews.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(videoUrl)){
                rlVideo.setVisibility(View.VISIBLE);
            }else {
                rlVideo.setVisibility(View.GONE);
            }
            loadingDialog.dismiss();
        }
    }

    /**
     * Created with the activity and installed by initView; when a page finishes it closes the
     * loading dialog and shows the video container only if a video address exists.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!StringUtil.isEmpty(videoUrl)){
                rlVideo.setVisibility(View.VISIBLE);
            }else {
                rlVideo.setVisibility(View.GONE);
            }
            loadingDialog.dismiss();
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    @OnClick({R.id.back,R.id.view_share})
    public void onViewClicked(View view) {
        // The saved user is read again on every click, so a login made elsewhere takes effect
        // without reopening this screen.
        userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.view_share:
                if (userModel==null){
                    new NocheckView(instance).initLogin();
                }else{
                    // Title and cover come from bindUI and are still null if the detail has not
                    // loaded; the other arguments are fixed values passed to the dialog along with
                    // the article id.
                    WorkDetailShareProgramDialog.Shared(BeautifulDecoratorNewsDetailActivity.this,
                            "15",
                            "https://www.qq.com",
                            str_tit,
                            coverStr,
                            "/pages/home/details/index?",
                            "",
                            "v3/work/dynamiccard/",
                            id);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the dialog here covers a destroy between initView showing it and the page
        // finishing; all videos are released so playback stops with the screen.
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
        if (myJzvdStd != null){
            myJzvdStd.releaseAllVideos();
        }
    }


}
