/*
 * Shows the settlement detail of one complaint, using a record passed through the intent under
 * "ComplaintDetailModel". The record's talk entries are copied into a list that a vertical
 * RecyclerView adapter renders. The refund's owner and server audit codes then decide which of
 * three blocks (owner, server, finished) are visible and what text they show. The finished block's
 * amounts and time come from the owner side or the server side, depending on the member type of
 * the user stored under "u_inf". Nothing is fetched from the network.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ComplaintDetailModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 查看投诉结算详情
 *
 */

public class ComplaintSettleDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cl_owner_layout)
    ConstraintLayout clOwnerLayout;
    @BindView(R.id.tv_owner_refund_time)
    TextView tvOwnerRefundTime;
    @BindView(R.id.tv_owner_refund_money)
    TextView tvOwnerRefundMoney;
    @BindView(R.id.cl_server_layout)
    ConstraintLayout clServerLayout;
    @BindView(R.id.tv_server_refund_time)
    TextView tvServerRefundTime;
    @BindView(R.id.tv_server_refund_money)
    TextView tvServerRefundMoney;
    @BindView(R.id.cl_finished_layout)
    ConstraintLayout clFinishedLayout;
    @BindView(R.id.tv_finished_refund_time)
    TextView tvFinishedRefundTime;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    private ComplaintSettleListAdapter complaintSettleListAdapter;
    /**
     * This list is created once and handed to the adapter. Talks are added to it before the
     * adapter is built, so the first layout already shows them.
     */
    private List<ComplaintDetailModel.TalksBean> talksBeanList  = new ArrayList<>();
    private UserModel userModel;
    private ComplaintDetailModel.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_settle_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The stored user is read here, and initView dereferences it later only when a refund is
        // present.
        userModel = (UserModel) SpUtils.getAsObject(instance,"u_inf");
        // If the extra is missing, dataBean stays null. The screen then shows an empty list, and
        // all three blocks keep their layout default visibility.
        dataBean = (ComplaintDetailModel.DataBean) getIntent().getSerializableExtra("ComplaintDetailModel");
        if (dataBean != null){
            if (dataBean.getTalks() != null && dataBean.getTalks().size() > 0){
                talksBeanList.addAll(dataBean.getTalks());
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(instance));
        // The adapter gets the same list instance that was filled above, so no notify call is
        // needed.
        complaintSettleListAdapter = new ComplaintSettleListAdapter(instance,talksBeanList);
        recyclerView.setAdapter(complaintSettleListAdapter);
        if (dataBean != null && dataBean.getRefund() != null){
            /*
             *
             * 业主申请是否通过是否通过(0未申请 1通过 2拒绝)
             *
             * */
            clOwnerLayout.setVisibility(dataBean.getRefund().getOwner_audit() == 0 ? View.GONE : View.VISIBLE);
            /*
             *
             * 服务者回复状态(0未申请 1通过 2拒绝)
             *
             * */
            clServerLayout.setVisibility(dataBean.getRefund().getServer_audit() == 0 ? View.GONE : View.VISIBLE);
            // The finished block is hidden if either side refused (code 2), or if neither side has
            // applied (both 0). For example, owner 1 with server 0 gives VISIBLE, and owner 1 with
            // server 2 gives GONE. Codes other than 0, 1 and 2 also count as visible.
            clFinishedLayout.setVisibility(dataBean.getRefund().getOwner_audit() == 2 || dataBean.getRefund().getServer_audit() == 2 || (dataBean.getRefund().getOwner_audit() == 0 && dataBean.getRefund().getServer_audit() == 0) ? View.GONE : View.VISIBLE);
            // The owner time is filled whenever the owner has applied, but the amount text is set
            // only for codes 1 and 2.
            if (dataBean.getRefund().getOwner_audit() != 0){
                tvOwnerRefundTime.setText(dataBean.getRefund().getOwner_audit_at());
                if (dataBean.getRefund().getOwner_audit() == 1){
                    tvOwnerRefundMoney.setText("业主确认退款"+dataBean.getRefund().getRefund_owner_money()+"元");
                }else if (dataBean.getRefund().getOwner_audit() == 2){
                    tvOwnerRefundMoney.setText("业主拒绝退款"+dataBean.getRefund().getRefund_owner_money()+"元");
                }
            }
            if (dataBean.getRefund().getServer_audit() != 0){
                tvServerRefundTime.setText(dataBean.getRefund().getServer_audit_at());
                if (dataBean.getRefund().getServer_audit() == 1){
                    tvServerRefundMoney.setText("服务者确认退款"+dataBean.getRefund().getRefund_server_money()+"元");
                }else if (dataBean.getRefund().getServer_audit() == 2){
                    tvServerRefundMoney.setText("服务者拒绝退款"+dataBean.getRefund().getRefund_server_money()+"元");
                }
            }
            // Member type 1 reads the owner side and any other type reads the server side. The
            // finished texts are written only when that side's code is 1. Otherwise they keep
            // whatever the layout holds, even when the block is visible.
            if (userModel.getData().getMember().getType() == 1){//业主信息
                if (dataBean.getRefund().getOwner_audit() == 1){
                    tvFinishedRefundTime.setText(dataBean.getRefund().getOwner_audit_at());
                    tvRefundMoney.setText("收到退款"+dataBean.getRefund().getRefund_owner_money()+"元");
                }
            }else{
                if (dataBean.getRefund().getServer_audit() == 1){
                    tvFinishedRefundTime.setText(dataBean.getRefund().getServer_audit_at());
                    tvRefundMoney.setText("收到退款"+dataBean.getRefund().getRefund_server_money()+"元");
                }
            }
        }

    }

    @OnClick({R.id.title, R.id.back})
    public void onClick(View view) {
        // Only back closes the screen. A title click is bound but does nothing.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.title:
                break;
            default:
                break;
        }
    }

    /**
     * This only calls through to the base class, so the content is not reloaded on return.
     */
    @Override
    protected void onResume() {

        super.onResume();
    }

}
