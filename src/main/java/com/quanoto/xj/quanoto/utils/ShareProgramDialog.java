/*
 * Shows the share bottom sheet. The chat button sends a mini-program card through the WeChat SDK,
 * and the Moments button sends a card image downloaded from the server. Each call creates and
 * registers an IWXAPI and keeps it in the static mApi, which the chat button's worker thread uses
 * later to send its request. Both buttons build their paths from the dynamic id and from the
 * member id of the user stored by SpUtils. They do the download and share on a new thread, dismiss
 * the sheet at once, and report the share via app_visit_share with the results ignored.
 */
package com.quanoto.xj.quanoto.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;
import com.quanoto.xj.quanoto.utils.share.ShareutilsbyUmeng;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareProgramDialog {
    /**
     * Static and replaced by every Shared call, so a pending chat share sends through the API
     * object of the most recently opened sheet.
     */
    public static IWXAPI mApi;
    public static void Shared(Activity context, String id, String dynamic_id, String WebUrl, String title, String des, String url, SHARE_MEDIA Type, String pathStr,String imgUrlPath) {
        if (TextUtils.isEmpty(dynamic_id)) {
            dynamic_id = "0";
        }
        View view = View.inflate(context, R.layout.view_shared, null);
        final TextView SharedWechat = (TextView) view.findViewById(R.id.shared_wechat_btn);
        final TextView SharedWXCircle = (TextView) view.findViewById(R.id.shared_wxcircle_btn);
        final TextView SharedWXCancle = (TextView) view.findViewById(R.id.tv_cancel);
        // The API object is created and registered before any click can reach sendReq.
        mApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");
        final BottomView baseDialog = BottomView.create(context, view);
        baseDialog.show();

        SharedWXCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });
        // The user object is read back from the serialized value stored under "u_inf". When
        // nothing is stored, memberId falls back to 0 so the paths below still build.
        UserModel userModel = (UserModel) SpUtils.getAsObject(context, "u_inf");
        final int memberId = userModel != null ? userModel.getData().getMember().getId() : 0;
        final String finalDynamic_id = dynamic_id;
        SharedWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cover download is network I/O, so it and the send run on a plain thread
                // instead of the main thread that delivers the click.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = PhotoUtils.downloadImage(url);
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = WebUrl; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        // The path is pathStr, then the dynamic id, then "&broker_id=" and the
                        // member id. For example, pathStr "p?id=" with dynamic id "0" and member 7
                        // gives "p?id=0&broker_id=7".
                        miniProgramObj.path = pathStr + finalDynamic_id + "&broker_id=" + memberId;            //小程序页面路径

                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = title;                    // 小程序消息title
                        // The downloaded cover is scaled with filtering to 300 by 240 pixels
                        // before it is turned into the byte array used as the card's thumbnail.
                        msg.thumbData = PhotoUtils.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, 300,240, true), true); // 小程序消息封面图片

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The transaction is "miniProgram" followed by the current time in
                        // milliseconds.
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
                        mApi.sendReq(req);
                    }
                }).start();
                // The sheet closes as soon as the thread is started, before the download or send
                // finishes.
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
        SharedWXCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card image address joins the server base, imgUrlPath, the dynamic id,
                // "/card?member_id=" and the member id. For example, imgUrlPath "a/" with dynamic
                // id "0" and member 7 ends in "a/0/card?member_id=7".
                String imgUrl = "https://api.shop.example/"+imgUrlPath+finalDynamic_id+"/card?member_id="+memberId;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = PhotoUtils.downloadImage(imgUrl);
                        // The downloaded bitmap is shared from the worker thread, not from the
                        // main thread.
                        ShareutilsbyUmeng.sharebitmap(context,bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }).start();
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
    /**
     * Appends the current time in milliseconds to type, or uses the time alone when type is null,
     * so requests made in different milliseconds get distinct transaction strings.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
