/*
 * Shows a confirmation dialog for cancelling one shop order and, on confirmation, sends the cancel
 * request for that order id. The request runs on an IO thread and is observed on the main thread.
 * On success the server message is toasted and an EventResult tagged "order_cancel" is posted
 * through EventbusCtrUtils. On failure a fixed retry message is toasted. The other two controls
 * only dismiss the dialog.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderCancelDialog extends DialogView{

    protected OrderCancelDialog(Context context, int themeResId, int contentLayoutId) {
        super(context, themeResId, contentLayoutId);
    }

    protected OrderCancelDialog(Context context, int themeResId, View contentLayoutView) {
        super(context, themeResId, contentLayoutView);
    }

    /**
     * Wraps a caller-built view in the default dialog theme, with the centre fade animation and
     * centred gravity, and adds no click handling.
     */
    public static OrderCancelDialog create(Context context, View view) {
        OrderCancelDialog dialog = new OrderCancelDialog(context, R.style.DialogThemeDefalut, view);
        dialog.setAnimation(R.style.CenterFadeAnim);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * Inflates the cancel layout and wires its three controls. Both the click handlers and the
     * network callbacks cast context to Activity, so context must be an Activity.
     */
    public static OrderCancelDialog create(Context context, String order_id) {
        final OrderCancelDialog alertDialog = new OrderCancelDialog(context, R.style.DialogThemeDefalut, R.layout.order_cancel_dialog_layout);
        ImageView close_dialog = alertDialog.getView().findViewById(R.id.close_dialog);
        TextView title_tv = alertDialog.getView().findViewById(R.id.title_name);
        TextView toast_tv = alertDialog.getView().findViewById(R.id.toast_tv);
        final View tv_cancel = alertDialog.getView().findViewById(R.id.tv_cancel);
        View tv_ok = alertDialog.getView().findViewById(R.id.tv_ok);

        // The tv_cancel view is the control that actually sends the cancellation; tv_ok and
        // close_dialog below only dismiss.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the API client with the shop API base address and calls
                // shop_order_cancel. The RxLifecycle bindOnDestroy compose ties the subscription
                // to the lifecycle of context, so the callbacks are not delivered after that host
                // is destroyed.
                HttpApi.getInstance(context,"https://api.shop-host.example/").init()
                        .shop_order_cancel(order_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.<PhonecodeModel>with(context).<PhonecodeModel>bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>() {
                            @Override
                            public void onSuccess(PhonecodeModel bean) {
                                // Runs on the main thread because of observeOn, which is why the
                                // toast and the event post can touch UI state directly.
                                ToastandLog.uiToast((Activity) context, bean.getMessage());
                                EventResult event_order_cancel = new EventResult("取消订单，重新刷新详情页");
                                event_order_cancel.setTag("order_cancel");
                                EventbusCtrUtils.getInstance().seed_event(event_order_cancel);
                            }

                            @Override
                            public void onFailure(HttpError error) {
                                ToastandLog.uiToast((Activity) context, "取消订单失败，请重试");
                            }
                        });

                // Dismisses right after subscribing without waiting for the response, so the
                // result appears as a toast after the dialog has already closed.
                alertDialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }
}
