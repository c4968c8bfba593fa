/*
 * A static helper that shows a bottom share sheet for a brand coupon and sends the share from
 * whichever button is tapped. Shared inflates the sheet, creates and registers the WeChat API into
 * the static mApi, and reads the logged-in member id from the cached user object. The chat button
 * builds a mini-program message on a worker thread and sends it through mApi. The moments button
 * downloads a member-specific image, shares it through ShareutilsbyUmeng and reports the share to
 * the server. Both buttons close the sheet at once, without waiting for their threads.
 */
package com.quanoto.xj.quanoto.init.view;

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
import com.quanoto.xj.quanoto.utils.PhotoUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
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

public class BrandCouponShareProgramDialog {


    /**
     * Shared by all calls and replaced on every call to Shared, so a share thread sends through
     * whichever instance was created last.
     */
    public static IWXAPI mApi;

    /**
     * 转发到微信
     */
    public static void Shared(final Activity context, String ids, final String WebUrl, final String title, final String url, String pathStr) {
        //1、获取需要分享到微信布局
        View SharedView = View.inflate(context, R.layout.view_shared, null);
        //2、查找相应的资源控件
        TextView WechatBtn = SharedView.findViewById(R.id.shared_wechat_btn);
        TextView WxCircleBtn = SharedView.findViewById(R.id.shared_wxcircle_btn);
        final TextView Cancel = SharedView.findViewById(R.id.tv_cancel);
        mApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");
        final BottomView bottomView = BottomView.create(context, SharedView);
        //显示底部分享框
        bottomView.show();
        //取消按钮
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomView.dismiss();
            }
        });

        // The member id falls back to 0 when no user object is cached under "u_inf"; the moments
        // button treats 0 as not logged in.
        final UserModel model = (UserModel) SpUtils.getAsObject(context, "u_inf");
        final int memberId = model != null ? model.getData().getMember().getId() : 0;
        //分享到微信
        WechatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //启动一个线程进行分享到微信
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //处理分享到微信的功能
                        //第一步，生成图片
                        Bitmap bmp = PhotoUtils.getBitmap(url);
                        //第二步，处理分享到微信的格式
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = WebUrl;
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        // pathStr must already contain a query string, because the member id is
                        // appended with "&". For example, "pages/coupon?id=5" with member 42
                        // becomes "pages/coupon?id=5&broker_id=42".
                        miniProgramObj.path = pathStr + "&broker_id=" + memberId;            //小程序页面路径
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = title;                    // 小程序消息title
                        // The thumbnail is scaled to a fixed 711 by 645 pixels, passed through
                        // PhotoUtils.compressImage, and then encoded as JPEG at quality 90 into
                        // thumbData.
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 711, 645, true);
                        Bitmap b = PhotoUtils.compressImage(thumbBmp);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        b.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                        msg.thumbData = baos.toByteArray();
                        //构造一个Req
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // Each request gets a distinct transaction id, made of "miniProgram"
                        // followed by the current time in milliseconds.
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        // WXSceneSession sends to a chat conversation; the moments button goes
                        // through Umeng instead.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        //调用api接口，分享到微信
                        mApi.sendReq(req);
                    }
                }).start();
                bottomView.dismiss();
            }

        });
        //分享到微信朋友圈
        WxCircleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local url hides the url parameter, so the moments image always comes from
                // the brand card endpoint for the current member.
                String url = "https://api.shop.example/v3/shopcoupon/brandcard?member_id=" + memberId;
                //分享到微信朋友圈
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //处理分享到微信朋友圈的功能
                        if (memberId != 0) {
                            //第一步，生成图片
                            Bitmap bmp1 = PhotoUtils.downloadImage(url);
                            //第二步，调用ShareUtil
                            ShareutilsbyUmeng.sharebitmap(context, bmp1, SHARE_MEDIA.WEIXIN_CIRCLE);
                        } else {
                            ToastandLog.showtext(context, "请先登录");
                        }
                    }
                }).start();
                bottomView.dismiss();
                //app访问品牌分享
                HttpApi.getInstance(context, "https://api.shop.example/").init()
                        .app_visit_share(ids,"")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(context).bindOnDestroy())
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
     * Appends the current time in milliseconds to the type, or returns the time alone when type is
     * null. For example, type "miniProgram" at time 12345 gives "miniProgram12345".
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Returns the bitmap's memory size using the best call the running API level offers: the
     * allocation size from API 19, getByteCount from API 12, otherwise row bytes times height. For
     * example, 400 row bytes by 100 rows gives 40000.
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
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
