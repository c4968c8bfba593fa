/*
 * Shows one shop's detail page for a shop id taken from the launching intent, with a bottom bar
 * for favouriting, commenting, sharing, calling and booking. onCreate requests share content in
 * the background and asks BusinessDetailView to load the shop. Its callbackData then binds the
 * favourite view and wires the comment, share and phone buttons to the loaded model. The collect
 * state is tracked through callbackData and the favourite view's listener, so that when the page
 * was opened with a type, onDestroy can announce an uncollected shop by its list index. Calling
 * goes through a permission request, whose result posts a call record before the dialer opens.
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
 *  description 商家详情
 *
 */
public class BusinessDetailActivity extends BaseeventbusActivity implements PermissionUtils.permiss_result{

    /**
     * Intent extra key for the shop id, shared by both getIntent overloads and initDataFromIntent.
     */
    private static final String KEY_BUSINESS_ID = "KEY_BUSINESS_ID";

    public static Intent getIntent(Context context, String businessId) {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra(KEY_BUSINESS_ID, businessId);
        return intent;
    }

    /**
     * Variant for callers that need to hear back when the page closes: index becomes the result of
     * the remove_shop event, and a non-empty types enables that event in onDestroy.
     */
    public static Intent getIntent(Context context, String businessId,int index,String types) {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra(KEY_BUSINESS_ID, businessId);
        intent.putExtra("dataIndex",index);
        intent.putExtra("type",types);
        return intent;
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // Receiving a coupon reloads the shop detail for the same id.
        if ("receive_coupon".equals(eventResult.getTag())){
            business_detail.startLoad(NumberUtil.parseInt(businessid));
        }
        if ("remove_dynamic".equals(eventResult.getTag())){
            ((Integer) eventResult.getResult()).intValue();
            // Only removals whose message is "conmmentevaluate" reload the detail; other
            // remove_dynamic events cause no reload.
            if (eventResult.getMessage()!=null&&"conmmentevaluate".equals(eventResult.getMessage())){

                business_detail.startLoad(NumberUtil.parseInt(businessid));
            }

        }
    }

    /**
     * 商家ID
     */
    private String businessid;
    /**
     * List position passed by the caller, 0 when absent; it is used only as the result of the
     * remove_shop event.
     */
    private int dataIndex;

    /**
     * Null when the page is opened through the two-argument getIntent, which disables the
     * remove_shop event in onDestroy.
     */
    private String types;

