/*
 * Displays a message's content page in a web view. initView reads the message id from the id extra
 * and creates an X5WebView, then initData requests the message detail and passes its URL to
 * initWebView. initWebView places the web view into frameLayout through X5WebUtils and hides the
 * loading dialog when progress reaches 100. It also hands weixin and alipay payment URLs to
 * external apps and offers to save an image on long press. onDestroy dismisses the dialog and
 * destroys the web view.
 */
package com.quanoto.xj.quanoto.init.messagemodule;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.google.zxing.Result;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.MessageDetailModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.utils.DonwloadSaveImg;
import com.quanoto.xj.quanoto.utils.MessageShareImgDialog;
import com.quanoto.xj.quanoto.utils.UrlImgThread;
import com.quanoto.xj.quanoto.utils.X5WebUtils;
import com.quanoto.xj.quanoto.utils.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yzq.zxinglibrary.decode.DecodeImgCallback;
import com.yzq.zxinglibrary.decode.ImageUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.message_time)
    TextView messageTime;
    @BindView(R.id.frame_Layout)
    FrameLayout frameLayout;

    /**
     * Stays 0 when the launching intent has no id extra; initView must run before initData so the
     * request carries the real id.
     */
    private int messageId = 0;
    /**
     * Created in initView but attached to the layout only by X5WebUtils in initWebView; destroyed
     * and nulled in onDestroy.
     */
    private X5WebView mWebView;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // This base loading state covers the detail request, while loadingDialog separately covers
        // the page load inside the web view.
        showLoading();
        HttpApi.getInstance(this, "https://api.homeapp.example/")
                .init()
                .message_detail_url(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<BaseDataEntity<MessageDetailModel>>() {
                    @Override
                    public void onSuccess(BaseDataEntity<MessageDetailModel> baseDataEntity) {
                        // Requires getData() to be non-null on success; the web view is configured
                        // only once the URL has arrived.
                        initWebView(baseDataEntity.getData().getUrl());
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        dismissLoading();
                    }
                });
    }

    private void initWebView(String Url) {
        // Shown before the page starts loading; closed by onProgressChanged at 100 or in
        // onDestroy.
        loadingDialog.show();
        //设置WEB配置
        X5WebUtils.newInstance().initx5web(mWebView, frameLayout, Url, MessageDetailActivity.this);

        //监听加载进度，如果是100的话清除对话框
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Only an exact 100 dismisses, so a page that never reports full progress keeps
                // the dialog up until onDestroy.
                if (i == 100) {
                    loadingDialog.dismiss();
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 处理微信支付
                if (url.startsWith("weixin://wap/pay?")) {
                    // The URL goes to whichever app handles it; if none is installed,
                    // startActivity throws ActivityNotFoundException and a toast is shown instead.
                    Intent ie = new Intent();
                    ie.setAction("android.intent.action.VIEW");
                    ie.setData(Uri.parse(url));
                    try {
                        startActivity(ie);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(instance, "未检测到微信客户端，请安装后重试。", Toast.LENGTH_SHORT).show();
                    }
                    return true; // 表示已自行处理该url，WebView不再加载
                } else if(url.startsWith("alipays:") || url.startsWith("alipay")) {
                    // 判断其他支付方式,如：支付宝
                    try {
                        // Any exception here, not just a missing handler, brings up the install
                        // dialog, whose positive button opens the download page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        new android.app.AlertDialog.Builder(instance)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                    // Returning true keeps the web view from loading a scheme it cannot display,
                    // whether or not the external launch worked.
                    return true;
                }

                // Ordinary page URLs fall through to the default handling.
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });

        mWebView.setOnLongClickListener((v) ->{
            MessageDetailActivity that = MessageDetailActivity.this;
            WebView.HitTestResult hitTestResult = that.mWebView.getHitTestResult();
            // Only plain images and images inside links get the menu; returning false lets any
            // other long press reach the default handling.
            if (hitTestResult.getType() != WebView.HitTestResult.IMAGE_TYPE &&
                    hitTestResult.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                return false;
            }

            // For both accepted hit types, getExtra carries the image URL.
            String picUrl = hitTestResult.getExtra();

            new AlertDialog.Builder(that)
                    .setItems(new String[]{"保存图片到本地"}, (dialog, which)->{
                        switch (which) {
                            case 0:
                                DonwloadSaveImg.donwloadImg(that, picUrl);
                                break;
                            case 1:
                                MessageShareImgDialog.Shared(that.instance, picUrl);
                                break;
                            default:
                                break;
                        }
                    }).show();
            // Returning true consumes the long press, so the web view's own long-press handling
            // does not also run.
            return true;
        });
    }

    /**
     * Logs the resolved local path of the image, then decodes a barcode from it; success goes to
     * handleDecode and failure shows a toast.
     */
    private void initCode(String selectedImage) {
        Log.e("path","path "+ImageUtil.getImageAbsolutePath(this,Uri.parse(selectedImage)));
        new UrlImgThread(selectedImage, new DecodeImgCallback() {
            @Override
            public void onImageDecodeSuccess(final Result result) {
                handleDecode(result);
            }

            @Override
            public void onImageDecodeFailed() {
                Toast.makeText(MessageDetailActivity.this, "抱歉，解析失败,换个图片试试.", Toast.LENGTH_SHORT).show();
            }
        }).run();
    }

    private void initView() {
        loadingDialog = new LoadingDialog(instance);

        // 0 is used when no id extra was supplied.
        messageId = getIntent().getIntExtra("id", 0);
        // Built in code with a null attribute set rather than inflated from XML; X5WebUtils adds
        // it to frameLayout later.
        mWebView = new X5WebView(this, null);
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a shown dialog from staying attached to the finished activity; the
        // web view is then destroyed and its reference dropped.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Only logs the decoded text.
     */
    public void handleDecode(Result result) {
        Log.e("rawResult","rawResult "+result.getText());
    }
}
