/*
 * Shows the view_shared bottom sheet and shares one image by URL through ShareutilsbyUmeng, either
 * to a WeChat chat or to Moments. Nothing here registers an SDK handle or starts a thread. Each
 * share button calls shareImgUrl with its target and then dismisses the sheet, and cancel only
 * dismisses.
 */
package com.quanoto.xj.quanoto.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;
import com.quanoto.xj.quanoto.utils.share.ShareutilsbyUmeng;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class MessageShareImgDialog {
    //分享给好友
    public static void Shared(final Activity activity, final String imgUrl) {
        View view = View.inflate(activity, R.layout.view_shared, null);
        TextView shared_wechat_btn=view.findViewById(R.id.shared_wechat_btn);
        TextView shared_wxcircle_btn=view.findViewById(R.id.shared_wxcircle_btn);
        TextView tv_cancel=view.findViewById(R.id.tv_cancel);
        final BottomView bottomView = BottomView.create(activity,view);
        bottomView.show();

        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomView.dismiss();
            }
        });

        //微信好友
        shared_wechat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WEIXIN targets a chat; the Moments button differs only in passing WEIXIN_CIRCLE.
                ShareutilsbyUmeng.shareImgUrl(activity, imgUrl, SHARE_MEDIA.WEIXIN);
                bottomView.dismiss();
            }
        });

        //朋友圈
        shared_wxcircle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareutilsbyUmeng.shareImgUrl(activity, imgUrl, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomView.dismiss();
            }
        });


    }
}
