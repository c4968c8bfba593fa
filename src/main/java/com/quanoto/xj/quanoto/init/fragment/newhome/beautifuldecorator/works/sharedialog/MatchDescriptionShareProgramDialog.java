/*
 * Shows a bottom sheet with three buttons: cancel, share to a chat, and share to the moments feed.
 * The chat button builds a mini-program card whose cover image is fetched, scaled and compressed
 * on a new thread and then sent through the shared IWXAPI instance. The feed button downloads a
 * poster image built from a path and the member id, shares it through the Umeng helper, and sends
 * a request that records the share. Both share buttons close the sheet at once, without waiting
 * for their background work to finish.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.sharedialog;

import android.app.Activity;
import android.graphics.Bitmap;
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
import com.quanoto.xj.quanoto.utils.PhotoUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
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

public class MatchDescriptionShareProgramDialog {
    /**
     * Reassigned on every call to Shared and read by the background thread when it sends the card.
     */
    public static IWXAPI mApi;

    /**
     * url is the cover image source, pathStr the mini-program page path, WebUrl the fallback page,
     * and ids with finalGoodsId are passed only to the share-count request.
     */
    public static void Shared(final Activity activity, final String ids, final String WebUrl, final String title, final String url, final String pathStr, final String finalGoodsId, final String wxcirclePath) {
        View view = View.inflate(activity, R.layout.view_shared, null);
        TextView shared_wechat_btn = (TextView) view.findViewById(R.id.shared_wechat_btn);
        TextView shared_wxcircle_btn = (TextView) view.findViewById(R.id.shared_wxcircle_btn);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Creates and registers the client before the sheet appears, so it is ready when a button
        // is tapped.
        mApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");
        //底部弹窗
        final BottomView bottom = BottomView.create(activity, view);
        bottom.show();
        //点击取消关闭弹窗
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottom.dismiss();
            }
        });
        // With no stored user object, memberId falls back to 0, and that 0 is written into both
        // share links.
        UserModel userModel = (UserModel) SpUtils.getAsObject(activity, "u_inf");
        int memberId = userModel != null ? userModel.getData().getMember().getId() : 0;
        shared_wechat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image fetch and compression block, so they run on a new thread; the sheet is
                // dismissed right away on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap defaultBitmap = PhotoUtils.getBitmap(url);
                        //初始化 WXMiniProgramObject
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = WebUrl;           // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";   // 小程序原始id
                        // Appends the member id; for example, pathStr "pages/a?id=5" with memberId
                        // 12 gives "pages/a?id=5&broker_id=12", so pathStr must already carry a
                        // query string.
                        miniProgramObj.path = pathStr + "&broker_id=" + memberId;     //小程序页面路径
                        //用 WXMiniProgramObject 对象初始化一个 WXMediaMessage 对象
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = title;                   // 小程序消息title
                        // Scales to a fixed 1100 by 880 with filtering, whatever the source's
                        // aspect ratio.
                        Bitmap bitmap = Bitmap.createScaledBitmap(defaultBitmap, 1100, 880, true);

                        // 小程序消息封面图片

                        Bitmap bmp = PhotoUtils.compressImage(bitmap);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                        msg.thumbData = baos.toByteArray();               // 设置缩略图
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The transaction is "miniProgram" followed by the current time in
                        // milliseconds, so taps in different milliseconds get distinct ids.
                        req.transaction = buildTransaction("miniProgram");//分享唯一标识
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;                   //分享到哪  :分享给好友
                        // The request is sent from the background thread once the thumbnail is
                        // ready.
                        mApi.sendReq(req);

                    }
                }).start();
                bottom.dismiss();
            }
        });

        shared_wxcircle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No separator is added before "member_id=", so wxcirclePath must end with "?" or
                // "&"; for example, "poster?" with memberId 12 ends the URL with
                // "poster?member_id=12".
                final String imgUrl =  "https://api.decor-app.example/"+wxcirclePath+"member_id="+memberId;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap defaultBitmap = PhotoUtils.downloadImage(imgUrl);
                       ShareutilsbyUmeng.sharebitmap(activity,defaultBitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }).start();
                // After dismissing, a share-count request runs on the io scheduler, delivers its
                // result on the main thread, and is dropped when the activity is destroyed.
                bottom.dismiss();

                //分享增加数量
                HttpApi.getInstance(activity, "https://api.decor-app.example/").init().app_visit_share(ids,finalGoodsId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(activity).<PhonecodeModel>bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>() {
                            // Both callbacks are empty, so the outcome of the count request is
                            // ignored and never shown to the user.
                            @Override
                            public void onSuccess(PhonecodeModel model) {
                            }

                            @Override
                            public void onFailure(HttpError error) {
                            }
                        });
            }
        });
    }

    /**
     * A null type yields just the millisecond timestamp; otherwise the type is used as a prefix,
     * as in "miniProgram" plus the millis.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
