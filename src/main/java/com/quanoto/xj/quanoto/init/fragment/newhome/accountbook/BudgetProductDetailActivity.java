/*
 * Shows one package product. It reads the product id from the Intent, fetches the details, and
 * fills the image, name, model, price, size and remark. HTML content, when present, goes into a
 * configured WebView; otherwise the WebView and the intro image are hidden. The WebView is set up
 * right after the request starts, but before any response is delivered.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.PackageProductsDetailsModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.RichEditor;
import com.quanoto.xj.quanoto.utils.HtmlFormat;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;
import com.quanoto.xj.quanoto.utils.StringUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BudgetProductDetailActivity extends BaseActivity {

    @BindView(R.id.iv_top)
    ReSizeImageView ivTop;
    @BindView(R.id.tv_brand_value)
    TextView tvBrandValue;
    @BindView(R.id.tv_model_value)
    TextView tvModelValue;
    @BindView(R.id.tv_price_value)
    TextView tvPriceValue;
    @BindView(R.id.tv_size_value)
    TextView tvSizeValue;
    @BindView(R.id.iv_product_intro)
    ImageView ivProductIntro;
    @BindView(R.id.tv_remark_value)
    TextView tvRemarkValue;
    @BindView(R.id.web_views)
    RichEditor webViews;

    /**
     * Product id from the Intent's "id" extra, with 0 as the default.
     */
    private int product_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget_product_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        product_id = getIntent().getIntExtra("id", 0);
        // The response is delivered on the main thread after initView returns, so every WebView
        // setting below is already applied when content loads.
        getDetailsData();

        WebSettings webSettings = webViews.getSettings();
        //不使用网页的viewport宽度，布局宽度取WebView的宽度
        webSettings.setUseWideViewPort(false);
        //缩小内容以适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        //不允许file URL中的JavaScript访问任意来源的内容
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Local file access is allowed, while cross-origin access from file URLs is kept off by
        // the settings around it.
        webSettings.setAllowFileAccess(true);
        //不允许webview的file URLs进行跨域访问的标志.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webViews.setVerticalScrollBarEnabled(false);
        webViews.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // JavaScript may run and may open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViews.getSettings().setJavaScriptEnabled(true);
        //单列布局，内容宽度适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // A fixed 100 percent zoom keeps page text at the same size whatever the system font
        // scale.
        webSettings.setTextZoom(100);
        // The custom client defined below decides on navigation and SSL errors.
        webViews.setWebViewClient(webViewClient);
        webViews.setWebChromeClient(new WebChromeClient());
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindDataToUI(PackageProductsDetailsModel model) {
        // If there is no model or no data, nothing on screen changes.
        if (model != null && model.getData()!= null) {
            ImageLoad.getInstance().glide_load(instance, model.getData().getImage(), ivTop);
            tvBrandValue.setText(model.getData().getName());
            tvModelValue.setText(model.getData().getModel());
            // The price is shown as returned, prefixed with the yuan sign, so a price of 99
            // displays as "￥99".
            tvPriceValue.setText("￥"+model.getData().getPrice());
            tvRemarkValue.setText(model.getData().getRemark());
            tvSizeValue.setText(model.getData().getSize());
            if (!StringUtil.isEmpty(model.getData().getContent())){
                // Wrapping the content in a body with no margin or padding lets it reach the
                // WebView's edges.
                String content = "<body style=margin:0;padding:0 >" + model.getData().getContent() + "</body>";
                // The base URL is null, and the HTML passes through HtmlFormat.getNewContent
                // before loading.
                webViews.loadDataWithBaseURL(null, HtmlFormat.getNewContent(content),"text/html", "utf-8", null);
            } else {
                // With no content, both the WebView and its heading image are hidden.
                webViews.setVisibility(View.GONE);
                ivProductIntro.setVisibility(View.GONE);
            }
        }
    }

    private void getDetailsData(){
        // Both callbacks dismiss the loading indicator, so it never stays up after the request
        // ends.
        showLoading();
        HttpApi.getInstance(this, "https://api.app.example/").init().getPackageProductsDetails(product_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PackageProductsDetailsModel>() {
                    @Override
                    public void onSuccess(PackageProductsDetailsModel model) {
                        bindDataToUI(model);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Public field, attached to the WebView in initView.
     */
    public WebViewClient webViewClient = new WebViewClient() {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both overloads defer to the default, which returns false, so the WebView loads each
            // link itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load; the page is never shown over a failed certificate
            // check.
            handler.cancel();
        }

    };

}
