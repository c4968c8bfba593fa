/*
 * Shows one activity article picked by an int "id" intent extra. `onCreate` binds the views and
 * then `initData` issues two independent requests. The article request fills the header texts,
 * banner image, HTML body and up to three keyword tags. The share request stores link data for the
 * share button. Taps go through `onViewClicked`: consultation needs a cached user and a loaded
 * article, then `initCallPhone` shows a bottom sheet that posts an appointment. Online service
 * posts an event-bus message instead of navigating.
 */
package com.quanoto.xj.quanoto.init.operationcenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.CenterArticleModel;
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;
import com.quanoto.xj.quanoto.utils.ColorPhraseUtil;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.HtmlFormat;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ShareDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.shared_btn)
    RelativeLayout sharedBtn;
    @BindView(R.id.activity_name)
    TextView activityName;
    @BindView(R.id.activity_content1)
    TextView activityContent1;
    @BindView(R.id.activity_toast1)
    TextView activityToast1;
    @BindView(R.id.activity_toast2)
    TextView activityToast2;
    @BindView(R.id.activity_sale_number)
    TextView activitySaleNumber;
    @BindView(R.id.consultation_layout)
    LinearLayout consultationLayout;
    @BindView(R.id.online_service_layout)
    LinearLayout onlineServiceLayout;
    @BindView(R.id.shop_ad)
    ImageView shopAd;
    @BindView(R.id.activity_toast3)
    TextView activityToast3;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.web_views)
    WebView webViews;
    /**
     * Replaced in `initData` by the intent extra, which becomes "0" when the extra is missing.
     */
    private String id = "1";
    /**
     * Stays null until the share response arrives, and the share button does nothing while it is
     * null.
     */
    private ShareModel.DataBean shareModel;
    /**
     * Reloaded from preferences on each consultation or online-service tap, and `initCallPhone`
     * reads it afterwards.
     */
    private UserModel userModel;
    /**
     * Set only by the article response. `initCallPhone` reads the shop name, article name and shop
     * id from it.
     */
    private CenterArticleModel articleModels;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        // Binding must happen before `initData`, because the response callbacks write into the
        // bound views.
        ButterKnife.bind(this);
        initData();
        // Moves the previous page key into `beforePage` and then records this screen's key as the
        // current one.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "companyarticle.show";

    }

    private void initData() {
        // The int extra is kept as a string because both requests and the share dialog take the id
        // as text.
        id = String.valueOf(getIntent().getIntExtra("id", 0));
        Log.e("id", "id " + id);
        // The two requests run with no order between them. Each works on the io scheduler,
        // delivers on the main thread and is unsubscribed on destroy, so callbacks never touch
        // views of a destroyed activity.
        HttpApi.getInstance(instance, "https://api.example/").init().company_article(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<CenterArticleModel>(instance) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError_(Throwable e) {
                        // Only a toast is shown, and the views keep their layout defaults.
                        ToastandLog.uiToast(instance, e.getMessage());
                    }

                    @Override
                    public void onNext_(CenterArticleModel articleModel) {
                        articleModels = articleModel;
                        Log.e("articleModel", "articleModel " + articleModel.getData().getContent());
                        ImageLoad.getInstance().glide_load(instance, articleModel.getData().getImg(), shopAd);
                        activityName.setText(articleModel.getData().getName());
                        activityContent1.setText(articleModel.getData().getDescription());
                        activitySaleNumber.setText("预约" + articleModel.getData().getAppoint_num() + "人");
                        String s = articleModel.getData().getContent();
                        // The article body is passed through `HtmlFormat.getNewContent` and loaded
                        // with no base URL as UTF-8 HTML.
                        webViews.loadDataWithBaseURL(null, HtmlFormat.getNewContent(s), "text/html", "UTF-8", null);
                        // Keywords are split on commas and only the first three fill tags. For
                        // example, "a,b,c,d" shows a, b and c, and d is ignored. Tags without a
                        // keyword keep their layout visibility. An empty string splits into one
                        // empty entry, so the first tag becomes visible with no text.
                        List<String> toastList = stringToList(articleModel.getData().getKeywords());
                        for(int i=0;i<toastList.size();i++){
                            if(i==0){
                                activityToast1.setVisibility(View.VISIBLE);
                                activityToast1.setText(toastList.get(i));
                            }else if(i==1){
                                activityToast2.setVisibility(View.VISIBLE);
                                activityToast2.setText(toastList.get(i));

                            }else if(i==2){
                                activityToast3.setVisibility(View.VISIBLE);
                                activityToast3.setText(toastList.get(i));

                            }
                        }
                    }
                });

        // Share data is looked up with type "11" and the same id. Errors are ignored, which leaves
        // `shareModel` null.
        HttpApi.getInstance(instance, "https://api.example/").init().share_url("11", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ShareModel>(instance) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onNext_(ShareModel shareModels) {
                        shareModel = shareModels.getData();
                    }
                });


    }

    @OnClick({R.id.back, R.id.shared_btn, R.id.consultation_layout, R.id.online_service_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shared_btn:
                // The dialog reuses type "11" and the id together with the fetched link, title,
                // description and image, and targets WeChat with the app logo.
                if (shareModel != null) {
                    ShareDialog.Shared(instance, "11", id, shareModel.getLink(), shareModel.getTitle(),
                            shareModel.getDesc(), shareModel.getImgUrl(), R.mipmap.business_logo, SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.consultation_layout:
                // Login is judged by the cached "u_inf" object. If it is missing or has no data,
                // the tap opens the login screen instead.
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel != null && userModel.getData() != null) {
                    // A tap that arrives before the article data has loaded is ignored.
                    if (articleModels != null) {
                        initCallPhone();
                    }
                } else {
                    startActivity(new Intent(instance, LoginActivity.class));
                }
                break;
            case R.id.online_service_layout:
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel != null && userModel.getData() != null) {
                    // This tap only posts a tagged event on the event bus, and the activity itself
                    // does not navigate anywhere.
                    EventResult eventResult = new EventResult("在线聊天");
                    eventResult.setTag("jump_online_service");
                    EventbusCtrUtils.getInstance().seed_event(eventResult);

                } else {
                    startActivity(new Intent(instance, LoginActivity.class));
                }
                break;

        }
    }


    /**
     * Callers reach this only after checking that `articleModels` is loaded, since it is
     * dereferenced without a check.
     */
    private void initCallPhone() {
        if (userModel != null) {
            View view = View.inflate(EventDetailActivity.this, R.layout.view_reservation_shop, null);
            TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            TextView cancelButton = (TextView) view.findViewById(R.id.tv_ok);
            TextView title = (TextView) view.findViewById(R.id.title_tv);
            TextView tv = (TextView) view.findViewById(R.id.phone_tv);
            TextView toast = (TextView) view.findViewById(R.id.toast_1);
            title.setText(articleModels.getData().getShop_name());
            tv.setText(articleModels.getData().getName());
            toast.setText("稍后我们将通过电话联系您");

            // Returns without showing the sheet when the user has no data or no member, and the
            // inflated view is simply dropped.
            if (userModel.getData() == null) {
                return;
            }
            if (userModel.getData().getMember() == null) {
                return;
            }
            // The formatted number is coloured green inside an otherwise grey prompt, with
            // `ColorPhraseUtil` matching the number string.
            String phoneNumber = StringUtil.formatPhoneNumber(userModel.getData().getMember().getMobile());
            tvPhone.setText(ColorPhraseUtil.charsColorPhrase("请确认手机号以便享有优惠：" + phoneNumber,
                    0xFFA0A0A0,
                    0xFF41C97E,
                    new String[]{phoneNumber})
            );
            // `tv_ok` is the confirm button. It posts an appointment with the shop id, type "3",
            // the article id and an empty last argument.
            final BottomView bottom = BottomView.create(EventDetailActivity.this, view);
            bottom.show();
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HttpApi.getInstance(instance, "https://api.example/").init().add_appoint_activitie(String.valueOf(articleModels.getData().getShop_id()), "3", String.valueOf(id), "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.with(instance).bindOnDestroy())
                            .subscribe(new HttpCallback<ResultEntity>() {
                                @Override
                                public void onSuccess(ResultEntity articleModels) {
                                    ToastandLog.uiToast(instance, articleModels.getMessage());
                                    // The sheet closes only on success. On failure it stays open
                                    // after the toast, so the user can tap again.
                                    bottom.dismiss();

                                }

                                @Override
                                public void onFailure(HttpError error) {
                                    ToastandLog.uiToast(instance, error.getMessage());
                                }
                            });

                }
            });
        } else {
            // Opens the login screen when no user model is present.
            startActivity(new Intent(EventDetailActivity.this, LoginActivity.class));
        }
    }

    /**
     * Returns a fixed-size list backed by the split array.
     */
    private List<String> stringToList(String s) {
        String[] s1 = s.split(",");
        return Arrays.asList(s1);
    }
}
