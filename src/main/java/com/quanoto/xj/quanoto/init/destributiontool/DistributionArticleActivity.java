/*
 * Shows one shared article. It reads the title, promote value, share URL and numeric id from the
 * launching intent, requests the article detail for that id, and fills the author and article
 * views from the reply. On success it posts an event tagged loading_ok, and reBackToActivity
 * reacts to that tag by building the web view for the article body and requesting share data, so
 * both steps wait until models is set. The share button works only after shareModel has arrived,
 * and back input first walks back through the web page history before closing the screen. Links
 * with payment-app schemes are handed to other apps, and long-pressed images whose address
 * contains exc_ can be saved.
 */
package com.quanoto.xj.quanoto.init.destributiontool;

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
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.utils.DonwloadSaveImg;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ShareDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.X5WebUtils;
import com.quanoto.xj.quanoto.utils.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DistributionArticleActivity extends BaseeventbusActivity {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.create_date)
    TextView createDate;
    @BindView(R.id.look_number)
    TextView lookNumber;
    @BindView(R.id.send_head)
    CircleImageView sendHead;
    @BindView(R.id.send_name)
    TextView sendName;
    @BindView(R.id.is_vip)
    ImageView isVip;
    @BindView(R.id.shared_btn)
    RelativeLayout sharedBtn;
    @BindView(R.id.certification_role)
    TextView certificationRole;
    @BindView(R.id.search_to_service)
    TextView searchToService;
    @BindView(R.id.close_act)
    TextView closeAct;
    @BindView(R.id.article_type)
    TextView articleType;
    @BindView(R.id.service_jy_type)
    TextView serviceJyType;
    @BindView(R.id.service_jy_text)
    TextView serviceJyText;
    @BindView(R.id.wcxm_text)
    TextView wcxmText;
    @BindView(R.id.reservation_status)
    TextView reservationStatus;
    @BindView(R.id.user_layout)
    LinearLayout userLayout;
    @BindView(R.id.case_layout)
    LinearLayout caseLayout;
    @BindView(R.id.agre_hetong)
    TextView agreHetong;
    @BindView(R.id.frame_Layout)
    FrameLayout frameLayout;
    @BindView(R.id.online_service_layout)
    RelativeLayout onlineServiceLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.average_user_name)
    TextView averageUserName;
    @BindView(R.id.user_name_layout)
    LinearLayout userNameLayout;
    @BindView(R.id.article_title)
    TextView articleTitle;
    /**
     * Article detail from the first request. It stays null until that request succeeds and is read
     * by initview, the share button and the find-service button.
     */
    private DistributionDetailModel models;
    /**
     * Created in initview, so it is null until the article has loaded; the back handling and
     * onDestroy check for that.
     */
    private X5WebView mWebView;
    private LoadingDialog loadingDialog;
    private String share_url;
    private String str_tit;
    /**
     * Null until initShare succeeds; the share button does nothing while it is null.
     */
    private ShareModel.DataBean shareModel;
    private String ids = "";
    /**
     * Set to the fixed value 2 in initData and sent, together with the id, to the share request
     * and the share dialog.
     */
    private String dynamic_id = "";
    private UserModel userModel;
    private String promote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_article);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(instance);
        initData();
    }

    private void initData() {
        str_tit = getIntent().getStringExtra("title");
        promote = getIntent().getStringExtra("promote");
        share_url = getIntent().getStringExtra("share_url");
        // A missing id extra gives the default 0, so ids becomes "0".
        ids = String.valueOf(getIntent().getIntExtra("id", 0));
        Log.e("ids", "ids " + ids);
        dynamic_id = "2";
        // The online service entry is shown only when a non-empty promote extra was passed.
        if (!TextUtils.isEmpty(promote)){
            onlineServiceLayout.setVisibility(View.VISIBLE);
        }
        title.setText(str_tit);
        // The request runs on an IO thread and delivers its reply on the main thread, where the
        // views can be changed; the subscription is bound to this activity's destroy.
        HttpApi.getInstance(instance, "https://api.decor.example/").init().share_article_id(ids)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy()).subscribe(new HttpCallback<DistributionDetailModel>() {
            @Override
            public void onSuccess(DistributionDetailModel datas) {
                models = datas;
                // The rest of the setup waits for this event: reBackToActivity starts initview and
                // initShare when it sees the loading_ok tag.
                EventResult eventResult = new EventResult("加载数据成功");
                eventResult.setTag("loading_ok");
                EventbusCtrUtils.getInstance().seed_event(eventResult);

                ImageLoad.getInstance().glide_load(instance, models.getData().getMember().getAvatar(), sendHead);

                sendName.setText(models.getData().getMember().getName());

                // The role labels depend on two fields: type 2 gets the design texts and type 4
                // the construction texts, with the certified wording when is_vip is 1. For
                // example, is_vip 1 with type 4 sets 认证工长 and 找Ta装修. Any other type leaves these
                // three views unchanged.
                if (models.getData().getMember().getIs_vip() == 1){
                    if (models.getData().getMember().getType() == 2){
                        certificationRole.setText("认证设计师");
                        searchToService.setText("找Ta设计");
                        serviceJyType.setText("设计经验");
                    }else if (models.getData().getMember().getType() == 4){
                        certificationRole.setText("认证工长");
                        searchToService.setText("找Ta装修");
                        serviceJyType.setText("施工经验");
                    }
                }else {
                    if (models.getData().getMember().getType() == 2){
                        certificationRole.setText("设计师");
                        searchToService.setText("找Ta设计");
                        serviceJyType.setText("设计经验");
                    }else if (models.getData().getMember().getType() == 4){
                        certificationRole.setText("工长");
                        searchToService.setText("找Ta装修");
                        serviceJyType.setText("施工经验");
                    }
                }
                // The badge is hidden only for is_vip 0; any other value shows it.
                isVip.setVisibility(models.getData().getMember().getIs_vip() == 0 ? View.GONE : View.VISIBLE);
                serviceJyText.setText(models.getData().getMember().getWork_num());
                wcxmText.setText(models.getData().getMember().getCase_num());
                articleTitle.setText(models.getData().getTitle());
                articleType.setText(models.getData().getCatelog_name());
                createDate.setText(models.getData().getCreated_at());
                lookNumber.setText("浏览数"+ models.getData().getVisits());
            }

            @Override
            public void onFailure(HttpError e) {
                // This path posts no loading_ok event, so the web view and the share data are not
                // set up.
                Toast.makeText(instance, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initShare() {
        // Uses the same threading and lifecycle binding as the detail request; a failure is
        // ignored and leaves shareModel null.
        HttpApi.getInstance(instance, "https://api.decor.example/").init().share_url(dynamic_id,ids)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy()).subscribe(new HttpCallback<ShareModel>() {
            @Override
            public void onSuccess(ShareModel datas) {
                shareModel = datas.getData();
            }

            @Override
            public void onFailure(HttpError e) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听手机回退键
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();//在HTML界面返回上一个页面
            } else {
                finish();//否则，关闭当前页面
            }
            // The back key is consumed here in both branches; super only sees other keys.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initview() {
        mWebView = new X5WebView(this, null);
        // The dialog is shown before loading starts and closed by the progress callback below when
        // progress reaches 100.
        loadingDialog.show();
        // models must be non-null here, which holds because initview is only started after the
        // loading_ok event; the article content is loaded into a web view placed in frameLayout.
        X5WebUtils.newInstance().initx5webs(mWebView, frameLayout, models.getData().getContent(), instance);
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    loadingDialog.dismiss();
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 拦截weixin://wap/pay
                if(url.startsWith("weixin://wap/pay?")){
                    // These URLs are opened through an intent instead of loading in the page, and
                    // returning true stops the web view from loading them itself.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(instance, "未检测到微信客户端，请安装后重试。", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }else if(url.startsWith("alipays:")  || url.startsWith("alipay")){
                    //处理支付宝相关
                    try {
                        // If starting the app fails for any reason, a dialog appears whose
                        // positive button opens a download page in another app.
                        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(instance)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消",null).show();
                    }
                    return true;
                }
                // All other URLs keep the default loading behaviour.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Captured so the long-click listener and the dialog below refer to the activity
        // explicitly.
        DistributionArticleActivity Activity = this;
        mWebView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = Activity.mWebView.getHitTestResult();
            int type = result.getType();
            // Returning false lets the long press fall through to default handling.
            if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                return false;
            }
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // 获取长按的图片的路径
                String pic = result.getExtra();
                Log.e("pic","pic " + pic);
                // Only images whose address contains exc_ offer the save action; other images
                // still consume the long press through the return true below.
                if (pic.contains("exc_")){
                    new AlertDialog.Builder(Activity)
                            .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                                switch (which) {
                                    case 0:
                                        // Index 0 is the only item, the save entry.
                                        DonwloadSaveImg.donwloadImg(Activity, pic);
                                        break;
                                    default:
                                        break;
                                }
                            }).show();
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Inserts the bitmap into the shared image store under the title Title111 and returns the path
     * it gives back as a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title111", null);
        return Uri.parse(path);
    }


    /**
     *
     * @param base64Str base64格式的字符串
     */
    public Bitmap webData2bitmap(String base64Str) {
        // Expects a data URI whose Base64 payload follows the first comma; for example,
        // data:image/png;base64,QUJD gives QUJD. A string without a comma makes index 1 out of
        // range.
        String base64 = base64Str.split(",")[1];
        byte[] decode = Base64.decode(base64, Base64.DEFAULT);
        // Returns null if the decoded bytes are not in an image format that BitmapFactory can
        // read.
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    @OnClick({R.id.back, R.id.close_act, R.id.shared_btn,R.id.online_service_layout,R.id.search_to_service, R.id.reservation_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Follows the same rule as the hardware back key: go back in the page history
                // first, and close the screen otherwise.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.shared_btn:
                // Ignored until initShare has filled shareModel; the link comes from the article
                // detail, and the title, description and image come from the share reply.
                if (shareModel != null){
                    ShareDialog.Shared(instance, ids, dynamic_id,models.getData().getShare_url(), shareModel.getTitle(), shareModel.getDesc(), shareModel.getImgUrl(), R.mipmap.business_logo, SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.close_act:
                finish();
                break;

            case R.id.search_to_service:
                // Opens the author's service page by member id, but only once the detail has
                // loaded.
                if (models != null) {
                    startActivity(ServiceDetailActivity.getIntent(instance, "", String.valueOf(models.getData().getMember().getId())));
                }
                break;
            case R.id.online_service_layout:
                // The user object stored under u_inf decides whether the user counts as logged in;
                // a missing object, or one without data, sends them to the login screen instead.
                userModel = (UserModel) SpUtils.getAsObject(instance,"u_inf");
                showLoading();
                if (userModel != null && userModel.getData() != null){
                    EventResult eventResult = new EventResult("在线聊天");
                    eventResult.setTag("jump_online_service");
                    // This activity's reBackToActivity ignores the jump_online_service tag, so the
                    // event is left to other receivers.
                    EventbusCtrUtils.getInstance().seed_event(eventResult);
                }else {
                    startActivity(new Intent(instance, LoginActivity.class));
                }
                // The loading indicator is dismissed after a fixed 3000 ms, whichever branch ran,
                // not when the next screen appears.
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
    public void reBackToActivity(EventResult event) {
        // Every other tag is ignored, including the jump_online_service event this screen posts.
        if ("loading_ok".equals(event.getTag())){
            initview();
            initShare();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it is not left attached to a destroyed window, then destroys the
        // web view and drops the reference so later null checks see it is gone.
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
        if (mWebView != null){
            mWebView.destroy();
            mWebView = null;
        }
    }
}
