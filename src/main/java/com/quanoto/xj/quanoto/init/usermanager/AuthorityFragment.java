/*
 * One page of the permission detail screen, filling a title, image and explanation from either a
 * vip entry or a core-master entry. The open button is shown when that entry's flag is 0. The
 * no-argument constructor leaves both entries null, so no text is filled in. Tapping open sends
 * vip entries either to ReadInstructionActivity, when name_auth is 1, or to a real-name dialog
 * that starts RealNameActivity with REAL_CHECK; core-master entries go to RechargeActivity. Either
 * a returned REAL_CHECK result carrying data, or an event tagged "look_authority" or
 * "move_to_mine", finishes the host activity.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.activity.RechargeActivity;
import com.quanoto.xj.quanoto.init.faceonlineverify.RealNameActivity;
import com.quanoto.xj.quanoto.init.usermanager.models.CertificationDetailModel;
import com.quanoto.xj.quanoto.init.view.dialog.CertificationtDialog;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ResizableImageView;
import com.quanoto.xj.quanoto.utils.ToastandLog;

public class AuthorityFragment extends BaseeventFragment {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.authority_text)
    TextView authorityText;
    @BindView(R.id.authority_img)
    ResizableImageView authorityImg;
    @BindView(R.id.open_btn)
    Button openBtn;
    /**
     * Set by the bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    private CertificationDetailModel.DataBean.CoreMasterBean coreMasterBean;
    private CertificationDetailModel.DataBean.VipServerBean vipServer;
    /**
     * A value of 0 shows the open button for core-master pages.
     */
    private int isReserve;
    /**
     * A value of 0 shows the open button for vip pages.
     */
    private int isVip;
    private CertificationDetailModel detailModel;
    /**
     * Request code for RealNameActivity; onActivityResult matches on it.
     */
    private int REAL_CHECK = 11101;



    /**
     * Used when the framework recreates the fragment; the entries stay null and the flags stay 0.
     */
    public AuthorityFragment() {

    }

    /**
     * Leaves vipServer null, so initData and onViewClicked take the core-master path.
     */
    @SuppressLint("ValidFragment")
    public AuthorityFragment(CertificationDetailModel vipServerBean, CertificationDetailModel.DataBean.CoreMasterBean data, int isReserve) {
        this.coreMasterBean = data;
        this.isReserve = isReserve;
        this.detailModel = vipServerBean;
    }

    /**
     * Sets vipServer, which takes priority over any core-master entry in both initData and
     * onViewClicked.
     */
    @SuppressLint("ValidFragment")
    public AuthorityFragment(CertificationDetailModel vipServerBean, CertificationDetailModel.DataBean.VipServerBean data, int isVip) {
        this.vipServer = data;
        this.isVip = isVip;
        this.detailModel = vipServerBean;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_authority, container, false);
        // Binding must come before initData, because initData writes into the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // A non-null vipServer selects the vip branch; otherwise the foreman entry is used if set.
        if(vipServer!=null){
            titleName.setText(vipServer.getTitle());
            ImageLoad.getInstance().glide_load(getContext(), vipServer.getImg_url(), authorityImg);
            authorityText.setText(vipServer.getPower_explain());
            // This only turns the button visible; for any other value the button keeps the
            // visibility set in the layout.
            if (isVip == 0) {
                openBtn.setVisibility(View.VISIBLE);
            }
        }else if (coreMasterBean != null) {
            titleName.setText(coreMasterBean.getTitle());
            ImageLoad.getInstance().glide_load(getContext(), coreMasterBean.getImg_url(), authorityImg);
            authorityText.setText(coreMasterBean.getPower_explain());
            // Same rule as the vip branch, applied to the is_reserve flag.
            if (isReserve == 0) {
                openBtn.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references after the view is destroyed, while the fragment itself may
        // live on.
        unbinder.unbind();
    }

    @SuppressLint("WrongConstant")
    @OnClick(R.id.open_btn)
    public void onViewClicked() {
        // Clicks do nothing unless the button is visible, which requires the entry's flag to be 0.
        if (openBtn.getVisibility() == View.VISIBLE) {
            if(vipServer!=null){
                // A name_auth of 1 skips the dialogs and opens the instruction screen directly.
                if(detailModel.getData().getName_auth()==1){
                    startActivity(new Intent(getContext(),ReadInstructionActivity.class));
                }else{
                    // Type 2 selects the first dialog wording and any other type selects the
                    // second; both buttons start the same RealNameActivity request.
                    if(detailModel.getData().getType()==2){
                        CertificationtDialog.create(getContext())
                                .setTitle("未实名认证", "你还没有进行实名认证，无法开通认证设计师")
                                .setContent("1、只有认证设计师才能参与竞标；\n" +
                                        "2、有完善服务者资料的用户，业主才能更方便地了解你，提高合作的成功率")
                                .setRightButtonTitle("去认证")
                                .setRightButtonClicklistener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivityForResult(new Intent(getContext(), RealNameActivity.class), REAL_CHECK);

                                    }
                                }).show();
                    }else{
                        CertificationtDialog.create(getContext())
                                .setTitle("未实名认证", "你还没有进行实名认证，无法开通认证工长")
                                .setContent("1、只有认证工长才能参与竞标；\n" +
                                        "2、有完善服务者资料的用户，业主才能更方便地了解你，提高合作的成功率")
                                .setRightButtonTitle("去认证")
                                .setRightButtonClicklistener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivityForResult(new Intent(getContext(), RealNameActivity.class), REAL_CHECK);
                                    }
                                }).show();
                    }
                }

            }else{
                // Core-master entries go straight to recharge with no name check.
                startActivity(new Intent(getContext(),RechargeActivity.class));

            }




        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data intent are checked; the result code is not
        // looked at.
        if(requestCode==REAL_CHECK&&data!=null){
            ToastandLog.uiToast(getActivity(), "正在审核中");
            getActivity().finish();
        }
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // Both tags finish the host activity; any other tag is ignored.
        if ("look_authority".equals(result.getTag())) {
            //关掉查看权限页面
            getActivity().finish();
        }
        if ("move_to_mine".equals(result.getTag())) {
            //关掉查看权限页面
            getActivity().finish();
        }
    }
}
