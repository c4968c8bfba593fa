/*
 * Shows a bottom sheet with three choices: share to a WeChat chat, share to Moments, or cancel.
 * Each Shared overload registers an SDK handle into the static mApi and reads the member id from
 * the user object saved under "u_inf", with 0 as the default. The chat button builds a
 * mini-program message on a new thread, with a thumbnail and a page path carrying the member id,
 * and sends it through mApi. The Moments button downloads a card image on a new thread and shares
 * it through ShareutilsbyUmeng. Both buttons dismiss the sheet right after starting their thread,
 * without waiting for it.
 */
package com.quanoto.xj.quanoto.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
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

import java.io.ByteArrayOutputStream;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LabelsShareProgramDialog {

    /**
     * Shared by all calls. Each Shared call replaces it, and a worker thread reads it only when it
     * sends, so the send uses whichever handle is current at that moment.
     */
    public static IWXAPI mApi;

    //分享给好友
    public static void Shared(final Activity activity, final String id, final String WebUrl,
                              final String title, final String url, final String pathStr) {
        View view = View.inflate(activity, R.layout.view_shared, null);
        TextView shared_wechat_btn = view.findViewById(R.id.shared_wechat_btn);
        TextView shared_wxcircle_btn = view.findViewById(R.id.shared_wxcircle_btn);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        // The handle is created and registered every time the sheet opens, before any button can
        // be tapped, because the chat listener sends through mApi.
        mApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true);
        mApi.registerApp("YOUR_WX_APP_ID");
        final BottomView bottomView = BottomView.create(activity, view);
        bottomView.show();

        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomView.dismiss();
            }
        });

        // If no user is saved, the member id stays 0 and is still appended to the mini-program
        // path and the card URL.
        UserModel quanotoModel = (UserModel) SpUtils.getAsObject(activity, "u_inf");
        int memberId = 0;
        if (quanotoModel != null) {
            memberId = quanotoModel.getData().getMember().getId();
        }
        // Copied into a final local so the anonymous listeners and runnables can capture it.
        final int memberId1 = memberId;

        //微信好友
        shared_wechat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Getting the bitmap from url, encoding the thumbnail and sending all run on a new
                // thread, so the click returns at once.
                new Thread(new Runnable() {
                    public void run() {
                        Bitmap bmp = PhotoUtils.getBitmap(url);
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = WebUrl;//兼容低版本的网页链接
//                        则低版本无法兼容小程序跳转；
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        // pathStr must end where the member id belongs, e.g. "pages/card?mid="
                        // with member 42 gives "pages/card?mid=42".
                        miniProgramObj.path = pathStr + memberId1;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = title;                    // 小程序消息title
                        // Scales the bitmap to 700x700 whatever its aspect ratio, passes it
                        // through PhotoUtils.compressImage, then JPEG-encodes it at quality 90
                        // into thumbData.
                        Bitmap thumb = PhotoUtils.compressImage(Bitmap.createScaledBitmap(bmp, 700, 700, true));
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        thumb.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                        msg.thumbData = baos.toByteArray();
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The transaction tag is "miniProgram" followed by the current time in
                        // milliseconds.
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  /**发送到聊天界面 SendMessageToWX.Req.WXSceneSession;发送到朋友圈 SendMessageToWX.Req.WXSceneTimeline SendMessageToWX.Req.WXSceneFavorite*/
                        mApi.sendReq(req);
                    }
                }).start();
                bottomView.dismiss();
            }
        });

        //朋友圈
        shared_wxcircle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The card image URL carries the member id as its only query parameter.
                final String URL = "https://api.share-service.example/v3/share/label/card?member_id="+memberId1;

                new Thread(new Runnable() {
                    public void run() {
                        // The downloaded bitmap is handed straight to ShareutilsbyUmeng with the
                        // WEIXIN_CIRCLE target.
                        Bitmap bmp = PhotoUtils.downloadImage(URL);
                        ShareutilsbyUmeng.sharebitmap(activity, bmp, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }).start();
                bottomView.dismiss();
            }
        });


    }

    //分享给好友
    public static void Shared(final Activity activity, final String ids, final String WebUrl,
                              final String title, final String url, final String pathStr, final String info_id, final String wxCircle) {
        // This overload differs from the one above in three ways. The mini-program path adds
        // info_id and a member_id parameter. The card URL is built from wxCircle and info_id. A
        // Moments share is also reported to the server with ids and info_id.
        View view = View.inflate(activity, R.layout.view_shared, null);
        TextView shared_wechat_btn = view.findViewById(R.id.shared_wechat_btn);
        TextView shared_wxcircle_btn = view.findViewById(R.id.shared_wxcircle_btn);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        mApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true);
        mApi.registerApp("YOUR_WX_APP_ID");
        final BottomView bottomView = BottomView.create(activity, view);
        bottomView.show();

        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomView.dismiss();
            }
        });

        UserModel quanotoModel = (UserModel) SpUtils.getAsObject(activity, "u_inf");
        int memberId = 0;
        if (quanotoModel != null) {
            memberId = quanotoModel.getData().getMember().getId();
        }
        final int memberId1 = memberId;

        //微信好友
        shared_wechat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new Thread(new Runnable() {
                    public void run() {
                        Bitmap bmp = PhotoUtils.getBitmap(url);
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = WebUrl;//兼容低版本的网页链接
//                        则低版本无法兼容小程序跳转；
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        // pathStr must end where info_id belongs, e.g. "pages/detail?id=" with
                        // info_id "7" and member 42 gives "pages/detail?id=7&member_id=42".
                        miniProgramObj.path = pathStr + info_id + "&member_id=" + memberId1;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = title;                    // 小程序消息title
                        Bitmap thumb = PhotoUtils.compressImage(Bitmap.createScaledBitmap(bmp, 700, 700, true));
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        thumb.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                        msg.thumbData = baos.toByteArray();
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  /**发送到聊天界面 SendMessageToWX.Req.WXSceneSession;发送到朋友圈 SendMessageToWX.Req.WXSceneTimeline SendMessageToWX.Req.WXSceneFavorite*/
                        mApi.sendReq(req);
                    }
                }).start();
                bottomView.dismiss();
            }
        });

        //朋友圈
        shared_wxcircle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // wxCircle supplies the path before info_id, so it needs a trailing slash. For
                // example, "share/item/" with info_id "7" gives the path share/item/7/card with
                // member_id as the query.
                final String URL = "https://api.share-service.example/" + wxCircle + info_id + "/card?member_id=" + memberId1;

                new Thread(new Runnable() {
                    public void run() {
                        Bitmap bmp = PhotoUtils.downloadImage(URL);
                        ShareutilsbyUmeng.sharebitmap(activity, bmp, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }).start();

                bottomView.dismiss();
                //上报朋友圈分享
                HttpApi.getInstance(activity, "https://api.share-service.example/").init()
                        .app_visit_share(ids, info_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(activity).<PhonecodeModel>bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>() {
                            @Override
                            public void onSuccess(PhonecodeModel dataModel) {

                            }

                            @Override
                            public void onFailure(HttpError error) {
                            }
                        });
            }
        });


    }

    /**
     * Appends the current millisecond time to type, e.g. "miniProgram" at time 123456 gives
     * "miniProgram123456". A null type yields just the time.
     */
    private static String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Returns the bytes the bitmap uses, choosing by API level: the allocation size from API 19,
     * the byte count from API 12, otherwise row bytes times height (e.g. 100 rows of 400 bytes
     * give 40000).
     */
    public static int getBitmapSize(Bitmap bitmap) {
        //API 19
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        }
        //API 12
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();//earlier version
    }

}
