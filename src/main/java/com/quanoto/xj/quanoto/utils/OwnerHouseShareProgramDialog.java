/*
 * Shows WeChat share bottom sheets in two forms: Shared for a single listing and SharedAccountBook
 * for a record identified by ids. Each method inflates the same layout, reads the stored member id
 * (0 when absent) and wires three rows. Cancel only closes the sheet. The chat option builds a
 * mini-program card on a new thread and sends it through the static mApi. The Moments option
 * downloads a server-rendered card image on a new thread, shares it through the Umeng helper, and
 * reports the share with app_visit_share. The two methods differ in thumbnail size, in which id
 * ends the mini-program path, and in how the card URL is built. Every call recreates mApi, so a
 * running thread sends with whatever instance is current at that moment.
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

public class OwnerHouseShareProgramDialog {



    /**
     * Static WeChat API handle shared by both share methods; each call replaces it, and worker
     * threads read it only when sending.
     */
    public static IWXAPI mApi;

    /**
     * Single-listing share: infoId ends both the mini-program path and the card URL, and it is
     * sent together with ids in the share report, while url supplies the cover image.
     */
    public static void Shared(final Activity activity, final String ids, final
    String WebUrl, final String title, final String url, final String pathStr,
                              final String infoId) {

        //分享视图
        View shre_view = View.inflate(activity, R.layout.view_shared, null);
        TextView shared_wechat_btn = (TextView) shre_view.findViewById(R.id.shared_wechat_btn);
        TextView shared_wxcircle_btn = (TextView) shre_view.findViewById(R.id.shared_wxcircle_btn);
        TextView tv_cancel = (TextView) shre_view.findViewById(R.id.tv_cancel);


        // Registration has to happen before sendReq, so it runs here, before any option can be
        // clicked.
        mApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");

        final BottomView bottom = BottomView.create(activity, shre_view);
        bottom.show();

        //点击取消  弹窗消失
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottom.dismiss();

            }
        });

        //获取用户ID
        final UserModel lin_u_inf = (UserModel) SpUtils.getAsObject(activity, "u_inf");
        // Captured when the sheet opens, so later login changes do not reach this sheet; the value
        // is 0 when no user is stored.
        final int member_id = lin_u_inf !=null ? lin_u_inf.getData().getMember().getId() :0;

        //小程序
        shared_wechat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Image loading stays on this worker thread because url may need a network
                        // fetch.
                        Bitmap bitmap = PhotoUtils.getBitmap(url);
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = WebUrl; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id 正式版
                        // No separator is inserted: pathStr "pages/info?id=", infoId "42" and
                        // member 7 give "pages/info?id=42&broker_id=7".
                        miniProgramObj.path = pathStr + infoId+ "&broker_id="+member_id;            //小程序页面路径
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = title;
                        // The thumbnail here is 700 by 700, smaller than in SharedAccountBook,
                        // before compressImage and JPEG encoding at quality 90.
                        Bitmap thumb = PhotoUtils.compressImage(Bitmap.createScaledBitmap(bitmap, 700, 700, true));
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        thumb.compress(Bitmap.CompressFormat.JPEG, 90, baos); // 设置压缩率
                        msg.thumbData = baos.toByteArray();
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The transaction is "miniProgram" followed by the current milliseconds,
                        // which keeps requests sent at different times distinct.
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        // The session scene sends the card to a chat, not the timeline.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        mApi.sendReq(req);

                    }
                }).start();
                // The sheet closes right away, and the send finishes afterward on the worker
                // thread.
                bottom.dismiss();
            }
        });
        //朋友圈
        shared_wxcircle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card URL is keyed by infoId and carries no member id; infoId "42" gives
                // .../v3/info/42/postscard.
                String imgUrl = "https://api.app.example/v3/info/" + infoId + "/postscard";
                //启动一个线程，下载网络图片需访问网络，所以在子线程中执行
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //加载远程图片，返回一个Bitmap对象
                        Bitmap bitmap = PhotoUtils.downloadImage(imgUrl);
                        //调用分享工具类进行分享
                        ShareutilsbyUmeng.sharebitmap(activity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }).start();
                bottom.dismiss();
                // The share report subscribes on an IO thread, is observed on the main thread, and
                // is dropped when the activity is destroyed.
                HttpApi.getInstance(activity, "https://api.app.example/")
                        .init()
                        .app_visit_share(ids, infoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(activity).<PhonecodeModel>bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>() {
                            @Override
                            public void onSuccess(PhonecodeModel data) {

                            }

                            @Override
                            public void onFailure(HttpError error) {

                            }
                        });

            }
        });

    }


    private static String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Picks the memory measure by API level: allocation size on 19 and up, byte count on 12 and
     * up, and otherwise row bytes times height. A 100 by 100 ARGB_8888 bitmap gives 400 × 100 =
     * 40000.
     */
    public static int getBitmapSize(Bitmap bitmap){
        //API 19
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        }
        //API 12
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }


    /**
     * Builds the same sheet as Shared, with three differences. ids ends the mini-program path and
     * the card URL. finalGoodsId is sent with ids in the share report. wxcirclePath selects the
     * card endpoint.
     */
    public static void SharedAccountBook(final Activity activity, final String ids, final String WebUrl,
                                         final String title, final String url, final String pathStr ,
                                         final String finalGoodsId,
                                         final String wxcirclePath) {

        //分享视图
        View shre_view = View.inflate(activity, R.layout.view_shared, null);
        TextView shared_wechat_btn = (TextView) shre_view.findViewById(R.id.shared_wechat_btn);
        TextView shared_wxcircle_btn = (TextView) shre_view.findViewById(R.id.shared_wxcircle_btn);
        TextView tv_cancel = (TextView) shre_view.findViewById(R.id.tv_cancel);


        mApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");

        final BottomView bottom = BottomView.create(activity, shre_view);
        bottom.show();

        //点击取消  弹窗消失
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottom.dismiss();

            }
        });


        //获取用户ID
        final UserModel lin_u_inf = (UserModel) SpUtils.getAsObject(activity, "u_inf");
        // Read once when this sheet opens; the value is 0 when no user is stored, and it goes into
        // both the path and the card URL.
        final int member_id = lin_u_inf !=null ? lin_u_inf.getData().getMember().getId() : 0;


        //小程序  
        shared_wechat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享前取消弹窗
                new Thread(new Runnable() {
                    @Override
                    public void run() {


                        Bitmap bitmap = PhotoUtils.getBitmap(url);
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = WebUrl; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id 正式版
                        // Uses ids rather than an info id: pathStr "pages/book?id=", ids "9" and
                        // member 7 give "pages/book?id=9&broker_id=7".
                        miniProgramObj.path = pathStr + ids + "&broker_id=" + member_id;            //小程序页面路径
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = title;
                        // Scales to 1100 by 880, a 5:4 frame, before compressImage and JPEG
                        // encoding.
                        Bitmap thumb = PhotoUtils.compressImage(Bitmap.createScaledBitmap(bitmap, 1100, 880, true));
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        thumb.compress(Bitmap.CompressFormat.JPEG, 90, baos); // 设置压缩率
                        msg.thumbData = baos.toByteArray();
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        mApi.sendReq(req);

                    }
                }).start();
                // Dismisses the sheet without waiting for the worker thread.
                bottom.dismiss();

            }
        });

        //图片
        shared_wxcircle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String imgUrl = "https://api.app.example/" + wxcirclePath+ids + "/card?member_id=" + member_id;
                //启动一个线程，下载网络图片需访问网络，所以在子线程中执行
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //加载远程图片，返回一个Bitmap对象
                        Bitmap bitmap = PhotoUtils.downloadImage(imgUrl);
                        //调用分享工具类进行分享
                        ShareutilsbyUmeng.sharebitmap(activity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }).start();
                bottom.dismiss();
                // Reports the share with ids and finalGoodsId, tied to the activity's lifetime
                // just as in Shared.
                HttpApi.getInstance(activity, "https://api.app.example/")
                        .init()
                        .app_visit_share(ids,finalGoodsId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(activity).<PhonecodeModel>bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>() {
                            @Override
                            public void onSuccess(PhonecodeModel data) {

                            }

                            @Override
                            public void onFailure(HttpError error) {

                            }
                        });
            }
        });


    }


}
