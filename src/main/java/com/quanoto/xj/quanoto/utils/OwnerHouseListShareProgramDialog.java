/*
 * Shows a bottom sheet for sharing a listing through WeChat, with a cancel row that only closes
 * the sheet. The chat option builds a mini-program card on a new thread from a cover image loaded
 * from url, then sends it through the WeChat API held in the static mApi. The Moments option
 * downloads a member-specific card image on a new thread, shares it through the Umeng helper, and
 * records the share with app_visit_share. Both options read the stored member id, which falls back
 * to 0. Each Shared call recreates mApi, so a thread still running sends with whichever instance
 * is current.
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

public class OwnerHouseListShareProgramDialog {



    /**
     * Static WeChat API handle, reassigned and re-registered on every Shared call; worker threads
     * read it only at send time.
     */
    public static IWXAPI mApi;

    /**
     * Returns as soon as the sheet is shown, and all sharing happens later in the click handlers;
     * ids and infoId go to the share report, infoId also ends the mini-program path, and url
     * supplies the cover image.
     */
    public static void Shared(final Activity activity, final String ids, final
    String WebUrl, final String title, final String url, final String pathStr,
                              final String infoId) {

        //分享视图
        View shre_view = View.inflate(activity, R.layout.view_shared, null);
        TextView shared_wechat_btn = (TextView) shre_view.findViewById(R.id.shared_wechat_btn);
        TextView shared_wxcircle_btn = (TextView) shre_view.findViewById(R.id.shared_wxcircle_btn);
        TextView tv_cancel = (TextView) shre_view.findViewById(R.id.tv_cancel);


        // The app must be registered with WeChat before sendReq, so both steps run before any
        // option can be clicked.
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
        // Captured once when the sheet opens; with no stored user, the mini-program path and card
        // URL carry member id 0.
        final int member_id = lin_u_inf !=null ? lin_u_inf.getData().getMember().getId(): 0;

        //小程序
        shared_wechat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享前取消弹窗
                new Thread(new Runnable() {
                    @Override
                    public void run() {


                        // Runs on this worker thread because loading the image from url can need
                        // the network.
                        Bitmap bitmap = PhotoUtils.getBitmap(url);
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = WebUrl; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id 正式版
                        // Plain concatenation with no separator added: pathStr "pages/info?id=",
                        // infoId "42" and member 7 give "pages/info?id=42&broker_id=7".
                        miniProgramObj.path = pathStr + infoId+ "&broker_id="+member_id;            //小程序页面路径
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = title;
                        // Scales to 1100 by 1100 whatever the source aspect ratio, then passes the
                        // result through compressImage before JPEG encoding.
                        Bitmap thumb = PhotoUtils.compressImage(Bitmap.createScaledBitmap(bitmap, 1100, 1100, true));
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        thumb.compress(Bitmap.CompressFormat.JPEG, 90, baos); // 设置压缩率
                        msg.thumbData = baos.toByteArray();
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // Prefixes the current millisecond time with "miniProgram", so requests
                        // sent at different times get distinct transaction strings.
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        // The session scene sends the card to a chat, not the Moments timeline.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        mApi.sendReq(req);

                    }
                }).start();
                // Closes the sheet at once, without waiting for the worker thread to finish.
                bottom.dismiss();
            }
        });
        //朋友圈
        shared_wxcircle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card URL depends only on the member id; for member 7 it ends with
                // member_id=7.
                String imgUrl = "https://api.app.example/v3/info/postslistcard?member_id="+member_id;
                //启动一个线程，下载网络图片需访问网络，所以在子线程中执行
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //加载远程图片，返回一个Bitmap对象
                        Bitmap bitmap = PhotoUtils.downloadImage(imgUrl);
                        //调用分享工具类进行分享
                        ShareutilsbyUmeng.sharebitmap(activity,bitmap,SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }).start();
                bottom.dismiss();
                // The share report runs on an IO thread and is observed on the main thread, and
                // bindOnDestroy drops the subscription when the activity is destroyed. Only the
                // Moments option sends this report.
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


    /**
     * A null type yields the millisecond time alone; otherwise the type is followed by the
     * millisecond digits.
     */
    private static String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Picks the memory measure by API level: allocation size from 19 on, which can exceed the
     * pixel size of a reused bitmap, then byte count from 12 on, and otherwise row bytes times
     * height. For example, a 100 by 100 ARGB_8888 bitmap gives 400 × 100 = 40000.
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

}
