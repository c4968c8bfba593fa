/*
 * Shows a bottom sheet built from the view_shared layout that shares a web page to a WeChat chat
 * or to WeChat Moments, or closes on cancel. Each share button passes the page URL, title,
 * description, thumbnail and icon to ShareutilsbyUmeng.shareWeb, dismisses the sheet, and then
 * reports the share to the server through app_visit_share with the item id and dynamic id. That
 * report subscribes on an IO thread, delivers on the main thread and is bound to the activity's
 * destruction by RxLifecycle. Its success and failure callbacks do nothing.
 */
package com.quanoto.xj.quanoto.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;
import com.quanoto.xj.quanoto.utils.share.ShareutilsbyUmeng;
import com.umeng.socialize.bean.SHARE_MEDIA;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareDialog {
    public static void Shared(Activity context, String id, String dynamic_id, String WebUrl, String title, String des, String thumbImg, int icon, SHARE_MEDIA Type) {
        // An empty or null dynamic_id is sent as "0", so the server report always carries a value.
        if (TextUtils.isEmpty(dynamic_id)) {
            dynamic_id = "0";
        }
        View view = View.inflate(context, R.layout.view_shared, null);
        final TextView SharedWechat = (TextView) view.findViewById(R.id.shared_wechat_btn);
        final TextView SharedWXCircle = (TextView) view.findViewById(R.id.shared_wxcircle_btn);
        final TextView SharedWXCancle = (TextView) view.findViewById(R.id.tv_cancel);
        final BottomView baseDialog = BottomView.create(context, view);
        baseDialog.show();

        SharedWXCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });
        // Anonymous listeners can only capture effectively final locals, and dynamic_id may be
        // reassigned above, so a final copy is taken here.
        final String finalDynamic_id = dynamic_id;
        SharedWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareutilsbyUmeng.shareWeb(context, WebUrl, title, des, thumbImg, icon, SHARE_MEDIA.WEIXIN);
                baseDialog.dismiss();
                // The report is sent right after shareWeb returns, whether or not the user
                // finishes the share. bindOnDestroy drops the subscription if the activity is
                // destroyed before the reply arrives.
                HttpApi.getInstance(context, "https://api.shop.example/").init().app_visit_share(id, finalDynamic_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(context).bindOnDestroy()).subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel response) {

                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
            }
        });
        // Same sequence as the chat button, except that the target is WEIXIN_CIRCLE.
        SharedWXCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareutilsbyUmeng.shareWeb(context, WebUrl, title, des, thumbImg, icon, SHARE_MEDIA.WEIXIN_CIRCLE);
                baseDialog.dismiss();
                HttpApi.getInstance(context, "https://api.shop.example/").init().app_visit_share(id, finalDynamic_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(context).bindOnDestroy()).subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel response) {

                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
            }
        });
    }
}
