/*
 * Shows a bottom sheet with a chat share button, a moments share button and a cancel button,
 * through five entry methods (three Shared overloads, SharedActive and Shared_QuanoTo) that differ
 * mainly in how the mini-program path, the cover size and the poster address are built. Each entry
 * method sets up the WeChat API in the static mApi and reads the cached user object to get a
 * member id, which is 0 when none is stored. It then wires the three click handlers. The chat
 * button downloads a cover on a new thread, wraps it in a mini-program message and sends it
 * through mApi. The moments button downloads a poster on a new thread, hands it to the Umeng
 * helper, and reports the share to the server with app_visit_share.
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

public class NewesShareProgramDialog {
    /**
     * Reassigned by every call to any entry method; the worker threads read this field when they
     * send, not a copy taken when the sheet was built.
     */
    public static IWXAPI mApi;

    /**
     * 微信小程序分享
     */
    public static void Shared(Activity activity, String ids, String WebUrl, String title, String url, String pathStr, String infoId) {
        View view = View.inflate(activity, R.layout.view_shared, null);
        TextView shared_wechat_btn = view.findViewById(R.id.shared_wechat_btn);
        TextView shared_wxcircle_btn = view.findViewById(R.id.shared_wxcircle_btn);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        // The third argument true turns on signature checking, and the same id is registered with
        // WeChat before any request can be sent.
        mApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");

        // The sheet is shown before the listeners are attached; clicks are delivered later on the
        // main thread, so every handler is in place before the user can tap.
        final BottomView bottomView = BottomView.create(activity, view);
        bottomView.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomView.dismiss();
            }
        });
        // Reads the cached user object under this key; when nothing is stored, memberId stays 0
        // and the shared path and poster address carry broker_id=0 and member_id=0.
        UserModel model = (UserModel) SpUtils.getAsObject(activity, "u_inf");
        int memberId = 0;
        if (model != null) {
            memberId = model.getData().getMember().getId();
        }
        // Copied into an effectively final local so the anonymous listeners and threads below can
        // capture it.
        int finalMemberId = memberId;
        shared_wechat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download, scaling and JPEG encoding run on a plain new thread; the sheet is
                // dismissed at once, without waiting for the send.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The cover comes from url through getBitmap, while the moments poster
                        // uses downloadImage instead.
                        Bitmap bitmap = PhotoUtils.getBitmap(url);
                        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                        miniProgram.webpageUrl = WebUrl; // 兼容低版本的网页链接
                        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgram.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                        // infoId is appended straight after pathStr, so pathStr must end with
                        // whatever comes before the id; e.g. pathStr "pages/d?id=", infoId "42"
                        // and member 7 give "pages/d?id=42&broker_id=7".
                        miniProgram.path = pathStr + infoId + "&broker_id=" + finalMemberId;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgram);
                        msg.title = title;
                        //小程序消息封面图片，小于128k
                        Bitmap compressBitmap = Bitmap.createScaledBitmap(bitmap, 700, 700, true);
                        // The cover is first scaled to a fixed 700x700 square whatever its source
                        // aspect, then compressed by PhotoUtils and re-encoded as JPEG at quality
                        // 90; those bytes become the message thumbnail.
                        Bitmap bmp = PhotoUtils.compressImage(compressBitmap);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                        msg.thumbData = baos.toByteArray();
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The tag is "miniProgram" followed by the current millisecond count, so
                        // each send gets its own transaction value.
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
                        // sendReq runs on this worker thread, after the thumbnail bytes are ready.
                        mApi.sendReq(req);

                    }
                }).start();


                // Runs right after the thread starts, so the sheet closes even if the download or
                // send later fails.
                bottomView.dismiss();
            }
        });
        shared_wxcircle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The poster address is built from infoId and the member id, e.g. infoId "42" and
                // member 7 end it with "42/card?member_id=7".
                String imgUrl = "https://api.share-host.example/v3/share/info/" + infoId + "/card?member_id=" + finalMemberId;


                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The downloaded bitmap goes straight to the Umeng helper on the
                        // WEIXIN_CIRCLE platform, still on this worker thread.
                        Bitmap bitmap = PhotoUtils.downloadImage(imgUrl);

                        ShareutilsbyUmeng.sharebitmap(activity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);

                    }
                }).start();
                bottomView.dismiss();
                // The visit report starts when the button is tapped, alongside the download, so it
                // is sent whether or not the share itself completes.
                HttpApi.getInstance(activity, "https://api.share-host.example/").init()
                        .app_visit_share(ids, infoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(activity).bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>() {
                            // Both callbacks are empty: the report's result and any error are
                            // ignored, and binding to onDestroy drops delivery once the activity
                            // is destroyed.
                            @Override
                            public void onSuccess(PhonecodeModel model) {

                            }

                            @Override
                            public void onFailure(HttpError httpError) {

                            }
                        });
            }
        });
    }

    /**
     * 创建标识
     *
     * @param type
     * @return
     */
    private static String buildTransaction(final String type) {
        // Appends System.currentTimeMillis() to type, or uses the millis alone when type is null;
        // two calls with the same type in the same millisecond give the same tag.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * 微信小程序分享
     */
    public static void Shared(Activity activity, String ids, String WebUrl, String title, String url, String pathStr, String infoId, String wxCircle) {
        View view = View.inflate(activity, R.layout.view_shared, null);
        TextView shared_wechat_btn = view.findViewById(R.id.shared_wechat_btn);
        TextView shared_wxcircle_btn = view.findViewById(R.id.shared_wxcircle_btn);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        // Setup matches the seven-argument overload; only the poster address below differs.
        mApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");

        final BottomView bottomView = BottomView.create(activity, view);
        bottomView.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomView.dismiss();
            }
        });
        UserModel model = (UserModel) SpUtils.getAsObject(activity, "u_inf");
        int memberId = 0;
        if (model != null) {
            memberId = model.getData().getMember().getId();
        }
        int finalMemberId = memberId;
        shared_wechat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        Bitmap bitmap = PhotoUtils.getBitmap(url);
                        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                        // Older clients that cannot open mini-programs fall back to WebUrl.
                        miniProgram.webpageUrl = WebUrl; // 兼容低版本的网页链接
                        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgram.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                        miniProgram.path = pathStr + infoId + "&broker_id=" + finalMemberId;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgram);
                        msg.title = title;
                        //小程序消息封面图片，小于128k
                        Bitmap compressBitmap = Bitmap.createScaledBitmap(bitmap, 700, 700, true);
                        Bitmap bmp = PhotoUtils.compressImage(compressBitmap);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                        msg.thumbData = baos.toByteArray();
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
                        mApi.sendReq(req);

                    }
                }).start();

                bottomView.dismiss();
            }
        });
        shared_wxcircle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The path segment before infoId comes from wxCircle, so wxCircle must end with a
                // slash; e.g. wxCircle "a/", infoId "42" and member 7 give "a/42/card?member_id=7"
                // after the host.
                String imgUrl = "https://api.share-host.example/" + wxCircle + infoId + "/card?member_id=" + finalMemberId;


                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = PhotoUtils.downloadImage(imgUrl);

                        ShareutilsbyUmeng.sharebitmap(activity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);

                    }
                }).start();
                bottomView.dismiss();
                // Same fire-and-forget visit report as the seven-argument overload, keyed by ids
                // and infoId.
                HttpApi.getInstance(activity, "https://api.share-host.example/").init()
                        .app_visit_share(ids, infoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(activity).bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>() {
                            @Override
                            public void onSuccess(PhonecodeModel model) {

                            }

                            @Override
                            public void onFailure(HttpError httpError) {

                            }
                        });
            }
        });
    }

    /**
     * 微信小程序分享
     */
    public static void SharedActive(Activity activity, String ids, String WebUrl, String title, String url, String pathStr, String infoId, String wxCircle) {
        View view = View.inflate(activity, R.layout.view_shared, null);
        TextView shared_wechat_btn = view.findViewById(R.id.shared_wechat_btn);
        TextView shared_wxcircle_btn = view.findViewById(R.id.shared_wxcircle_btn);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        // Each call builds a fresh API object and overwrites mApi, even when a sheet from an
        // earlier call is still open.
        mApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");

        final BottomView bottomView = BottomView.create(activity, view);
        bottomView.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomView.dismiss();
            }
        });
        UserModel model = (UserModel) SpUtils.getAsObject(activity, "u_inf");
        int memberId = 0;
        if (model != null) {
            memberId = model.getData().getMember().getId();
        }
        // Captured by both share handlers, so the chat path and the poster address use the same
        // member id.
        int finalMemberId = memberId;
        shared_wechat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        Bitmap bitmap = PhotoUtils.getBitmap(url);
                        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                        miniProgram.webpageUrl = WebUrl; // 兼容低版本的网页链接
                        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        // Uses a different mini-program id from the one used by the Shared
                        // overloads and Shared_QuanoTo.
                        miniProgram.userName = "YOUR_ACTIVE_MINIPROGRAM_ID";     // 小程序原始id
                        miniProgram.path = pathStr + infoId + "&broker_id=" + finalMemberId;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgram);
                        msg.title = title;
                        //小程序消息封面图片，小于128k
                        Bitmap compressBitmap = Bitmap.createScaledBitmap(bitmap, 875, 700, true);
                        // The cover is scaled to 875x700, a 5:4 frame, instead of the 700x700
                        // square used by the first two Shared overloads.
                        Bitmap bmp = PhotoUtils.compressImage(compressBitmap);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                        msg.thumbData = baos.toByteArray();
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        // The scene is always the chat session; moments goes through the Umeng
                        // image path instead.
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
                        mApi.sendReq(req);

                    }
                }).start();

                bottomView.dismiss();
            }
        });
        shared_wxcircle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Built the same way as in the eight-argument Shared, from wxCircle, infoId and
                // the member id.
                String imgUrl = "https://api.share-host.example/" + wxCircle + infoId + "/card?member_id=" + finalMemberId;


                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = PhotoUtils.downloadImage(imgUrl);

                        ShareutilsbyUmeng.sharebitmap(activity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);

                    }
                }).start();
                bottomView.dismiss();
                // A new HttpApi client is requested with the same base address on every tap; the
                // report body is ids plus infoId.
                HttpApi.getInstance(activity, "https://api.share-host.example/").init()
                        .app_visit_share(ids, infoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(activity).bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>() {
                            @Override
                            public void onSuccess(PhonecodeModel model) {

                            }

                            @Override
                            public void onFailure(HttpError httpError) {

                            }
                        });
            }
        });
    }


    /**
     * 微信小程序分享
     */
    public static void Shared(Activity activity, String ids, String WebUrl, String title, String url,
                              String pathStr, String infoId, String wxCircle, String pit) {
        View view = View.inflate(activity, R.layout.view_shared, null);
        TextView shared_wechat_btn = view.findViewById(R.id.shared_wechat_btn);
        TextView shared_wxcircle_btn = view.findViewById(R.id.shared_wxcircle_btn);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        mApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");

        final BottomView bottomView = BottomView.create(activity, view);
        bottomView.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomView.dismiss();
            }
        });
        // A stored object is assumed to have its data and member filled in whenever it is
        // non-null.
        UserModel model = (UserModel) SpUtils.getAsObject(activity, "u_inf");
        int memberId = 0;
        if (model != null) {
            memberId = model.getData().getMember().getId();
        }
        int finalMemberId = memberId;
        shared_wechat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        // The cover still comes from url; pit affects only the moments poster
                        // address, not the mini-program message.
                        Bitmap bitmap = PhotoUtils.getBitmap(url);
                        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                        miniProgram.webpageUrl = WebUrl; // 兼容低版本的网页链接
                        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgram.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                        miniProgram.path = pathStr + infoId + "&broker_id=" + finalMemberId;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgram);
                        msg.title = title;
                        //小程序消息封面图片，小于128k
                        Bitmap compressBitmap = Bitmap.createScaledBitmap(bitmap, 875, 700, true);
                        Bitmap bmp = PhotoUtils.compressImage(compressBitmap);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                        msg.thumbData = baos.toByteArray();
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
                        mApi.sendReq(req);

                    }
                }).start();

                bottomView.dismiss();
            }
        });

        shared_wxcircle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // pit adds one more path segment after infoId; e.g. wxCircle "a/", infoId "42",
                // pit "3" and member 7 give "a/42/3/card?member_id=7".
                String imgUrl = "https://api.share-host.example/" + wxCircle + infoId + "/" + pit + "/card?member_id=" + finalMemberId;


                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = PhotoUtils.downloadImage(imgUrl);

                        ShareutilsbyUmeng.sharebitmap(activity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);

                    }
                }).start();
                bottomView.dismiss();
                // The report still sends only ids and infoId; pit is not included.
                HttpApi.getInstance(activity, "https://api.share-host.example/").init()
                        .app_visit_share(ids, infoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(activity).bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>() {
                            @Override
                            public void onSuccess(PhonecodeModel model) {

                            }

                            @Override
                            public void onFailure(HttpError httpError) {

                            }
                        });
            }
        });
    }


    /**
     * Shares without an info id: the mini-program path takes only the broker id, and wxStr
     * supplies the whole poster path.
     */
    public static void Shared_QuanoTo(Activity activity, String ids, String WebUrl, String title, String url,
                                    String pathStr, String wxStr) {
        View view = View.inflate(activity, R.layout.view_shared, null);
        TextView shared_wechat_btn = view.findViewById(R.id.shared_wechat_btn);
        TextView shared_wxcircle_btn = view.findViewById(R.id.shared_wxcircle_btn);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        mApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");

        final BottomView bottomView = BottomView.create(activity, view);
        bottomView.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomView.dismiss();
            }
        });
        UserModel model = (UserModel) SpUtils.getAsObject(activity, "u_inf");
        int memberId = 0;
        if (model != null) {
            memberId = model.getData().getMember().getId();
        }
        int finalMemberId = memberId;
        // Same threading and dismiss order as the other chat handlers: the send runs on a worker
        // thread while the sheet closes at once.
        shared_wechat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = PhotoUtils.getBitmap(url);
                        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                        miniProgram.webpageUrl = WebUrl; // 兼容低版本的网页链接
                        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgram.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                        // With no info id, broker_id= follows pathStr directly, so pathStr must
                        // end with "?" or "&"; e.g. "pages/home?" and member 7 give
                        // "pages/home?broker_id=7".
                        miniProgram.path = pathStr + "broker_id=" + finalMemberId;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgram);
                        msg.title = title;
                        //小程序消息封面图片，小于128k
                        Bitmap compressBitmap = Bitmap.createScaledBitmap(bitmap, 875, 700, true);
                        Bitmap bmp = PhotoUtils.compressImage(compressBitmap);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                        msg.thumbData = baos.toByteArray();
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
                        mApi.sendReq(req);

                    }
                }).start();


                bottomView.dismiss();
            }
        });

        shared_wxcircle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // wxStr must carry the full path and end where "member_id=" can follow, e.g.
                // "p/card?" and member 7 give "p/card?member_id=7" after the host.
                String imgUrl = "https://api.share-host.example/" + wxStr + "member_id=" + finalMemberId;


                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = PhotoUtils.downloadImage(imgUrl);

                        ShareutilsbyUmeng.sharebitmap(activity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);

                    }
                }).start();
                bottomView.dismiss();
                // A fixed literal is reported in the info-id position, since this method takes no
                // infoId.
                HttpApi.getInstance(activity, "https://api.share-host.example/").init()
                        .app_visit_share(ids, "15")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(activity).bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>() {
                            @Override
                            public void onSuccess(PhonecodeModel model) {

                            }

                            @Override
                            public void onFailure(HttpError httpError) {

                            }
                        });
            }
        });
    }


    /**
     * Picks the most exact size call the running API level offers. From API 19 it returns the
     * allocated buffer, which can exceed the pixel data for a reused bitmap. On API 12 to 18 it
     * returns the pixel byte count, and below that rowBytes times height. A 700x700 ARGB_8888
     * bitmap gives 2800 * 700 = 1,960,000 bytes on the two older paths.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //API 19
            return bitmap.getAllocationByteCount();
        }
        // Reached only on API 12 to 18, because the branch above returns for API 19 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {//API 12
            return bitmap.getByteCount();
        }
        // earlier version
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

}
