/*
 * A publish menu screen with five buttons for choosing what to publish. After the layout is
 * inflated, ButterKnife binds the buttons, and every tap goes to onViewClicked, which switches on
 * the view id. Scanning first asks for camera permission and then opens a configured QR scanner
 * for a result. The image and video buttons open the same publish screen with a different
 * "category" extra, and the auction button opens the tender screen. Apart from scanning, each of
 * these closes the menu.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.scan.CaptureActivity;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.yzq.zxinglibrary.bean.ZxingConfig;

/**
 * 发布选择页
 */
public class PublishPageActivity extends BaseActivity {


    /**
     * Filled in by ButterKnife.bind() in onCreate; they are null before that call.
     */
    @BindView(R.id.scan_pc_btn)
    TextView scanPcBtn;
    @BindView(R.id.send_img_btn)
    TextView sendImgBtn;
    @BindView(R.id.send_video_btn)
    TextView sendVideoBtn;
    @BindView(R.id.send_bid_btn)
    TextView sendBidBtn;
    @BindView(R.id.close_btn)
    ImageView closeBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_page);
        // Must come after setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.scan_pc_btn, R.id.send_img_btn, R.id.send_video_btn, R.id.send_bid_btn, R.id.close_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                // Close only finishes this screen and starts nothing.
                finish();
                break;
            case R.id.scan_pc_btn://扫码pc
                // The scanner opens only when the permission callback reports success; a denial
                // leaves the screen as it is.
                PermissionUtils.getInstance().getPermission(this, true, PermissionGroup.CAMERA, new PermissionUtils.permiss_result() {
                    @Override
                    public void permission_result(boolean isSuccess, String type) {
                        if (isSuccess) {
                            Intent intent = new Intent(instance, CaptureActivity.class);
                            /*ZxingConfig是配置类
                             *设置是否显示闪光灯，相册，
                             * 是否播放提示音  震动
                             * 设置扫描框颜色等
                             */
                            ZxingConfig config = new ZxingConfig();
                            config.setPlayBeep(false);//是否播放扫描声音
                            config.setShake(true);//是否震动
                            config.setDecodeBarCode(false);//是否扫描条形码
                            config.setShowFlashLight(false);//是否显示闪光灯
                            config.setShowAlbum(false);//是否显示从相册选择图片
                            config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
                            config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
                            config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
                            config.setFullScreenScan(false);//是否全屏扫描
                            // The "zxingConfig" extra and request code REQUEST_CODE_SCAN are what the scan
                            // screen and the returning result are matched on.
                            intent.putExtra("zxingConfig", config);
                            // Unlike the other buttons, this path does not finish, so the scan
                            // result can return to this activity.
                            startActivityForResult(intent, MainActivity.REQUEST_CODE_SCAN);
                        }
                    }
                }, "CAMERA");
                break;
            case R.id.send_img_btn://发送图片动态
                // The image and video buttons open the same activity; only the "category" value
                // ("image" or "video") differs. Finishing afterwards removes this menu from the
                // back stack.
                startActivity(new Intent(this, PublishImgActivity.class).putExtra("category", "image"));
                finish();
                break;
            case R.id.send_video_btn://发布视频
                startActivity(new Intent(this, PublishImgActivity.class).putExtra("category", "video"));
                finish();
                break;
            case R.id.send_bid_btn://发送拍卖
                // The auction button opens the tender screen with no extras.
                startActivity(new Intent(this, SendTenderActivity.class));
                finish();
                break;
        }
    }
}
