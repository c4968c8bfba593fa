/*
 * Shows a match description page in a WebView and lets that page start the match entry flow.
 * onCreate reads the page address and the user's existing work count from the launching Intent,
 * then initView configures the WebView, loads the address and registers an AndroidtoJs object
 * under the name jusTest. When the page calls back(), the handler reloads the stored user and acts
 * by member type: it either offers the become-a-provider dialog or checks the work count and
 * real-name status before opening the designer or foreman publish screen. onClick handles the
 * close and share buttons, and onDestroy tears the WebView down.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity;
import com.quanoto.xj.quanoto.init.faceonlineverify.RealNameActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.designer.DesignerPublishBeautifulDecoratorActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.foreman.ForemanPublishBeautifulDecoratorActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.sharedialog.MatchDescriptionShareProgramDialog;
import com.quanoto.xj.quanoto.init.view.AuthenticationDialog;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.ToastrealnamecheckDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

public class MatchDescriptionActivity extends BaseActivity {
    private static final String url = "your_url";
    /**
     * Page address from the Intent extra "url"; initView loads it, so it has to be read before
     * initView runs.
     */
    private String yufuUrl;
    @BindView(R.id.web_views)
    WebView webViews;
    private UserModel userModel;
    /**
     * Read only in onCreate from the extra "has_work", defaulting to 0 when absent; any value
     * above zero blocks publishing in back().
     */
    private int currHasWork;//比赛作品数量

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_descdrption);
        // Binding must follow setContentView so that webViews is found before initView uses it.
        ButterKnife.bind(this);
        yufuUrl = getIntent().getStringExtra("url");
        currHasWork = getIntent().getIntExtra("has_work", 0);

//      webview设置
        initView();


    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initView() {
        WebSettings mWebSettings = webViews.getSettings();
        // Wide viewport together with overview mode fits the page to the screen width.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        //设置 自适应屏幕，两者合用
        mWebSettings.setDomStorageEnabled(true);//DOM Storage
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setAllowFileAccess(true);
        // File URLs may not read other file URLs or other origins, while plain file and content
        // access stay enabled.
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        // JavaScript has to be on for the page to reach the jusTest bridge at all.
        mWebSettings.setJavaScriptEnabled(true);
        //设置可以支持缩放
        mWebSettings.setSupportZoom(true);
        webViews.setWebViewClient(new MyWebViewClient());
        webViews.setWebChromeClient(new MyChromeWebClient());
        webViews.loadUrl(yufuUrl);

        // The page reaches the bridge as jusTest.back(), since back() is the only annotated method
        // on AndroidtoJs.
        webViews.addJavascriptInterface(new AndroidtoJs(), "jusTest");

    }

    @Override
    protected void onDestroy() {
        // Clients are cleared first so no callbacks reach the finishing activity, an empty page
        // replaces the current one, and then the view is destroyed and its reference dropped; the
        // null check skips all of this if the view is already gone.
        super.onDestroy();
        if (webViews != null) {
            webViews.setWebViewClient(null);
            webViews.setWebChromeClient(null);
            webViews.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webViews.clearHistory();
            webViews.destroy();
            webViews = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }


    /**
     * Bridge object whose annotated method the page can call; as an inner class it reads the
     * activity's fields and calls startActivity directly.
     */
    public class AndroidtoJs {
        //网页调用：按用户身份进入参赛作品发布流程
        @JavascriptInterface
        public void back() {
            //网页在JavaBridge线程调用，弹窗和提示要回到主线程
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The user is reloaded from storage on every call, so a login made since the
                    // page opened is seen; with no stored user, the login prompt is shown instead.
                    userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                    if (userModel == null) {
                        new NocheckView(instance).initLogin();
                        return;
                    }
                    // Member type decides the path: 1 gets the provider dialog, 2 and 4 may
                    // publish, and 0 or any other value does nothing.
                    switch (userModel.getData().getMember().getType()) {
                        case 0:

                            break;
                        case 1://消费者需要到身份转换页面转为服务者
                            new AuthenticationDialog(instance, "您还不是服务者身份，不能参加比赛。\n请先申请成为服务者",
                                    "成为服务者", new AuthenticationDialog.Result() {
                                @Override
                                public void back_str(String str) {
                                    // Only the result string "成为服务者" opens the provider entry
                                    // screen; any other result does nothing here.
                                    if ("成为服务者".equals(str)) {
                                        startActivity(new Intent(instance, ServiceEntryActivity.class));
                                    }
                                }
                            }).show();
                            break;
                        case 2:

                            // Types 2 and 4 run the same two checks in the same order: an existing
                            // work stops with a toast before the real-name check, and name_auth 0
                            // shows the verification dialog instead of publishing.
                            if (currHasWork > 0) {
                                ToastandLog.showtext(instance, "您已经发过作品");
                                return;
                            }
                            if (userModel.getData().getMember().getName_auth() == 0) {//判断是否实名认证
                                new ToastrealnamecheckDialog(instance, "你还没有进行实名认证,不能参加比赛。\n请先完成实名认证。", new ToastrealnamecheckDialog.Result() {
                                    @Override
                                    public void back_str(String str) {
                                        if ("去认证".equals(str)) {
                                            startActivity(new Intent(instance, RealNameActivity.class));
                                        }
                                    }
                                }).show();
                                return;
                            }

                            // Type 2 opens the designer publish screen with publish_type 0, while
                            // type 4 opens the foreman screen with no extra.
                            startActivity(new Intent(instance, DesignerPublishBeautifulDecoratorActivity.class).putExtra("publish_type", 0));
                            break;
                        case 4:

                            if (currHasWork > 0) {
                                ToastandLog.showtext(instance, "您已经发过作品");
                                return;
                            }
                            if (userModel.getData().getMember().getName_auth() == 0) {//判断是否实名认证
                                new ToastrealnamecheckDialog(instance, "你还没有进行实名认证,不能参加比赛。\n请先完成实名认证。", new ToastrealnamecheckDialog.Result() {
                                    @Override
                                    public void back_str(String str) {
                                        if ("去认证".equals(str)) {
                                            startActivity(new Intent(instance, RealNameActivity.class));
                                        }
                                    }
                                }).show();
                                return;
                            }
                            startActivity(new Intent(instance, ForemanPublishBeautifulDecoratorActivity.class));

                            break;

                    }
                }
            });
        }
    }

    public class MyChromeWebClient extends WebChromeClient {


    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * Returning false lets this WebView load every link itself, so navigation stays on this
         * screen.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }

    @OnClick({R.id.view_cancel, R.id.view_share})
    public void onClick(View view) {
        // The user is read before the switch, but only the share branch needs it, so closing works
        // even when logged out.
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        switch (view.getId()) {
            case R.id.view_cancel:
                finish();
                break;
            case R.id.view_share:
                if (userModel == null) {
                    new NocheckView(instance).initLogin();
                    return;
                }
                // The share dialog gets fixed strings and is reached only by a logged-in user.
                MatchDescriptionShareProgramDialog.Shared(instance, "15", "https://www.qq.com", "装修工坊 | 美丽装修人大赛诚邀各路英雄豪杰加入~", "https://img.decor.example/activity/work/card.png", "/pages/match/index/index?", "", "v3/work/matchcard?");
                break;
        }
    }

}
