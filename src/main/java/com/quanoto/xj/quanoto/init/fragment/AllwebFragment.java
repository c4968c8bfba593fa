/*
 * Shows a web page in an X5WebView that is placed in a frame container, with a title bar, back and
 * close buttons, an optional share button and an optional online-service entry. onCreateView reads
 * url, ids and title from the arguments and sets which controls show from the title and the host
 * intent's extras. initview then builds and wires the web view. Share data comes from two places:
 * the server request in initShare, and JSON the page passes to the JavaScript object "Share". A
 * share click prefers the server data, and onDestroyView tears down the dialog, the web view and
 * the bindings.
 */
package com.quanoto.xj.quanoto.init.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dhh.rxlifecycle.RxLifecycle;
import com.google.gson.Gson;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.data.WebShareModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.utils.DonwloadSaveImg;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.NewesShareProgramDialog;
import com.quanoto.xj.quanoto.utils.ShareDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.X5WebUtils;
import com.quanoto.xj.quanoto.utils.X5WebView;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("ValidFragment")
public class AllwebFragment extends BaseFragment {
    @BindView(R.id.close_act)
    TextView closeAct;
    /**
     * Page title from the arguments; it also chooses the share behaviour and whether a page key is
     * recorded in MainActivity.
     */
    private String str_tit;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.frame_Layout)
    FrameLayout frameLayout;
    private X5WebView mWebView;
    private String url;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.agre_hetong)
    TextView agreHetong;
    @BindView(R.id.title)
    TextView title;
    Unbinder unbinder;
    @BindView(R.id.shared_btn)
    RelativeLayout sharedBtn;
    private String ids = "";
    /**
     * Share data returned by the server request; when it is set, a share click uses it and ignores
     * webShareModel.
     */
    private ShareModel.DataBean shareModel;
    private String dynamic_id = "";//作为分享id
    /**
     * Share data parsed from the JSON a page passes to Share.web; its arrival makes the share
     * button visible.
     */
    private WebShareModel webShareModel;
    private LoadingDialog loadingDialog;
    /**
     * Intent extras read in onCreateView: queren equal to "true" shows agreHetong, and any
     * non-empty promote shows the online-service entry.
     */
    private String queren;
    private String promote;
    @BindView(R.id.online_service_layout)
    RelativeLayout onlineServiceLayout;
    private UserModel userModel;

    /**
     * url, ids and str_tit are kept in the arguments, so a fragment that the system recreates gets
     * them back.
     */
    @SuppressLint("ValidFragment")
    public AllwebFragment(String url, String ids, String str_tit) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        arguments.putString("ids", ids);
        arguments.putString("str_tit", str_tit);
        setArguments(arguments);
    }

    /**
     * No-argument constructor used when the system recreates the fragment; the values then come
     * back from the saved arguments.
     */
    public AllwebFragment() {
    }

    @OnClick({R.id.back, R.id.line, R.id.agre_hetong, R.id.close_act,R.id.shared_btn,R.id.online_service_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Server share data wins; for the one news-flash title it opens the program share
            // dialog with a page path and dynamic_id, otherwise ShareDialog with
            // SHARE_MEDIA.WEIXIN. With neither model set the click does nothing.
            case R.id.shared_btn:
                if(shareModel!=null) {
                    if (str_tit.equals("家居快讯")){
                        NewesShareProgramDialog.Shared(getActivity(), ids,"https://www.qq.com","家居快讯 | "+shareModel.getTitle(),shareModel.getImgUrl(),"/pages/flashDetail/index?id=",dynamic_id,"v3/share/article/");
                    }else {
                        ShareDialog.Shared(getActivity(), ids, dynamic_id, shareModel.getLink(), shareModel.getTitle(), shareModel.getDesc(), shareModel.getImgUrl(), R.mipmap.business_logo, SHARE_MEDIA.WEIXIN);
                    }
                }else if (webShareModel!=null) {
                    ShareDialog.Shared(getActivity(), ids, dynamic_id, webShareModel.getLink(), webShareModel.getTitle(), webShareModel.getDesc(), webShareModel.getImgUrl(), R.mipmap.business_logo, SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.agre_hetong:
                ToastandLog.showtext(getActivity(), "同意合同");
                break;
            case R.id.back:
                // Steps back through the web view's own history first, and finishes the host
                // activity only when there is no earlier page.
                if (mWebView.canGoBack() == true) {
                    mWebView.goBack();  // goBack()表示返回WebView的上一页面
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.close_act:
                getActivity().finish();
                break;
            case R.id.online_service_layout:
                // Reads the saved user under "u_inf"; a user with data counts as logged in and the
                // chat jump is requested on the event bus with tag "jump_online_service",
                // otherwise the login screen opens.
                userModel = (UserModel) SpUtils.getAsObject(getActivity(), "u_inf");
                showLoading();
                if (userModel != null && userModel.getData()!=null) {
                    EventResult event = new EventResult("在线聊天");
                    event.setTag("jump_online_service");
                    EventbusCtrUtils.getInstance().seed_event(event);
                }else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                // The loading dialog is closed after a fixed 3000 ms whichever branch ran, not
                // when the next screen appears.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                }, 3000);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by the three-argument constructor.
        url = getArguments().getString("url");
        ids = getArguments().getString("ids");
        str_tit = getArguments().getString("str_tit");
        View view = inflater.inflate(R.layout.fragment_allweb, container, false);
        // The returned unbinder is released in onDestroyView; binding has to happen before any
        // bound view below is touched.
        unbinder = ButterKnife.bind(this, view);
        ButterKnife.bind(getActivity());
        loadingDialog = new LoadingDialog(getActivity());
        // Only these two titles keep the share button visible; they also take ids from the
        // activity intent instead of the arguments and shift MainActivity's static closePage into
        // beforePage before setting the new key. Every other title hides the share button until
        // the page calls Share.web.
        if("保障体系".equals(str_tit)){
            ids = getActivity().getIntent().getStringExtra("ids");
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = "quanoto.guarantee";
        }else if ("考拉专享".equals(str_tit)){
            ids = getActivity().getIntent().getStringExtra("ids");
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = "quanoto.exclusive";
        } else {
            sharedBtn.setVisibility(View.GONE);
        }
        queren = getActivity().getIntent().getStringExtra("queren");
        promote = getActivity().getIntent().getStringExtra("promote");
        if (queren!=null&&"true".equals(queren)){
            agreHetong.setVisibility(View.VISIBLE);
        }else {
            agreHetong.setVisibility(View.GONE);
        }
        // A missing url falls back to a default page and title.
        if (url==null){
            str_tit = "默认web页面";
            url = "http://www.web-portal.example/";
        }
        if(!TextUtils.isEmpty(promote)){
            onlineServiceLayout.setVisibility(View.VISIBLE);
        }
        title.setText(str_tit);
        initview();
        // Server share data is fetched only while the button is visible and the page has not
        // already supplied share JSON.
        if (sharedBtn.getVisibility()==View.VISIBLE&&webShareModel==null){
            initShare();
        }
        return view;
    }

    private void initShare() {
        // The request runs on the IO scheduler, delivers on the main thread, and is bound to the
        // activity's destroy so callbacks stop once the activity is gone.
        HttpApi.getInstance(getActivity(),"https://api.web-portal.example/").init().share_url(ids, dynamic_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).<ShareModel>bindOnDestroy())
                .subscribe(new HttpCallback<ShareModel>(){
                    @Override
                    public void onSuccess(ShareModel shareModel) {
                        AllwebFragment.this.shareModel = shareModel.getData();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // The failure can arrive after the fragment has detached, when
                        // getActivity() returns null.
                        if (getActivity() != null) {
                            ToastandLog.showtext(getActivity(), "获取分享信息失败，请稍后重试");
                        }
                    }
                });
    }


    private void initview() {
        // The web view is created in code and handed with frameLayout and url to X5WebUtils; the
        // loading dialog shown here is closed by the chrome client once progress reaches 100.
        mWebView = new X5WebView(getActivity(), null);
        loadingDialog.show();
        // 设置web界面的初始界面
        X5WebUtils.newInstance().initx5web(mWebView, frameLayout, url,getActivity());
        // Pages reach AndroidtoJs as the global object "Share", for example Share.web(json).
        mWebView.addJavascriptInterface(new AndroidtoJs(), "Share");
        mWebView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    loadingDialog.dismiss();
                }
            }
        });
        mWebView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                // Payment links use app schemes that the web view cannot load, so they go to the
                // system as ACTION_VIEW intents. Returning true stops the web view from loading
                // them; if no app takes the intent a message is shown instead. All other URLs get
                // the default handling.
                if (s.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(s);
                    intent.setData(uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastandLog.showtext(getActivity(), "未检测到微信客户端，请安装后重试。");
                    }
                    return true;
                }else if(s.startsWith("alipays:") || s.startsWith("alipay")) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(getActivity())
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }

                    return true;
                }else {

                    return super.shouldOverrideUrlLoading(webView, s);
                }
            }
        });

        mWebView.setOnLongClickListener(v -> {
            // Only image hits are consumed by returning true; they offer a one-item dialog whose
            // item 0 downloads the URL from getExtra(). Any other hit returns false so the default
            // long-press behaviour still runs.
            WebView.HitTestResult result = mWebView.getHitTestResult();
            //判断点击的是否是图片
            if(result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE ){
                //获取图片的地址
                String pic = result.getExtra();
                Log.e("pic","pic "+pic);
                //弹出提示框选择是否下载
                new android.app.AlertDialog.Builder(getActivity())
                        .setItems(new String[]{"保存图片到本地"},(dialog,which)->{
                            if(which == 0){
                                //下载该图片
                                DonwloadSaveImg.donwloadImg(getActivity(),pic);
                            }
                        }).show();
                return true;
            }
            return false;
        });
    }

    /**
     * Object exposed to page scripts; web() parses the share JSON with Gson into webShareModel and
     * reveals the share button.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void web(String webShareData) {
            //有参函数
            if (!StringUtil.isEmpty(webShareData)){
                Gson gson = new Gson();
                webShareModel = gson.fromJson(webShareData, WebShareModel.class);
                if (webShareModel!=null){
                    // Bridge calls can arrive off the UI thread, so the visibility change is
                    // posted to it; the Thread is only passed as the Runnable and is never
                    // started.
                    getActivity().runOnUiThread(new Thread(new Runnable() {
                        @Override
                        public void run() {
                            sharedBtn.setVisibility(View.VISIBLE);
                        }
                    }));
                }
            }
        }
    }

    //图片 文件转换器
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        // Compresses to JPEG at quality 100 into an in-memory stream, then inserts the bitmap into
        // the MediaStore images under the title "Title111" and parses the returned string as a
        // Uri.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title111", null);
        return Uri.parse(path);
    }

    // web图片数据转Bitmap
    public Bitmap webData2bitmap(String data) {
        // 使用Base64解码服务端返回的Base64数据
        data = data.split(",")[1];//过滤掉前面不属于base64的部分

        // Expects a data URL such as "data:image/png;base64,XXXX", where split(",")[1] keeps
        // "XXXX". Input without a comma throws ArrayIndexOutOfBoundsException, and bytes that are
        // not an image make decodeByteArray return null.
        byte[] decodedBytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed so it does not outlive the view. The web view is detached from its
        // parent before destroy() and the field is cleared so nothing reaches a destroyed view.
        // The bindings are released last.
        super.onDestroyView();
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
        if (mWebView != null) {
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
