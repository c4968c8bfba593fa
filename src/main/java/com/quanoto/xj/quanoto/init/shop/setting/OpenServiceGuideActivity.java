/*
 * Shows the shop-service status screen. On creation it requests the shop's service record, then
 * fills in the name, title, status and price texts and builds a colored deposit notice. The
 * response is kept in models and shopServiceModel, and the click handler reads them later, so the
 * pay and notices buttons do nothing until that request has succeeded. Paying either creates an
 * order through initOpen and then moves to the payment or service screen, or goes straight to the
 * service screen; both paths close this one. Network calls run on the IO scheduler, deliver their
 * results on the main thread and are unsubscribed when the activity is destroyed.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.OpenShopServiceModel;
import com.quanoto.xj.quanoto.init.shop.ProductOrderModel;
import com.quanoto.xj.quanoto.init.shopmall.shopcar.ToastUtilsX;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OpenServiceGuideActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.open_status)
    TextView openStatus;
    @BindView(R.id.pay_bt)
    TextView payBt;
    @BindView(R.id.shop_notices)
    TextView shopNotices;
    @BindView(R.id.open_record)
    TextView openRecord;
    @BindView(R.id.security_toast)
    TextView securityToast;
    @BindView(R.id.check_margin_btn)
    TextView checkMarginBtn;
    /**
     * Data part of the last successful service response. It stays null until initData succeeds,
     * and the pay and notices clicks test it before use.
     */
    private OpenShopServiceModel.DataBean models;
    /**
     * Whole response, kept so it can be passed as the "data" extra to OpenShopServiceActivity from
     * either pay path.
     */
    private OpenShopServiceModel shopServiceModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_service_guide);
        // Binding must follow setContentView so the views exist, and must come before initData
        // because the success callback writes into the bound text views.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The request runs on the IO scheduler and its callback on the main thread, since the
        // callback touches views; binding to onDestroy unsubscribes so no callback lands on a
        // destroyed activity. A failure only shows the error message and leaves models null.
        HttpApi.getInstance(this, "https://api.shop-service.example/")
                .init()
                .open_service()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<OpenShopServiceModel>() {
                    @Override
                    public void onSuccess(OpenShopServiceModel model) {
                        models = model.getData();
                        shopServiceModel = model;
                        shopName.setText(model.getData().getName());
                        // An is_vip of 1 selects the renewal wording with the expiry date, and any
                        // other value shows the not-yet-opened wording. Both show the yearly price
                        // from money.
                        if (model.getData().getService().getIs_vip() == 1) {
                            title.setText("店铺权益");
                            openStatus.setText("您已开通"+" 店铺服务，"+model.getData().getService().getVip_end_at()+"到期");
                            payBt.setText("续费"+"，"+model.getData().getService().getMoney()+"元/年");
                        } else {
                            title.setText("开通店铺");
                            openStatus.setText("您没有开通"+" 店铺服务");
                            payBt.setText("立即开通"+"，"+model.getData().getService().getMoney()+"元/年");
                        }
                        // need_deposit arrives as a string and must parse as a number, since
                        // Double.valueOf throws on null or non-numeric text. A positive amount
                        // shows the shortfall notice; zero or less shows the paid deposit instead.
                        if (Double.valueOf(model.getData().getNeed_deposit())>0){
                            String content="您的店铺应缴保证金为"+model.getData().getNeed_deposit()+"元，保证金余额不足，\n请缴齐保证金，店铺才能正常开启。";
                            // Span offsets count characters of content. The text before the amount
                            // is 10 characters, so the amount occupies 10 up to 10 plus its
                            // length; for need_deposit "500" the green span covers 10 to 13.
                            int length = model.getData().getNeed_deposit().length();
                            SpannableStringBuilder builder = new SpannableStringBuilder(content);
                            ForegroundColorSpan greenSpan = new ForegroundColorSpan(0xFF41C97E);
                            ForegroundColorSpan darkSpan = new ForegroundColorSpan(0xFF282828);
                            builder.setSpan(
                                    greenSpan, 10, length + 10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            // The dark span starts 5 characters past the amount's end and covers
                            // the next 4 characters; with "500" it runs from 18 to 22. Changing
                            // the surrounding wording shifts these offsets.
                            builder.setSpan(
                                    darkSpan, 10 + length + 5, 10 + length + 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            securityToast.setText(builder);
                        }else {
                            String content="已缴纳"+model.getData().getDeposit()+"元保证金，符合开店条件。";
                            // Here the prefix before the amount is 3 characters, so for deposit
                            // "1000" the green span runs from 3 to 7. deposit must be non-null, as
                            // its length is read.
                            int length = model.getData().getDeposit().length();
                            SpannableStringBuilder builder = new SpannableStringBuilder(content);
                            ForegroundColorSpan greenSpan = new ForegroundColorSpan(0xFF41C97E);
                            builder.setSpan(
                                    greenSpan, 3, length + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            securityToast.setText(builder);
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastUtil.show(instance, error.getMessage());
                    }
                });
    }

    /**
     * One handler serves all six clickable views, dispatched by view id; the generated binding
     * forwards each click here.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.shop_notices, R.id.pay_bt, R.id.check_margin_btn, R.id.open_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.check_margin_btn:
                startActivity(new Intent(instance, ShopManageFundsActivity.class));
                break;
            case R.id.iv_right://在线客服
                // Login state is read from the object stored under "u_inf". A stored user with
                // data posts an event tagged "jump_online_service" on the app event bus; otherwise
                // the login screen opens.
                UserModel model = (UserModel)SpUtils.getAsObject(instance,"u_inf");
                if (model!=null&&model.getData()!=null) {
                    EventResult resultR = new EventResult("在线聊天");
                    resultR.setTag("jump_online_service");
                    EventbusCtrUtils.getInstance().seed_event(resultR);
                }else {
                    startActivity(new Intent(instance, LoginActivity.class));
                }
                break;
            case R.id.open_record:
                startActivity(new Intent(instance, OpenRecordActivity.class));
                break;
            case R.id.pay_bt:
                // models is null before the service request succeeds or after it fails, so the
                // click is ignored rather than dereferencing it.
                if (models==null){
                    break;
                }
                //先判断可不可以开通
                if (models.getIs_pay_vip()==1){
                    // is_pay_vip must be 1 to open or renew at all; otherwise a toast asks the
                    // user to contact support. With is_offlinepayment equal to 1, an order is
                    // created first; any other value goes straight to the service screen with the
                    // full response and closes this one.
                    if (models.getIs_offlinepayment()==1){//判断走那条支付链接
                        initOpen();
                    }else {
                        startActivity(new Intent(instance,OpenShopServiceActivity.class)
                                .putExtra("data",shopServiceModel)
                        );
                        finish();
                    }
                }else {
                    ToastUtilsX.showShortToast(instance,"请联系客服咨询续费事宜");
                }
                break;
            case R.id.shop_notices:
                if (models!=null){
                    Intent intent = new Intent(instance, AllwebActivity.class);
                    intent.putExtra("url", models.getNotice_url());
                    intent.putExtra("title", "店铺须知");
                    startActivity(intent);
                }
                break;

        }
    }

    /**
     * Creates an order for this shop id, passing an empty first argument and "3", then picks the
     * next screen from the reply. Callers must ensure models is non-null, which the pay click
     * checks before calling.
     */
    private void initOpen() {
        HttpApi.getInstance(this, "https://api.shop-service.example/")
                .init()
                .product_order("",models.getId()+"", "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ProductOrderModel>() {
                    @Override
                    public void onSuccess(ProductOrderModel model) {
                        // A non-null online_payment sends the order data to the payment screen;
                        // otherwise the service screen gets the original service response. The
                        // guide screen finishes in both cases, but on failure it stays open and
                        // shows the error toast.
                        if (model.getData().getOnline_payment()!=null){
                            startActivity(new Intent(instance,OpenServicePayActivity.class)
                                    .putExtra("data",model.getData())
                            );
                        }else {
                            startActivity(new Intent(instance,OpenShopServiceActivity.class)
                                    .putExtra("data",shopServiceModel)
                            );
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastUtil.show(instance, error.getMessage());
                    }
                });
    }
}
