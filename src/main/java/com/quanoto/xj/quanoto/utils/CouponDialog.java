/*
 * Shows shop coupons in a bottom sheet as a vertical list, and acts on taps inside each row.
 * Tapping a row, or the receive button of a type 2 coupon, opens the coupon detail screen and
 * closes the sheet. The receive button on any other type posts the coupon id to the server. On
 * success it shows the server's message, sends a receive_coupon event, raises that coupon's two
 * counters and redraws its row. The adapter and the click handler share the same couponsModels
 * list, so changes made in the callback appear in the list.
 */
package com.quanoto.xj.quanoto.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.coupon.ShopCouponAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.coupons.BusinessCouponsModel;
import com.quanoto.xj.quanoto.init.shop.business.coupons.CouponDetailActivity;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponDialog {

    /**
     * Builds, wires and shows the sheet in one call. The handlers read couponsModels by adapter
     * position, so the list must stay in the same order as the rows.
     */
    public static void OpenDialog(Activity activity, List<BusinessCouponsModel> couponsModels) {

        View view = View.inflate(activity, R.layout.view_coupon, null);

        ImageView close = view.findViewById(R.id.dialog_close);
        RecyclerView couponList = view.findViewById(R.id.coupon_list);
        couponList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        ShopCouponAdapter shopCouponAdapter = new ShopCouponAdapter(activity, couponsModels);
        couponList.setAdapter(shopCouponAdapter);
        // The handlers below capture showBottoms so they can dismiss the sheet.
        BottomView showBottoms = BottomView.create(activity, view);

        // The id of the clicked child view picks the action; ids matching neither case fall
        // through and do nothing.
        shopCouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.coupon_layout:
                        // typeId is always 1 here and couponId is the tapped coupon's id; the
                        // sheet is dismissed after the screen is started.
                        view.getContext().startActivity(new Intent(view.getContext(), CouponDetailActivity.class)
                                .putExtra("typeId", 1)
                                .putExtra("couponId", couponsModels.get(position).id));
                        showBottoms.dismiss();
                        break;
                    case R.id.tv_receive:
                        // Type 2 coupons are not received in place; they follow the same path as
                        // tapping the row.
                        if (couponsModels.get(position).type == 2) {
                            view.getContext().startActivity(new Intent(view.getContext(), CouponDetailActivity.class)
                                    .putExtra("typeId", 1)
                                    .putExtra("couponId", couponsModels.get(position).id));
                            showBottoms.dismiss();
                        } else {
                            // receive the coupon directly
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("shop_coupon_id", couponsModels.get(position).id);
                            // The body is a JSON object with the single key shop_coupon_id; for id
                            // 42 it is {"shop_coupon_id":42}.
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
                            // The request runs on the io scheduler and the callbacks run on the
                            // main thread, so they can touch views. bindOnDestroy ties the
                            // subscription to the activity's lifetime.
                            HttpApi.getInstance(activity, "https://api.coupons.example/").init()
                                    .signle_receive_coupon(body)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxLifecycle.with(activity).<PhonecodeModel>bindOnDestroy())
                                    .subscribe(new HttpCallback<PhonecodeModel>() {
                                        @Override
                                        public void onSuccess(PhonecodeModel model) {
                                            ToastandLog.uiToast(activity, model.getMessage());
                                            Log.e("result","result "+model.getMessage());
                                            EventResult e = new EventResult("领取免费券");
                                            e.setTag("receive_coupon");
                                            EventbusCtrUtils.getInstance().seed_event(e);
                                            // Both counters are raised locally instead of
                                            // reloading, so 0 and 10 become 1 and 11. setData then
                                            // redraws only this position.
                                            couponsModels.get(position).setSend_myself_quantity(couponsModels.get(position).send_myself_quantity + 1);
                                            couponsModels.get(position).setSend_quantity(couponsModels.get(position).send_quantity + 1);
                                            shopCouponAdapter.setData(position, couponsModels.get(position));
                                        }

                                        @Override
                                        public void onFailure(HttpError error) {
                                            // Failure is only logged; the counters, the row and
                                            // the sheet stay unchanged.
                                            Log.e("result","error "+error.getMessage());
                                        }
                                    });
                        }
                        break;
                }

            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottoms.dismiss();
            }
        });



        // Shown only after every listener is attached.
        showBottoms.show();
    }
}
