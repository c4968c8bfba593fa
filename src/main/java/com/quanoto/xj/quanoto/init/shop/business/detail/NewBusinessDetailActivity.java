/*
 * Shows one business's detail screen, identified by the id string in the launch intent, and
 * handles share, collect, comment, phone and reservation actions. onCreate reads the intent, binds
 * views, fetches share data and asks BusinessDetailView to load the business. When that view
 * reports the loaded model, the callback wires the collect, comment, share and phone controls to
 * it. The phone button requests permission, and the permission result records the call with the
 * server before opening the dialer. The tracked collect state decides in onDestroy whether a
 * remove_shop event is posted back to the opening list.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.comment.publish.BusinessCommentPublishActivity;
import com.quanoto.xj.quanoto.init.shop.business.list.NewBusinessModel;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;
import com.quanoto.xj.quanoto.utils.ColorPhraseUtil;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.ShareDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商家详情界面
 */

public class NewBusinessDetailActivity extends BaseeventbusActivity implements PermissionUtils
    .permiss_result {

  /**
   * Intent extra key for the business id, shared by both getIntent forms and initDataFromIntent.
   */
  private static final String KEY_BUSINESS_ID = "KEY_BUSINESS_ID";

  @BindView(R.id.business_detail)
  BusinessDetailView business_detail;

  @BindView(R.id.tv_collect)
  BusinessCollect tv_collect;

  @BindView(R.id.shared_btn)
  RelativeLayout sharedBtn;

  @BindView(R.id.tv_comment)
  TextView tv_comment;

  @BindView(R.id.tv_phone)
  TextView tvPhone;

  @BindView(R.id.reservation)
  TextView reservation;//预约

  /**
   * A "receive_coupon" event, or a "remove_dynamic" event with message "conmmentevaluate", reloads
   * the detail for the same business.
   */
  @Override
  public void reBackToActivity(EventResult eventResult) {
    if ("receive_coupon".equals(eventResult.getTag())) {
      business_detail.startLoad(NumberUtil.parseInt(businessid));
    }
    if ("remove_dynamic".equals(eventResult.getTag())) {
      // The remove_dynamic result is cast to int.
      int getshopid = (int) eventResult.getResult();
      if (eventResult.getMessage() != null && "conmmentevaluate".equals(eventResult
          .getMessage())) {
        business_detail.startLoad(NumberUtil.parseInt(businessid));
      }
    }
  }

  /**
   * Kept as a string: it is parsed to int for loading the detail, but sent as a string in the
   * share, call-record and reservation requests.
   */
  private String businessid;
  /**
   * Position in the opening list, 0 when absent, echoed back in the remove_shop event.
   */
  private int dataIndex;
  private String types;//类型：非空时销毁页面会在未收藏时发出取消收藏事件

  /**
   * This form sets no type, so types stays null and onDestroy never posts the remove event.
   */
  public static Intent getIntent(Context context, String id) {
    Intent intent = new Intent(context, NewBusinessDetailActivity.class);
    intent.putExtra(KEY_BUSINESS_ID, id);
    return intent;
  }

  /**
   * For screens opened from a list: dataIndex and type let onDestroy report an un-collected shop
   * back to that list.
   */
  public static Intent getIntent(Context context, String id, int dataIndex, String type) {
    Intent intent = new Intent(context, NewBusinessDetailActivity.class);
    intent.putExtra(KEY_BUSINESS_ID, id);
    intent.putExtra("dataIndex", dataIndex);
    intent.putExtra("type", type);
    return intent;
  }

  private void initDataFromIntent(Intent intent) {
    businessid = intent.getStringExtra(KEY_BUSINESS_ID);
    dataIndex = intent.getIntExtra("dataIndex", 0);
    types = intent.getStringExtra("type");
  }

  /**
   * Set from the loaded model when the phone button is tapped, and read only after the call record
   * succeeds.
   */
  private String phoneNumber;

  @Override
  protected void onResume() {
    super.onResume();
    // Reset on every resume, so the shared MainActivity.closePage names this screen again after
    // returning from another one.
    MainActivity.closePage = "shop.show";
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The intent is read before binding, so businessid is ready for the requests below.
    initDataFromIntent(getIntent());
    setContentView(R.layout.activity_business_detail);
    ButterKnife.bind(this);
    // The previous closePage is saved in beforePage before this screen overwrites it.
    MainActivity.beforePage = MainActivity.closePage;
    MainActivity.closePage = "shop.show";

    // Share data is requested with type "8" and kept in shareModel; errors are ignored, so sharing
    // stays inactive until the data arrives.
    HttpApi.getInstance(instance, "https://api.mallapp.example/")
        .init().share_url("8",
        businessid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.with(instance).bindOnDestroy())
        .subscribe(new BaseObserver<ShareModel>(instance) {
          @Override
          public void onNext_(ShareModel shareModel) {
            NewBusinessDetailActivity.this.shareModel = shareModel.getData();
          }

          @Override
          public void onCompleted() {
          }

          @Override
          public void onError_(Throwable e) {

          }
        });

    business_detail.setListener(new BusinessDetailView.OnBusinessDetailListener() {
      @Override
      public void callbackData(NewBusinessModel data) {
        // The collect control stays hidden until the detail data has loaded.
        tv_collect.setVisibility(View.VISIBLE);//设置收藏模块可见
        tv_collect.bind(data);
        Log.e("callbackData", "callbackData ");
        collectModel = data.collect;
        // Marks collectModel as reflecting server data, so onDestroy does not mistake a null
        // collect state for an un-collect before loading finished.
        collectLoaded = true;
        if (TextUtils.isEmpty(data.phone)) {
          tvPhone.setVisibility(View.GONE);
        } else {
          tvPhone.setVisibility(View.VISIBLE);
        }

        // These listeners are set inside the callback, so each reload rebinds them to the newest
        // data.
        tv_comment.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            onClickComment(data);
          }
        });

        sharedBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Taps before the share data arrives do nothing.
            if (shareModel != null) {
              ShareDialog.Shared(instance, "8", businessid, shareModel.getLink(),
                  shareModel.getTitle(),
                  shareModel.getDesc(), shareModel.getImgUrl(), R.mipmap.business_logo,
                  SHARE_MEDIA.WEIXIN);
            }
          }
        });

        tvPhone.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The number is stored before the permission request because the dialer opens later,
            // from the permission callback.
            phoneNumber = data.phone;
            PermissionUtils.getInstance().getPermission(NewBusinessDetailActivity.this, true,
                PermissionGroup.PHONE, NewBusinessDetailActivity.this, "PHONE");
          }
        });
      }
    });
    // The listener is set first, so a load that completes reports to it; a non-numeric id is
    // handled by NumberUtil.parseInt.
    business_detail.startLoad(NumberUtil.parseInt(businessid));
    // Each collect toggle replaces collectModel; onDestroy treats a null value as not collected.
    tv_collect.setOnCollectListener(new BusinessCollect.OnCollectListener() {
      @Override
      public void onCollectListener(NewBusinessModel dataBean) {
        collectModel = dataBean.collect;
        Log.e("onCollectListener", "onCollectListener " + collectModel);
      }
    });
  }

  /**
   * Null until the share request succeeds; the share button checks this.
   */
  private ShareModel.DataBean shareModel;

  @Override
  protected void onDestroy() {
    // Example: opened from a collection list with a non-empty type, the user un-collects, so
    // collectModel is null; the event then carries dataIndex so the list can drop that row.
    // Nothing is sent if loading never finished.
    if (!TextUtils.isEmpty(types) && collectLoaded && collectModel == null) {
      EventResult eventResult = new EventResult("取消收藏店铺");
      eventResult.setTag("remove_shop");
      eventResult.setResult(dataIndex);
      eventResult.setMessage("collection");
      EventbusCtrUtils.getInstance().seed_event(eventResult);
    }
    super.onDestroy();
  }

  //点击了返回按钮
  @OnClick(R.id.iv_left)
  public void onClickLeft() {
    // The back arrow behaves the same as the system back action.
    onBackPressed();
  }

  private NewBusinessModel.CollectBean collectModel;
  private boolean collectLoaded;

  private void onClickComment(NewBusinessModel data) {
    // A stored "u_inf" user means logged in; without one, tapping comment opens login instead.
    UserModel userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
    if (userModel != null) {
      startActivity(BusinessCommentPublishActivity.getIntet(this, data, "", ""));
    } else {
      startActivity(new Intent(this, LoginActivity.class));
    }
  }

  @SuppressLint("MissingPermission")
  @Override
  public void permission_result(boolean r, String tag) {
    // Only the "PHONE" tag is handled: the call is recorded with the server, and on success the
    // dialer opens prefilled with phoneNumber.
    switch (tag) {
      case "PHONE":
        HttpApi.getInstance(this, "https://api.mallapp.example/")
            .init().call_record(businessid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.with(this).bindOnDestroy())
            .subscribe(new HttpCallback<PhonecodeModel>() {
              @Override
              public void onSuccess(PhonecodeModel phonecodeModel) {
                Uri uri = Uri.parse("tel:" + phoneNumber);
                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
              }

              // If recording the call fails, the dialer is not opened.
              @Override
              public void onFailure(HttpError error) {

              }
            });
        break;

    }
  }

  @OnClick(R.id.reservation)
  public void onClickReservation() {//点击了预约的功能
    // Reservation requires a stored user; otherwise login opens.
    UserModel userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
    if (userModel != null) {
      View view = View.inflate(this, R.layout.view_reservation, null);
      TextView tvPhoneView = (TextView) view.findViewById(R.id.tv_phone);
      TextView tvOkView = (TextView) view.findViewById(R.id.tv_ok);
      // Without member data, no phone can be shown, so the sheet is not opened.
      if( userModel.getData() == null ){
        return;
      }
      if( userModel.getData().getMember() == null){
        return;
      }
      // The formatted mobile number is appended to the prompt, and only that number is drawn in
      // the second colour.
      String phone = StringUtil.formatPhoneNumber(userModel.getData().getMember().getMobile());
      tvPhoneView.setText(ColorPhraseUtil.charsColorPhrase("请确认手机号以便享有优惠：" + phone,
                              0xff999999, 0xff41c97e, new String[]{phone}));
      BottomView bottom = BottomView.create(this, view);
      bottom.show();
      tvOkView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
          // Loading covers the request; both callbacks dismiss it, and the sheet closes only on
          // success, so a failed attempt can be retried.
          showLoading();
          // The request sends only the shop id; the user is not included in the body.
          FormBody body = new FormBody.Builder()
                  .add("shop_id", businessid)
                  .build();
          HttpApi.getInstance(v.getContext(), "https://api.mallapp.example/")
                  .init().shopappoint(body)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .compose(RxLifecycle.with(NewBusinessDetailActivity.this).bindOnDestroy())
                  .subscribe(new HttpCallback<ResultEntity>() {

                    @Override
                    public void onSuccess(ResultEntity entity) {
                      // The server's message is shown as a toast whether the reservation succeeded
                      // or failed.
                      ToastUtil.show(NewBusinessDetailActivity.this, entity.getMessage());
                      bottom.dismiss();
                      dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                      ToastUtil.show(NewBusinessDetailActivity.this, error.getMessage());
                      dismissLoading();
                    }
                  });
        }
      });
    } else {
      startActivity(new Intent(this, LoginActivity.class));
    }
  }

}