    @BindView(R.id.business_detail)
    BusinessDetailView business_detail;
    @BindView(R.id.tv_collect)
    BusinessCollect tv_collect;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.reservation)
    TextView reservation;
    @BindView(R.id.shared_btn)
    RelativeLayout sharedBtn;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Null until the share_url request succeeds; the share button does nothing while it is null.
     */
    private ShareModel.DataBean shareModel;
    //收藏
    private NewBusinessModel.CollectBean collectModel;
    /**
     * collectModel starts null, which would read as "not collected", so collectKnown stays false
     * until callbackData or the favourite listener has supplied a real value; onDestroy checks
     * both.
     */
    private boolean collectKnown;

    /**
     * Saved when the phone button is tapped, because the dial happens later in permission_result.
     */
    private String phoneNumber;

    private void initDataFromIntent(Intent intent) {
        businessid = intent.getStringExtra(KEY_BUSINESS_ID);
        dataIndex = intent.getIntExtra("dataIndex", 0);
        types = intent.getStringExtra("type");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume, since another page may have changed closePage while this one
        // was in the background.
        MainActivity.closePage = "shop.show";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataFromIntent(getIntent());
        setContentView(R.layout.activity_business_detail);
        ButterKnife.bind(this);
        // The previous page's closePage is saved before it is overwritten; swapping these two
        // lines would leave beforePage as "shop.show".
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "shop.show";
        /**
         *  获取分享的内容
         */
        HttpApi.getInstance(instance, "https://api.shopapp.example/").init()
                .share_url("8", businessid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<ShareModel>bindOnDestroy())
                .subscribe(new BaseObserver<ShareModel>(instance) {
                    @Override
                    public void onNext_(ShareModel shareModel) {
                        // Kept for the share button; a failed request leaves it null.
                        BusinessDetailActivity.this.shareModel = shareModel.getData();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }
                });

        // setOnClickListener replaces any earlier listener, so if callbackData runs again after a
        // reload, the buttons act on the newest model.
        business_detail.setListener(new BusinessDetailView.OnBusinessDetailListener() {
            @Override
            public void callbackData(final NewBusinessModel data) {
                /**
                 *  收藏
                 */
                tv_collect.setVisibility(View.VISIBLE);
                // The favourite view keeps this same model object and updates its collect field
                // when the user toggles.
                tv_collect.bind(data);

                Log.e("callbackData", "callbackData ");
                collectModel = data.collect;
                collectKnown = true;
                // The call button is hidden when the shop has no phone number, so the dial path
                // below is reachable only with a non-empty phone.
                if (TextUtils.isEmpty(data.phone)) {
                    tvPhone.setVisibility(View.GONE);
                }else {
                    tvPhone.setVisibility(View.VISIBLE);
                }

                tv_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickComment(data);
                    }
                });
                sharedBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Uses the same type "8" and shop id as the share_url request in onCreate.
                        if (shareModel != null) {
                            ShareDialog.Shared(instance,
                                    "8",
                                    businessid,
                                    shareModel.getLink(),
                                    shareModel.getTitle(),
                                    shareModel.getDesc(),
                                    shareModel.getImgUrl(),
                                    R.mipmap.business_logo,
                                    SHARE_MEDIA.WEIXIN);
                        }
                    }
                });

                tvPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        phoneNumber = data.phone;
                        // The "PHONE" key is handed back in permission_result, where it selects
                        // the dial branch.
                        PermissionUtils.getInstance().getPermission(BusinessDetailActivity.this,
                                true,
                                PermissionGroup.PHONE,
                                BusinessDetailActivity.this,
                                "PHONE");
                    }
                });
            }
        });

        /**
         * 商家详情
         */
        business_detail.startLoad(NumberUtil.parseInt(businessid));

        // Favourite changes come back here through BusinessCollect.updateStatus, which keeps
        // collectModel current for onDestroy.
        tv_collect.setOnCollectListener(new BusinessCollect.OnCollectListener() {
            @Override
            public void onCollectListener(NewBusinessModel businessModel) {
                collectModel = businessModel.collect;
                collectKnown = true;
                Log.e("onCollectListener", "onCollectListener " + String.valueOf(collectModel));
            }
        });

    }

    @Override
    protected void onDestroy() {
        // remove_shop is posted with dataIndex only when the page was opened with a type, the
        // collect state was actually loaded, and the shop ends uncollected. Example: a page opened
        // from position 3 and then unfavourited sends result 3 with message "collection". The post
        // happens before super.onDestroy.
        if (!TextUtils.isEmpty(types)){
            if (collectKnown && collectModel == null){
                EventResult eventResult = new EventResult("取消收藏店铺");
                eventResult.setTag("remove_shop");
                eventResult.setResult(dataIndex);
                eventResult.setMessage("collection");
                EventbusCtrUtils.getInstance().seed_event(eventResult);
            }
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_left)
    public void onClickLeft() {
        onBackPressed();
    }


    /**
     * 点评
     *
     * @param model
     */
    private void onClickComment(NewBusinessModel model) {
        // A stored "u_inf" user counts as logged in; otherwise the login page opens instead of the
        // comment editor.
        UserModel userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
        if (userModel != null) {
            startActivity(BusinessCommentPublishActivity.getIntet(this, model, "", ""));
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.reservation)
    public void onClickReservation() {
        UserModel userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
        if (userModel != null) {

            View view = View.inflate(this, R.layout.view_reservation, null);
            TextView tvPhone = view.findViewById(R.id.tv_phone);
            TextView tvOk = view.findViewById(R.id.tv_ok);
            // Returns before the sheet is shown when the stored user lacks data or a member,
            // because the mobile number is read from there; in that case the tap has no visible
            // effect.
            if (userModel.getData()==null)
                return;
            if (userModel.getData().getMember()==null)
                return;
            String phone = StringUtil.formatPhoneNumber(userModel.getData().getMember().getMobile());
            tvPhone.setText(ColorPhraseUtil.charsColorPhrase("请确认手机号以便享有优惠：" + phone,
                    0xFF999999,
                    0xFF41C97E,
                    new String[]{phone}));

            // The sheet stays open until a booking succeeds.
            final BottomView bottom = BottomView.create(this, view);
            bottom.show();

            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Loading is dismissed in both callbacks, but only success also closes the
                    // sheet, so a failed booking can be retried from the same sheet.
                    showLoading();
                    // The booking request sends only shop_id.
                    FormBody body = new FormBody.Builder()
                            .add("shop_id", businessid)
                            .build();

                    // Here view is the tapped OK button, which shadows the inflated layout; its
                    // context is used to obtain the client.
                    HttpApi.getInstance(view.getContext(), "https://api.shopapp.example/").init().shopappoint(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.with(BusinessDetailActivity.this).bindOnDestroy())
                            .subscribe(new HttpCallback<ResultEntity>() {
                                @Override
                                public void onSuccess(ResultEntity entity) {
                                    ToastUtil.show(BusinessDetailActivity.this, entity.getMessage());
                                    bottom.dismiss();
                                    dismissLoading();
                                }

                                @Override
                                public void onFailure(HttpError e) {
                                    ToastUtil.show(BusinessDetailActivity.this, e.getMessage());
                                    dismissLoading();
                                }
                            });

                }

            });
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }

    }

    @SuppressLint("MissingPermission")
    @Override
    public void permission_result(boolean per, String Key) {
        // Only the "PHONE" key is handled. A call record for this shop is posted first, and the
        // dialer opens with phoneNumber only if that request succeeds.
        switch (Key) {
            case "PHONE":
                HttpApi.getInstance(this, "https://api.shopapp.example/").init().call_record(businessid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(BusinessDetailActivity.this).<PhonecodeModel>bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>() {
                            @Override
                            public void onSuccess(PhonecodeModel entity) {
                                Uri uri = Uri.parse("tel:" + phoneNumber);
                                // ACTION_DIAL fills in the number without placing the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void onFailure(HttpError e) {

                            }
                        });
                break;
            default:
                break;
        }
    }
}
