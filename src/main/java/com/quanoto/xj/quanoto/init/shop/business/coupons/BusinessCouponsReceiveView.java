/*
 * Coupon card view that shows one BusinessCouponsModel and lets the user claim or buy it. bind
 * first fills the texts through updateReceive, then attaches a click handler to the receive
 * button. On click, if no stored user is found the user is sent to LoginActivity. For a logged-in
 * user, type 1 posts the coupon id to the receive endpoint and hands a success event to
 * EventbusCtrUtils, while type 2 opens CouponDetailActivity. updateReceive treats type 2 as a paid
 * coupon and every other type as a free one.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.commonx.ui.data.Bindable;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 领取
 * */
public class BusinessCouponsReceiveView extends RelativeLayout implements Bindable<BusinessCouponsModel> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.use_count)
    TextView use_count;
    /**
     * lines is shown only for coupons other than type 2, and buyLayout only for type 2;
     * updateReceive sets both on every bind.
     */
    @BindView(R.id.lines)
    View lines;
    @BindView(R.id.buy_money)
    TextView buyMoney;
    @BindView(R.id.buy_icon)
    TextView buyIcon;
    @BindView(R.id.buy_layout)
    LinearLayout buyLayout;

    public BusinessCouponsReceiveView(Context context) {
        this(context, null);
    }

    public BusinessCouponsReceiveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Sets the card background, inflates the layout into this view, then binds fields; binding
     * must come after inflate because the views it looks up by id exist only once the layout is
     * attached.
     */
    private void init(Context context) {
        setBackgroundResource(R.mipmap.bg_coupons_receive);
        inflate(context, R.layout.view_business_coupons_receive, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bind(final BusinessCouponsModel couponsModel) {
        // A null model leaves the view and any earlier click listener as they were.
        if (couponsModel == null) {
            return;
        }
        updateReceive(couponsModel);
        // The listener captures this model, so a later bind replaces it with a listener for the
        // new coupon.
        tv_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is judged only by whether SpUtils returns an object under u_inf; none of
                // the user data is read.
                UserModel userModel = (UserModel) SpUtils.getAsObject(v.getContext(), "u_inf");
                if (userModel !=null) {
                    if (couponsModel.type == 1) {
                        HashMap<String, Object> js = new HashMap<>();
                        js.put("shop_coupon_id", couponsModel.id);
                        // The request body is the JSON object {"shop_coupon_id": id} serialized
                        // with fastjson.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                                , JSON.toJSONString(js));
                        // The call runs on the io scheduler, results are delivered on the main
                        // thread, and bindOnDestroy ends the subscription when the hosting context
                        // is destroyed, so no callback arrives after that.
                        HttpApi.getInstance(BusinessCouponsReceiveView.this.getContext(), "https://api.shop.example/").init()
                                .signle_receive_coupon(requestBody)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.<PhonecodeModel>with(BusinessCouponsReceiveView.this.getContext()).<PhonecodeModel>bindOnDestroy())
                                .subscribe(new HttpCallback<PhonecodeModel>() {
                                    @Override
                                    public void onSuccess(PhonecodeModel result) {
                                        // The cast assumes the view's context is an Activity; any
                                        // other context type throws ClassCastException here.
                                        ToastandLog.uiToast((Activity) BusinessCouponsReceiveView.this.getContext(), result.getMessage());
                                        Log.e("result", "result " + result.getMessage());
                                        // The card's own label is not refreshed here; an
                                        // EventResult tagged receive_coupon is handed to
                                        // EventbusCtrUtils instead.
                                        EventResult eventResult = new EventResult("领取免费券");
                                        eventResult.setTag("receive_coupon");
                                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                                    }

                                    @Override
                                    public void onFailure(HttpError error) {
                                        // Failures are only logged, and the user sees no message.
                                        Log.e("result", "error " + error.getMessage());
                                    }
                                });
                    } else if (couponsModel.type == 2) {
                        // Paid coupons open CouponDetailActivity with typeId 1 and couponId; types
                        // other than 1 and 2 do nothing on click.
                        v.getContext().startActivity(new Intent(v.getContext(), CouponDetailActivity.class)
                                .putExtra("typeId",1)
                                .putExtra("couponId",couponsModel.id));
                    }
                }else {
                    v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
                }
            }
        });
    }

    private void updateReceive(BusinessCouponsModel couponsModel) {

        tv_title.setText(couponsModel.money + "元代金券");
        tv_des.setText(couponsModel.list_show);
        if (couponsModel.type == 2) {
            // The button counts as active while available_quantity exceeds send_myself_quantity:
            // with 5 available and 2 already sent it shows the buy label and is selected, and with
            // 5 and 5 it shows the bought label and is not selected.
            tv_receive.setSelected(couponsModel.available_quantity > couponsModel.send_myself_quantity);
            tv_receive.setText(couponsModel.available_quantity > couponsModel.send_myself_quantity ? "抢购" : "已购买");
            tv_receive.setClickable(couponsModel.available_quantity > couponsModel.send_myself_quantity ? true : false);
            use_count.setText("已售" + couponsModel.send_quantity + "张");
            buyLayout.setVisibility(VISIBLE);
            lines.setVisibility(GONE);
            // buy_money is passed to setText unchanged, with no formatting here.
            buyMoney.setText(couponsModel.buy_money);
        } else {
            // Uses the same quantity test as the paid branch, but with the free-claim and
            // already-claimed labels and the issued count taken from send_quantity.
            tv_receive.setSelected(couponsModel.available_quantity > couponsModel.send_myself_quantity);
            tv_receive.setText(couponsModel.available_quantity > couponsModel.send_myself_quantity ? "免费领取" : "已领取");
            tv_receive.setClickable(couponsModel.available_quantity > couponsModel.send_myself_quantity ? true : false);
            use_count.setText("已领取" + couponsModel.send_quantity + "张");
            buyLayout.setVisibility(GONE);
            lines.setVisibility(VISIBLE);
        }

    }
}
