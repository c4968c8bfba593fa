/*
 * Binds coupon entries from an activity module into a draggable list. Each row shows the amount, a
 * spending threshold and a name, and its background and receive button switch on the item's
 * status. Tapping receive reads the stored user object and, if there is none, starts the login
 * prompt. Otherwise it posts the coupon id through initReceive, and on success it toasts the
 * server message and broadcasts a "领取成功" EventResult. Tapping detail opens CouponDetailActivity
 * with the id and two derived codes. The held Context drives image loading, navigation, lifecycle
 * binding and an Activity cast, so it must be an Activity.
 */
package com.quanoto.xj.quanoto.init.operationcenter.active.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.CompanyActivesModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.coupons.CouponDetailActivity;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubCouponListAdapter extends BaseItemDraggableAdapter<CompanyActivesModel.DataBean.ModulesBean.SubDataBean, BaseViewHolder> {

    /**
     * Context from the caller. It is cast to Activity when a receive succeeds, so passing a
     * non-Activity context fails at that point.
     */
    private Context mContext;

    public SubCouponListAdapter(Context mContext, @Nullable List<CompanyActivesModel.DataBean.ModulesBean.SubDataBean> data) {
        super(R.layout.item_sub_coupon_list, data);
        this.mContext = mContext;
    }

    /**
     * Runs on every bind, including for recycled rows, so both visibility branches and both click
     * listeners are set again each time and nothing is left over from a previous item.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CompanyActivesModel.DataBean.ModulesBean.SubDataBean item) {
        View view_receive = helper.getView(R.id.view_receive);
        View view_detail = helper.getView(R.id.view_detail);

        // Status -1 is the only value that shows the unselected background and keeps the receive
        // button. Any other status, for example 0 or 1, gets the selected background and hides the
        // button.
        if (item.getStatus() == -1) {
            ImageLoad.getInstance().glide_load(mContext, R.mipmap.item_sub_coupon_list_unselected_bg, (ImageView) helper.getView(R.id.iv_bg));
            view_receive.setVisibility(View.VISIBLE);
        } else {
            ImageLoad.getInstance().glide_load(mContext, R.mipmap.item_sub_coupon_list_selected_bg, (ImageView) helper.getView(R.id.iv_bg));
            view_receive.setVisibility(View.GONE);
        }

        // The threshold reads "满<full_money>可用", so a full_money of 100 shows 满100可用.
        helper.setText(R.id.tv_money, item.getMoney())
                .setText(R.id.tv_full_money, "满" + item.getFull_money() + "可用")
                .setText(R.id.tv_name, item.getName());

        view_receive.setOnClickListener(v -> {
            // "u_inf" holds the cached UserModel. A null result means nobody is signed in, so the
            // login prompt runs instead of the request.
            UserModel userModel = (UserModel) SpUtils.getAsObject(mContext, "u_inf");
            if (userModel == null) {
                new NocheckView(mContext).initLogin();
                return;
            }
            // brand_id 1 maps to typeId 0, and every other value, such as 2, maps to typeId 1.
            int typeId = item.getBrand_id() == 1 ? 0 : 1;
            initReceive(typeId, String.valueOf(item.getId()));
        });

        view_detail.setOnClickListener(v -> {
            int typeId = item.getBrand_id() == 1 ? 0 : 1;
            // Detail gets couponType 3 when status is -1 and 0 otherwise, following the same test
            // that decides the receive button.
            int couponType = item.getStatus() == -1 ? 3 : 0;
            mContext.startActivity(new Intent(mContext, CouponDetailActivity.class)
                    .putExtra("typeId", typeId)
                    .putExtra("couponId", String.valueOf(item.getId()))
                    .putExtra("couponType", couponType));
        });
    }


    /**
     * Sends {"shop_coupon_id": couponId} as a JSON body through signle_receive_coupon. It
     * subscribes on the IO scheduler and delivers on the main thread. The subscription is bound to
     * the context's destroy, so callbacks stop once the screen is gone. Both typeId branches build
     * the same body and call the same method.
     */
    private void initReceive(int typeId, String couponId) {
        if (typeId == 0) {
            HashMap<String, String> map = new HashMap<>();
            map.put("shop_coupon_id", couponId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
            HttpApi.getInstance(mContext, "https://api.shop-service.example/").init()
                    .signle_receive_coupon(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).bindOnDestroy())
                    .subscribe(new HttpCallback<PhonecodeModel>() {
                        @Override
                        public void onSuccess(PhonecodeModel phonecodeModel) {
                            // The success toast takes an Activity, hence the cast of mContext.
                            ToastandLog.uiToast((Activity) mContext, phonecodeModel.getMessage());
                            // The event carries "领取成功" as both its payload and its tag, which is
                            // what subscribers can match on.
                            EventResult eventResult = new EventResult("领取成功");
                            eventResult.setTag("领取成功");
                            EventbusCtrUtils.getInstance().seed_event(eventResult);
                        }

                        // An HttpError posts no event and leaves the row as it is.
                        @Override
                        public void onFailure(HttpError error) {
                        }
                    });
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("shop_coupon_id", couponId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
            HttpApi.getInstance(mContext, "https://api.shop-service.example/").init()
                    .signle_receive_coupon(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).bindOnDestroy())
                    .subscribe(new HttpCallback<PhonecodeModel>() {
                        @Override
                        public void onSuccess(PhonecodeModel phonecodeModel) {
                            ToastandLog.uiToast((Activity) mContext, phonecodeModel.getMessage());
                            EventResult eventResult = new EventResult("领取成功");
                            eventResult.setTag("领取成功");
                            EventbusCtrUtils.getInstance().seed_event(eventResult);
                        }

                        @Override
                        public void onFailure(HttpError error) {
                        }
                    });
        }
    }
}
