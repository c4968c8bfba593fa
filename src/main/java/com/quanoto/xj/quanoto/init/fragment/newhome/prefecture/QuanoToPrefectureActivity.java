/*
 * Landing screen with four banner images and a share button. initView reads the saved user from
 * SpUtils under "u_inf" and shows the share views only when one exists, then loads each banner
 * image. The click handler either opens the detail screen at a fixed tab index or opens the share
 * dialog.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.NewesShareProgramDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;

/**
 * 专区首页
 */

public class QuanoToPrefectureActivity extends BaseActivity {


    @BindView(R.id.iv_gyzdjy)
    ImageView iv_gyzdjy;
    @BindView(R.id.iv_sdbzpt)
    ImageView iv_sdbzpt;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.share)
    View share;

    /**
     * Stored user read once in initView; null means the share views stay hidden.
     */
    private UserModel userModel;

    @BindView(R.id.iv_yykdzx)
    ImageView iv_yykdzx;
    @BindView(R.id.iv_zxzdk)
    ImageView iv_zxzdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quanoto_prefecture);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The clickable share area and its icon follow the same null check, so they are always
        // shown or hidden together.
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        if (userModel!= null) {
            this.share.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
        } else {
            this.share.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
        }
        // Each image goes into an ImageView bound by ButterKnife, so onCreate must bind before it
        // calls initView.
        ImageLoad.getInstance().glide_load(instance, "https://img.homebrand.example/activity/prefecture/guarantee.png", iv_sdbzpt);
        ImageLoad.getInstance().glide_load(instance, "https://img.homebrand.example/activity/prefecture/suggest.png", iv_gyzdjy);
        ImageLoad.getInstance().glide_load(instance, "https://img.homebrand.example/activity/prefecture/understand.png", iv_yykdzx);
        ImageLoad.getInstance().glide_load(instance, "https://img.homebrand.example/activity/prefecture/pit.png", iv_zxzdk);
    }


    /**
     * Each banner opens the detail screen with a "position" of 0 to 3. That value is the tab index
     * there, so this order must match CHANNELS and the fragment order in
     * QuanoToPrefectureDetailActivity.
     */
    @OnClick({R.id.iv_sdbzpt, R.id.iv_gyzdjy, R.id.iv_yykdzx, R.id.iv_zxzdk, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sdbzpt:
                startActivity(new Intent(instance, QuanoToPrefectureDetailActivity.class).putExtra("position",0));
                break;
            case R.id.iv_gyzdjy:
                startActivity(new Intent(instance, QuanoToPrefectureDetailActivity.class).putExtra("position",1));
                break;
            case R.id.iv_yykdzx:
                startActivity(new Intent(instance, QuanoToPrefectureDetailActivity.class).putExtra("position",2));
                break;
            case R.id.iv_zxzdk:
                startActivity(new Intent(instance, QuanoToPrefectureDetailActivity.class).putExtra("position",3));
                break;
            case R.id.share:
                // Reachable only while the share view is visible, which initView allows only when
                // a stored user exists.
                NewesShareProgramDialog.Shared_QuanoTo(instance, "15", "https://www.qq.com", "考拉专区",
                        "https://img.homebrand.example/shares/prefecture/home.jpg", "/pages/koalaPrefecture/index?", "v3/share/activity/prefecture/card?");
                break;
        }
    }
}
