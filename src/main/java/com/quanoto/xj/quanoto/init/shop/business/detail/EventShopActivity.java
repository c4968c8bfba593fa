/*
 * Shows one shop event article, chosen by the integer id in the starting intent. initData fires
 * two independent requests: one fills the banner, name, description, reservation count, HTML body
 * and up to three keyword labels, and the other caches share data. onViewClicked depends on that
 * loaded state, so sharing and the reservation dialog do nothing until their data has arrived. The
 * consultation and online-service buttons read the stored user under u_inf and open LoginActivity
 * if it or its data is missing.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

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
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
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

public class EventShopActivity extends BaseeventbusActivity {

  @BindView(R.id.shop_ad) ImageView shopAd;
  @BindView(R.id.activity_name) TextView activityName;
  @BindView(R.id.activity_toast1) TextView activityToast1;
  @BindView(R.id.activity_toast2) TextView activityToast2;
  @BindView(R.id.activity_toast3) TextView activityToast3;
  @BindView(R.id.activity_content1) TextView activityContent1;
  @BindView(R.id.activity_sale_number) TextView activitySaleNumber;
  @BindView(R.id.shared_btn) RelativeLayout sharedBtn;
  @BindView(R.id.web_views) WebView webViews;
  @BindView(R.id.consultation_layout) LinearLayout consultationLayout;
  @BindView(R.id.online_service_layout) LinearLayout onlineServiceLayout;
  @BindView(R.id.content_tv) TextView contentTv;
  @BindView(R.id.reservation_status) TextView reservationStatus;
  @BindView(R.id.back) View back;
  /**
   * Stays "0" until initData runs, and also becomes "0" when the intent carries no id extra.
   */
  private String id = "0";
  /**
   * Null until the article request succeeds; initCallPhone returns without showing anything while
   * it is null.
   */
  private CenterArticleModel centerArticleModel;
  /**
   * Null until the share request succeeds, and stays null if it fails, because its onError_ does
   * nothing.
   */
  private ShareModel.DataBean shareModel;
  private UserModel userModel;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_event_shop);
    ButterKnife.bind(this);
    // Saves the current page marker before overwriting it, so beforePage holds whatever page was
    // current when this screen opened.
    MainActivity.beforePage = MainActivity.closePage;
    MainActivity.closePage = "shoparticle.show";
    initData();
  }

  @Override protected void onResume() {
    super.onResume();
    // Set again on resume because a screen opened from here may have replaced the shared marker
    // meanwhile.
    MainActivity.closePage = "shoparticle.show";
  }

  private void initData() {
    id = String.valueOf(getIntent().getIntExtra("id",0));
    HttpApi.getInstance(instance, "https://api.app.example/")
        .init()
        .shop_article(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.with(instance).bindOnDestroy())
        .subscribe(new BaseObserver<CenterArticleModel>(instance) {

          @Override public void onError_(Throwable e) {
            ToastandLog.uiToast(instance,e.getMessage());
          }

          @Override public void onNext_(CenterArticleModel model) {
            centerArticleModel = model;
            Log.e("articleModel","articleModel " + model.getData().getContent());
            ImageLoad.getInstance().glide_load(instance,model.getData().getImg(),shopAd);
            activityName.setText(model.getData().getName());
            activityContent1.setText(model.getData().getDescription());
            // The count is wrapped in a fixed prefix and suffix; an appoint_num of 12 yields
            // prefix + "12" + suffix.
            activitySaleNumber.setText("预约" + model.getData().getAppoint_num() + "人");
            String content = model.getData().getContent();
            // A null base URL loads the body, after it passes through HtmlFormat.getNewContent, as
            // standalone HTML.
            webViews.loadDataWithBaseURL(null, HtmlFormat.getNewContent(content), "text/html", "UTF-8", null);
            // Keywords are comma separated and must not be null, since split is called on them
            // directly. For "a,b,c,d" the three labels show a, b and c, and d is ignored because
            // only indexes 0 to 2 map to a label.
            List<String> stringList = stringToList(model.getData().getKeywords());
            for (int i = 0; i < stringList.size(); i++) {
              if(i==0){
                activityToast1.setVisibility(View.VISIBLE);
                activityToast1.setText(stringList.get(i));
              }else if(i==1){
                activityToast2.setVisibility(View.VISIBLE);
                activityToast2.setText(stringList.get(i));
              }else if(i==2){
                activityToast3.setVisibility(View.VISIBLE);
                activityToast3.setText(stringList.get(i));
              }
            }
          }

          @Override public void onCompleted() {
          }
        });

    // Runs alongside the article request with neither waiting for the other, so sharing may become
    // possible before or after the article appears.
    HttpApi.getInstance(instance, "https://api.app.example/")
        .init()
        .share_url("10", id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.with(instance).bindOnDestroy())
        .subscribe(new BaseObserver<ShareModel>(instance) {

          @Override public void onNext_(ShareModel model) {
            shareModel = model.getData();
          }

          @Override public void onCompleted() {
          }

          @Override public void onError_(Throwable e) {
          }
        });
  }

  @Override public void reBackToActivity(EventResult s) {
  }

  @OnClick({ R.id.back, R.id.shared_btn, R.id.consultation_layout, R.id.online_service_layout })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.shared_btn:
        // Sharing is skipped silently until share data exists.
        if (shareModel != null) {
          ShareDialog.Shared(instance, "10",id,shareModel.getLink(), shareModel.getTitle(),
              shareModel.getDesc(), shareModel.getImgUrl(), R.mipmap.business_logo, SHARE_MEDIA.WEIXIN);
        }
        break;
      case R.id.consultation_layout:
        // The stored user must exist and carry data to count as logged in.
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        if (userModel != null&&userModel.getData()!=null) {
          initCallPhone();
        } else {
          startActivity(new Intent(instance, LoginActivity.class));
        }
        break;
      case R.id.online_service_layout:
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        if (userModel != null&&userModel.getData()!=null) {
          // Rather than opening a chat screen directly, this posts an event tagged
          // jump_online_service for whichever subscriber handles that tag.
          EventResult result = new EventResult("在线聊天");
          result.setTag("jump_online_service");
          EventbusCtrUtils.getInstance().seed_event(result);
        } else {
          startActivity(new Intent(instance, LoginActivity.class));
        }
        break;
    }
  }


  private void initCallPhone() {
    // A null user opens the login screen; a missing article, account data or member ends the
    // method before the dialog is shown.
    if (userModel != null) {
       if (centerArticleModel == null) {
         return;
       }
       final View view = View.inflate(this, R.layout.view_reservation_shop,null);
       TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
       TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
       TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
       TextView phone_tv = (TextView) view.findViewById(R.id.phone_tv);
       TextView toast_1 = (TextView) view.findViewById(R.id.toast_1);
       title_tv.setText(centerArticleModel.getData().getShop_name());
       phone_tv.setText(centerArticleModel.getData().getName());
       toast_1.setText("稍后我们将通过电话联系您");
       // These checks come after the dialog view is filled in, so an account without member data
       // still inflates the layout but returns before anything is shown.
       if(userModel.getData()==null){
         return;
       }
       if(userModel.getData().getMember()==null){
         return;
       }
       // The formatted number appears in the prompt and is also passed, with two ARGB colors, as
       // the phrase list to charsColorPhrase.
       final String s = StringUtil.formatPhoneNumber(userModel.getData().getMember().getMobile());
       tvPhone.setText(ColorPhraseUtil.charsColorPhrase("请确认手机号以便享有优惠：" + s,
           0xFFa0a0a0, 0xFF41c97e, new String[]{s}));
       final BottomView bottom = BottomView.create(this, view);
       bottom.show();
       tvOk.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View v) {
           // The request is built only on confirm, sending the loaded shop id and this article's
           // id. Success shows the server message and closes the sheet, while failure only shows
           // the error, leaving the sheet open for another try.
           HttpApi.getInstance(instance, "https://api.app.example/")
               .init()
               .add_appoint_activitie(String.valueOf(centerArticleModel.getData().getShop_id()), "2", String.valueOf(id), "")
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .compose(RxLifecycle.with(EventShopActivity.this).bindOnDestroy())
               .subscribe(new HttpCallback<ResultEntity>() {
                 @Override public void onSuccess(ResultEntity resultEntity) {
                   ToastandLog.uiToast(EventShopActivity.this, resultEntity.getMessage());
                   bottom.dismiss();
                 }

                 @Override public void onFailure(HttpError httpError) {
                   ToastandLog.uiToast(EventShopActivity.this, httpError.getMessage());
                 }
               });
         }
       });
    } else {
      startActivity(new Intent(this, LoginActivity.class));
    }
  }

  private List<String> stringToList(String str) {
    // Arrays.asList returns a fixed-size list backed by the split array, which is enough because
    // the caller only reads it.
    return Arrays.asList(str.split(","));
  }
}
