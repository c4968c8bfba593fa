/*
 * Shows core-certification details from a CertificationDetailModel passed as the Serializable
 * "data" extra: avatar, name, promotion and caution texts, a VIP badge, open tip, cost and a
 * horizontal list of core-master entries. Tapping a list entry or the look button opens
 * AuthorityDetailActivity with the same model, the chosen index and type "core". Other buttons
 * open the instruction screen or RechargeActivity. The screen also finishes when a move_to_mine
 * event arrives.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.activity.RechargeActivity;
import com.quanoto.xj.quanoto.init.usermanager.models.CertificationDetailModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class CoreCertificationActivity extends BaseeventbusActivity {
    @BindView(R.id.user_head_iv)
    RoundedImageView userHeadIv;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_type)
    TextView userType;
    @BindView(R.id.look_core_authority)
    TextView lookCoreAuthority;
    @BindView(R.id.core_authority_list)
    RecyclerView coreAuthorityList;
    @BindView(R.id.core_authority_layout)
    LinearLayout coreAuthorityLayout;
    @BindView(R.id.ad_tv)
    TextView adTv;
    @BindView(R.id.qa_tv)
    TextView qaTv;
    @BindView(R.id.open_type)
    TextView openType;
    @BindView(R.id.cost_tv)
    TextView costTv;
    @BindView(R.id.open_layout)
    LinearLayout openLayout;
    @BindView(R.id.quanoto_notice)
    TextView quanotoNotice;
    @BindView(R.id.ad_title)
    TextView adTitle;
    @BindView(R.id.certification_img)
    ImageView certificationImg;

    /**
     * Starts empty and is replaced by the model's own list in initView.
     */
    private List<CertificationDetailModel.DataBean.CoreMasterBean> coreModels = new ArrayList<>();
    private CertificationCoreAdapter coredapter;
    private CertificationDetailModel detailModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_core);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent starIntent = getIntent();
        // Requires the "data" extra; without it detailModel is null and the next line throws.
        detailModel = (CertificationDetailModel) starIntent.getSerializableExtra("data");
        coreModels = detailModel.getData().getCore_master();

        // Stops the list from taking part in nested scrolling with its scrolling parent.
        coreAuthorityList.setNestedScrollingEnabled(false);
        coreAuthorityList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is built on the model's core-master list, so positions in the list match
        // indices into that data.
        coredapter = new CertificationCoreAdapter(instance, coreModels);
        coreAuthorityList.setAdapter(coredapter);

        ImageLoad.getInstance().glide_load(instance, detailModel.getData().getAvatar(), userHeadIv);

        userName.setText(detailModel.getData().getUsername());
        userType.setText(detailModel.getData().getCore_message());
        adTitle.setText(detailModel.getData().getGeneralize_hint());
        adTv.setText(detailModel.getData().getGeneralize_detail());
        qaTv.setText(detailModel.getData().getCautions_hint());
        // The badge shows only when is_vip equals 1; any other value hides it.
        certificationImg.setVisibility(detailModel.getData().getIs_vip() == 1 ? View.VISIBLE : View.GONE);

        openType.setText(detailModel.getData().getKernel_open_tip());
        costTv.setText(detailModel.getData().getCore_money());

        coredapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position becomes the index extra, so tapping the third entry opens
                // the detail screen at index 2.
                startActivity(new Intent(instance, AuthorityDetailActivity.class)
                        .putExtra("data", detailModel)
                        .putExtra("index", position)
                        .putExtra("type", "core"));
            }
        });
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // ChargeSuccessActivity posts this tag when its back button is used without a shop extra,
        // so this screen closes as well.
        if ("move_to_mine".equals(result.getTag())) {
            finish();
        }
    }

    @OnClick({R.id.back, R.id.look_core_authority,R.id.quanoto_notice, R.id.open_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.look_core_authority:
                // Opens the detail screen at the first entry, index 0.
                startActivity(new Intent(instance, AuthorityDetailActivity.class)
                        .putExtra("data", detailModel)
                        .putExtra("index", 0)
                        .putExtra("type", "core"));
                break;
            case R.id.quanoto_notice://开通说明
                // The read extra is set to true for the instruction screen.
                startActivity(new Intent(instance, ReadInstructionActivity.class).putExtra("read", true));
                break;
            case R.id.open_layout:
                startActivity(new Intent(this,RechargeActivity.class));
                break;
        }
    }
}
