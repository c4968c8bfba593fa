/*
 * Shows the signed-in user's profile summary on a "mine" page and sends taps on its entries to
 * other screens. When the page becomes visible with its views created, initdata fetches the user
 * model. It merges the member and counts into the object cached under "u_inf", and initBind then
 * sets texts, colors and visibility from the member's presence, type, VIP, shop and broker fields.
 * onViewClicked sends most taps to a login prompt when nothing is cached, and some cases also need
 * a fetched member. Saving the broker card joins a background download into a static bitmap with a
 * countdown that polls for it, and bus events reload the data, update the coupon badge or clear
 * that bitmap.
 */
package com.quanoto.xj.quanoto.init.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.data.YFKWalletModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.activity.ContracttemplateActivity;
import com.quanoto.xj.quanoto.init.activity.InputpasswordActivity;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.activity.MywalletActivity;
import com.quanoto.xj.quanoto.init.activity.PersonservicesettingsActivity;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity;
import com.quanoto.xj.quanoto.init.activity.YuFuKaBaoActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.coupon.CouponListActivity;
import com.quanoto.xj.quanoto.init.coupon.GetCouponListActivity;
import com.quanoto.xj.quanoto.init.destributiontool.DistributionActivity;
import com.quanoto.xj.quanoto.init.fragment.collect.MyCollectedActivity;
import com.quanoto.xj.quanoto.init.fragment.collect.MyFocusActivity;
import com.quanoto.xj.quanoto.init.fragment.minepage.MyKeeperActivity;
import com.quanoto.xj.quanoto.init.fragment.myfoot.MyFootActivity;
import com.quanoto.xj.quanoto.init.fragment.tender.MineDecorateActivity;
import com.quanoto.xj.quanoto.init.fragment.tender.OwnerTenderActivity;
import com.quanoto.xj.quanoto.init.fragment.tender.ServiceDecorateActivity;
import com.quanoto.xj.quanoto.init.fragment.tender.ServiceTenderActivity;
import com.quanoto.xj.quanoto.init.messagemodule.MessageListActivity;
import com.quanoto.xj.quanoto.init.mydynamic.DynamicActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.init.shop.order.MyOrderActivity;
import com.quanoto.xj.quanoto.init.shop.setting.ShopManageActivity;
import com.quanoto.xj.quanoto.init.shopmall.address.AddressManagerActivity;
import com.quanoto.xj.quanoto.init.shopmall.order.ShopOrderListActivity;
import com.quanoto.xj.quanoto.init.usermanager.CertificationActivity;
import com.quanoto.xj.quanoto.init.usermanager.brokermodule.ShareStatsActivity;
import com.quanoto.xj.quanoto.init.usermanager.brokermodule.TransactionDetailsActivity;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.dialog.BrokerImgDialog;
import com.quanoto.xj.quanoto.scan.CaptureActivity;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.PhotoUtils;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.m7.imkfsdk.utils.ImageUtils;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 获取当前登陆用户信息并展示
 */

public class MineViewFragment extends BaseeventFragment {


    /**
     * Created in onCreateView and released in onDestroyView. After unbinding, ButterKnife sets the
     * bound view fields back to null, which is why later callbacks test isCouponView before
     * touching views.
     */
    Unbinder unbinder;
    /**
     * Shows the member's username, or "未登录" when the response has no member.
     */
    @BindView(R.id.updata_layout)
    TextView username;
    @BindView(R.id.updata_nicheng)
    TextView usertype;
    /**
     * Avatar image: the member's avatar URL when logged in, or a local placeholder resource
     * otherwise.
     */
    @BindView(R.id.have_transfer_layout)
    CircleImageView headImg;
    @BindView(R.id.pdfView)
    TextView personalToast;
    @BindView(R.id.total_calculate)
    TextView trackNumber;
    @BindView(R.id.duration_image_tip)
    TextView earningsMoney;
    @BindView(R.id.sfz_text)
    TextView shareNumber;
    @BindView(R.id.num_5)
    TextView numberDeals;
    @BindView(R.id.original_price)
    TextView otherService;
    @BindView(R.id.type_info_horscrollview)
    ImageView upServiceIcon;
    @BindView(R.id.yi_weiyue_text1)
    ImageView zhanghuSetting;
    @BindView(R.id.my_contract_btn)
    LinearLayout myTrackBtn;
    @BindView(R.id.move_to_shop)
    LinearLayout myBusinessBtn;
    @BindView(R.id.my_btn_name)
    LinearLayout myServiceBtn;
    @BindView(R.id.text_num)
    LinearLayout theMessageBtn;
    @BindView(R.id.multiply)
    LinearLayout myDynamicBtn;
    @BindView(R.id.mine_keeper)
    LinearLayout mineZhuangxiu;
    @BindView(R.id.mine_jingbiao)
    TextView mineShopOrderName;
    @BindView(R.id.mine_coupon_center)
    LinearLayout mineShopOrder;
    @BindView(R.id.min)
    LinearLayout mineOrder;
    @BindView(R.id.message_title)
    LinearLayout mineJingbiao;
    @BindView(R.id.message_time)
    LinearLayout mineCouponCenter;
    @BindView(R.id.mtrl_internal_children_alpha_tag)
    LinearLayout mySecurityBtn;
    @BindView(R.id.mute_btn)
    LinearLayout myFollowBtn;
    @BindView(R.id.mtrl_child_content_container)
    LinearLayout myContractBtn;
    @BindView(R.id.msg_text)
    LinearLayout myCollectionBtn;
    @BindView(R.id.address_manager_btn)
    LinearLayout addressManagerBtn;
    @BindView(R.id.unlabeled)
    LinearLayout userLayout;
    /**
     * Made visible only when a member is present and its message count is above zero.
     */
    @BindView(R.id.is_bind_card)
    ImageView isMessageView;
    /**
     * Coupon badge, shown from MainActivity.IS_COLLECT_COUPON or from the cached is_new_couon
     * flag. Its null state also serves as the test for whether the views are currently bound.
     */
    @BindView(R.id.is_agree)
    ImageView isCouponView;
    @BindView(R.id.my_dynamic_btn)
    ImageView myWalletImg;
    @BindView(R.id.my_coupon_btn)
    LinearLayout myWalletBtn;
    @BindView(R.id.my_follow_btn)
    TextView myWalletName;
    @BindView(R.id.my_collection_btn)
    ImageView mySettingImg;
    @BindView(R.id.my_business_btn)
    LinearLayout mySettingBtn;
    @BindView(R.id.duigou_icon)
    RelativeLayout earningsLayout;
    @BindView(R.id.broker_layout)
    RelativeLayout brokerLayout;
    @BindView(R.id.liveness_top_tips)
    LinearLayout llBroker;
    @BindView(R.id.broker_title)
    TextView brokerTitle;
    @BindView(R.id.invisible)
    TextView invitedJoinBtn;
    @BindView(R.id.open_current_layout)
    TextView openServiceBtn;
    @BindView(R.id.serach_edit)
    LinearLayout serviceAuthorityLayout;
    @BindView(R.id.move_to_comment)
    TextView myBtnName;
    @BindView(R.id.jianli_rel)
    TextView jingbiaoName;
    @BindView(R.id.yuan_text)
    TextView zhuangxiuName;
    @BindView(R.id.service_init)
    LinearLayout serviceOtherLayout;
    @BindView(R.id.sgjy_text)
    RelativeLayout shareNumberLayout;
    @BindView(R.id.title_time)
    RelativeLayout toPersonalPage;
    @BindView(R.id.mine_button)
    RelativeLayout mineServiceLayout;
    @BindView(R.id.shop_ad)
    LinearLayout shopBtn;
    @BindView(R.id.code_num)
    TextView collectNumber;
    @BindView(R.id.dsf_sdk)
    TextView dynamicNumber;
    @BindView(R.id.focus_ad)
    TextView focusNumber;

    @BindView(R.id.authority_status)
    TextView authorityStatus;
    @BindView(R.id.certification_img)
    ImageView certificationImg;
    @BindView(R.id.main_body_scroll_layout)
    TextView managerTitle;
    @BindView(R.id.num_6)
    RelativeLayout numberDealsLayout;
    @BindView(R.id.time_txt)
    RelativeLayout titleLayout;
    @BindView(R.id.iv_product_intro)
    ImageView ivScan;
    private UserModel userModel;
    @BindView(R.id.mfcs_edit)
    LinearLayout mineKeeper;

    /**
     * isFirstLoad becomes true once the view is inflated and is never reset, so visibility
     * callbacks before onCreateView load nothing. timetisk is true while a save countdown runs.
     */
    private boolean isFirstLoad = false, timetisk = false;
    private LoadingDialog loadingDialod;
    /**
     * Last response from initdata, assigned on every successful call even when it carries no data.
     * It is read through hasMember by the click handlers.
     */
    private UserModel userinfo;
    private EventResult eventResult_end;
    /**
     * Static, so the downloaded broker card survives across fragment instances until a "login_out"
     * event sets it back to null.
     */
    private static Bitmap bitmaps;
    /**
     * Countdown start in seconds. initSave takes count + 1 ticks, so with 6 it emits 6, 5, 4, 3,
     * 2, 1, 0.
     */
    private static int count = 6;
    /**
     * Set once a save attempt has run in the current countdown, so later ticks and onCompleted do
     * nothing more.
     */
    boolean isSave = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_loading_rushed, container, false);
        // Binding must come before the shadow calls below, which use the bound containers.
        unbinder = ButterKnife.bind(this, view);
        // Enables the loads in onResume and setUserVisibleHint, which could otherwise run before
        // the views exist.
        isFirstLoad = true;
        loadingDialod = new LoadingDialog(getContext());
        // The same shadow style is applied to five containers: a white fill with a translucent
        // black shadow, the same 10dp and 5dp sizes, and zero offsets.
        ShadowDrawable.setShadowDrawable(shopBtn, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"),
                DimensionUtil.dpToPx(5), 0, 0);
        ShadowDrawable.setShadowDrawable(mineServiceLayout, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"),
                DimensionUtil.dpToPx(5), 0, 0);
        ShadowDrawable.setShadowDrawable(brokerLayout, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"),
                DimensionUtil.dpToPx(5), 0, 0);
        ShadowDrawable.setShadowDrawable(serviceOtherLayout, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"),
                DimensionUtil.dpToPx(5), 0, 0);
        ShadowDrawable.setShadowDrawable(llBroker, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"),
                DimensionUtil.dpToPx(5), 0, 0);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when this page is the visible one, so a resumed but hidden page makes no
        // request. The old closePage is copied into beforePage before "my" overwrites it, so the
        // previous page name is kept.
        if (getUserVisibleHint() && isFirstLoad) {
            initdata();
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = "my";
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The framework can call this before onCreateView. In that case isFirstLoad is still false
        // and nothing happens.
        if (isVisibleToUser && isFirstLoad) {
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = "my";
            initdata();
            // The views can be unbound at this point. The badge is set from the global flag here,
            // and the later response may set it again from the cached is_new_couon.
            if (isCouponView != null) {
                if (MainActivity.IS_COLLECT_COUPON)
                    isCouponView.setVisibility(View.VISIBLE);
                else
                    isCouponView.setVisibility(View.INVISIBLE);
            }
        }
    }

    final void initdata() {
        // Subscribes on the io scheduler, delivers on the main thread, and is disposed when the
        // fragment is destroyed.
        HttpApi.getInstance(getContext(), "https://api.homedeco.example/").init().my_url()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<UserModel>bindOnDestroy())
                .subscribe(new HttpCallback<UserModel>() {
                    @Override
                    public void onSuccess(UserModel model) {
                        userinfo = model;
                        // Nothing beyond the userinfo assignment happens when the response has no
                        // data, so the UI keeps its previous values.
                        if (null != model && null != model.getData()) {
                            // Only the member and count are copied into the cached user, and its
                            // other fields are kept. When nothing is cached, no cache entry is
                            // created here.
                            UserModel m = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
                            if (m != null && m.getData() != null && m.getData().getMember() != null) {
                                m.getData().setMember(model.getData().getMember());
                                m.getData().setCount(model.getData().getCount());
                                SpUtils.put(getContext(), "u_inf", m);
                                // An is_new_couon value of 1 shows the badge, and any other value
                                // hides it.
                                if (isCouponView != null && m.getData().getIs_new_couon() == 1) {
                                    isCouponView.setVisibility(View.VISIBLE);
                                } else if (isCouponView != null) {
                                    isCouponView.setVisibility(View.INVISIBLE);
                                }
                            }
                            // The views may have been unbound before the response arrived, and
                            // initBind writes to them. The badge null check skips it in that case.
                            if (isCouponView != null)
                                initBind(model);
                        }

                    }

                    @Override
                    public void onFailure(HttpError e) {

                    }
                });
    }

    /**
     * Requires getData() to be non-null, which initdata checks. The counts are read without a
     * check, so the response must include them. A null member is treated as not logged in
     * throughout.
     */
    private void initBind(UserModel model) {
        // For example, with a null member the hint reads "点击头像登录或注册" and all four counters get the
        // grey color. With a member they get the other color.
        personalToast.setText(null == model.getData().getMember() ? "点击头像登录或注册" : "查看个人页面");
        collectNumber.setText("" + model.getData().getCount().getCollect());
        dynamicNumber.setText("" + model.getData().getCount().getDynamic());
        focusNumber.setText("" + model.getData().getCount().getAttention());
        trackNumber.setText("" + model.getData().getCount().getHistory());
        collectNumber.setTextColor(Color.parseColor(null == model.getData().getMember() ? "#A0A0A0" : "#41C97E"));
        dynamicNumber.setTextColor(Color.parseColor(null == model.getData().getMember() ? "#A0A0A0" : "#41C97E"));
        focusNumber.setTextColor(Color.parseColor(null == model.getData().getMember() ? "#A0A0A0" : "#41C97E"));
        trackNumber.setTextColor(Color.parseColor(null == model.getData().getMember() ? "#A0A0A0" : "#41C97E"));

        // Shown only for a member whose type is above 1, so type 1 hides it and types 2 and up
        // show it.
        serviceAuthorityLayout.setVisibility(null != model.getData().getMember() && model.getData().getMember().getType() > 1
                ? View.VISIBLE : View.GONE);

        // Hidden first and shown again only in the member branch below, so no type label is left
        // over when there is no member.
        usertype.setVisibility(View.GONE);
        certificationImg.setVisibility(null != model.getData().getMember() && model.getData().getMember().getIs_vip() == 1
                ? View.VISIBLE : View.GONE);

        // Any non-zero is_shop shows the shop entry.
        shopBtn.setVisibility(null != model.getData().getMember() && model.getData().getMember().getIs_shop() != 0
                ? View.VISIBLE : View.GONE);

        // The invite-broker entry appears only for a member with no broker. The broker panel below
        // appears only when a broker exists, and with no member both stay hidden.
        if (null == model.getData().getMember()) {
            llBroker.setVisibility(View.GONE);
        } else if (null != model.getData().getMember().getBroker()) {
            llBroker.setVisibility(View.GONE);
        } else
            llBroker.setVisibility(View.VISIBLE);
        brokerLayout.setVisibility(null != model.getData().getMember() && null != model.getData().getMember().getBroker()
                ? View.VISIBLE : View.GONE);
        isMessageView.setVisibility(null != model.getData().getMember() && model.getData().getMember().getMessage_count() > 0
                ? View.VISIBLE : View.GONE);
        if (null != model.getData().getMember()) {

            username.setText(model.getData().getMember().getUsername());
            // Hidden for type 1 or a VIP. For example, a non-VIP of type 2 shows "设计师" in one
            // color, while type 3 shows "工长" in the other.
            usertype.setVisibility(model.getData().getMember().getType() == 1 || model.getData().getMember().getIs_vip() == 1
                    ? View.GONE : View.VISIBLE);
            usertype.setText(model.getData().getMember().getType() == 2 ? "设计师" : "工长");
            usertype.setTextColor(Color.parseColor(model.getData().getMember().getType() == 2 ? "#837EF9" : "#41C97E"));
            // Type 2 gets one badge icon, and every other type gets the other.
            certificationImg.setImageResource(model.getData().getMember().getType() == 2 ? R.mipmap.center_service_phone_icon :
                    R.mipmap.certification_designer);
            ImageLoad.getInstance().glide_load(getActivity(), model.getData().getMember().getAvatar(), headImg);
            // Without a broker these three texts are not updated and keep whatever they held
            // before.
            if (null != model.getData().getMember().getBroker()) {
                numberDeals.setText(model.getData().getMember().getBroker().getTransaction_number());
                shareNumber.setText(model.getData().getMember().getBroker().getMember_number());
                earningsMoney.setText(model.getData().getMember().getBroker().getProfit_money());
            }

            // Type 1 uses the same labels and icon as the no-member branch. All other types get
            // the service-side labels.
            if (model.getData().getMember().getType() == 1) {
                mySettingImg.setImageResource(R.mipmap.mine_icon_contract);
                myBtnName.setText("服务者招募");
                jingbiaoName.setText("我的招标");
                zhuangxiuName.setText("我的装修");

            } else {
                mySettingImg.setImageResource(R.mipmap.dingwei_img);
                myBtnName.setText("营销工具");
                jingbiaoName.setText("我的竞标");
                zhuangxiuName.setText("装修项目");

            }
            // The upgrade icon is shown only to non-VIP members.
            upServiceIcon.setVisibility(model.getData().getMember().getIs_vip() == 1 ? View.GONE : View.VISIBLE);

            // Both branches show openServiceBtn: a VIP sees "<vip_end_at>到期", and others see
            // "去开通". The authorityStatus text is set only for a VIP, so a non-VIP keeps its
            // existing text.
            if (model.getData().getMember().getIs_vip() == 1) {
                openServiceBtn.setVisibility(View.VISIBLE);
                openServiceBtn.setText(model.getData().getMember().getVip_end_at() + "到期");
                authorityStatus.setGravity(Gravity.LEFT);
                authorityStatus.setText(model.getData().getMember().getType() == 2 ? "已开通认证设计师" : "已开通认证工长");
            } else {
                openServiceBtn.setVisibility(View.VISIBLE);
                openServiceBtn.setText("去开通");
                authorityStatus.setGravity(Gravity.LEFT);
            }
        } else {
            // No member: owner-style labels, the placeholder avatar and "未登录".
            mySettingImg.setImageResource(R.mipmap.mine_icon_contract);
            myBtnName.setText("服务者招募");
            jingbiaoName.setText("我的招标");
            zhuangxiuName.setText("我的装修");
            ImageLoad.getInstance().glide_load(getActivity(), R.mipmap.jinggao_icon, headImg);
            username.setText("未登录");
        }
        // Made visible on every bind, whatever the member state.
        serviceOtherLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here nulls the bound views, which in-flight responses detect through
        // isCouponView.
        unbinder.unbind();
    }


    /**
     * One handler serves every listed id, and the switch below picks the action by view id.
     */
    @OnClick({R.id.multiply, R.id.mtrl_child_content_container, R.id.liveness_top_tips,
            R.id.yi_weiyue_text1, R.id.my_coupon_btn, R.id.mine_coupon_center, R.id.open_current_layout, R.id.my_business_btn, R.id.my_contract_btn,
            R.id.move_to_shop, R.id.text_num, R.id.title_time, R.id.num_6,
            R.id.mtrl_internal_children_alpha_tag, R.id.msg_text, R.id.serach_edit,
            R.id.mute_btn, R.id.tv_bill_total_key, R.id.min, R.id.address_manager_btn, R.id.shop_ad, R.id.my_btn_name,
            R.id.invisible, R.id.iv_product_intro, R.id.duigou_icon, R.id.sgjy_text,
            R.id.message_time, R.id.mfcs_edit, R.id.message_title, R.id.mine_keeper})
    public void onViewClicked(View view) {
        // 未登录时只有合同模板和设置入口可用
        UserModel asObject = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
        // With no cached user, every id except the contract template and the two settings entries
        // shows the NocheckView login prompt and returns.
        if (asObject == null) {
            if (view.getId() != R.id.mtrl_child_content_container &&
                    view.getId() != R.id.yi_weiyue_text1 && view.getId() != R.id.my_business_btn) {
                NocheckView view1 = new NocheckView(getActivity());
                view1.initLogin();
                return;
            }
        }
        // Cases that read userinfo.getData().getMember() do nothing until initdata has delivered a
        // model whose member is non-null. userinfo is assigned on every successful response, even
        // one without data.
        switch (view.getId()) {
            // Type 1 opens the owner tender list, and any other type opens the service tender
            // list.
            case R.id.message_title:
                if (!hasMember()) break;
                if (userinfo.getData().getMember().getType() == 1) {
                    startActivity(new Intent(getContext(), OwnerTenderActivity.class));
                } else {
                    startActivity(new Intent(getContext(), ServiceTenderActivity.class));
                }
                break;
            // The same split by member type, applied to the decoration screens.
            case R.id.mine_keeper://我的装修
                if (!hasMember()) break;
                if (userinfo.getData().getMember().getType() == 1) {
                    startActivity(new Intent(getContext(), MineDecorateActivity.class));
                } else {
                    startActivity(new Intent(getContext(), ServiceDecorateActivity.class));
                }
                break;
            case R.id.message_time://领卡券优惠
                startActivity(new Intent(getActivity(), GetCouponListActivity.class));
                break;
            case R.id.mfcs_edit:
                startActivity(new Intent(getContext(), MyKeeperActivity.class));

                break;
            // Type 1 opens the personal page with the numeric memberId extra. Other types open
            // ServiceDetailActivity with an empty first argument and the id as a string.
            case R.id.title_time://点击个人页面
                if (hasMember()) {
                    if (userinfo.getData().getMember().getType() == 1) {
                        startActivity(new Intent(getContext(), PersonalPageActivity.class)
                                .putExtra("memberId", userinfo.getData().getMember().getId()));
                    } else {
                        startActivity(ServiceDetailActivity.getIntent(getContext(), "", String.valueOf(userinfo.getData().getMember().getId())));
                    }
                }
                break;
            case R.id.mtrl_child_content_container:
                ToastandLog.showtext(getActivity(), "合同模板");
                startActivity(new Intent(getActivity(), ContracttemplateActivity.class));
                break;
            case R.id.multiply:
                startActivity(new Intent(getActivity(), DynamicActivity.class));
                break;
            case R.id.liveness_top_tips://邀请经纪人
                toBindBroker();
                break;
            // The camera permission is requested first. Only on success is the scanner started
            // with request code 1001, and a denial does nothing.
            case R.id.iv_product_intro://扫码
                //权限申请
                PermissionUtils.getInstance().getPermission(getContext(), true, PermissionGroup.CAMERA,
                        new PermissionUtils.permiss_result() {
                            @Override
                            public void permission_result(boolean success, String msg_) {
                                if (success) {
                                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                                /*ZxingConfig是配置类  可以设置是否显示底部布局，闪光灯，相册，是否播放提示音  震动等动能*/
                                    ZxingConfig config = new ZxingConfig();
                                    config.setPlayBeep(false);//是否播放扫描声音
                                    config.setShake(true);//是否震动
                                    config.setDecodeBarCode(false);//是否扫描条形码
                                    config.setShowFlashLight(false);//是否显示手电筒
                                    config.setShowAlbum(false);//是否显示相册
                                    config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
                                    config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
                                    config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
                                    config.setFullScreenScan(false);//是否全屏扫描


                                    intent.putExtra("zxingConfig", config);
                                    startActivityForResult(intent, 1001);//1001扫码页面回调
                                }
                            }
                        }, "CAMERA");
                break;
            case R.id.address_manager_btn: //地址管理
                startActivity(new Intent(getContext(), AddressManagerActivity.class).putExtra("mine", "mine"));
                break;
            // Both ids record the page change in MainActivity the same way as onResume, then open
            // certification.
            case R.id.open_current_layout://开通、设置
            case R.id.serach_edit:
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = "member.identification";
                startActivity(new Intent(getActivity(), CertificationActivity.class));
                break;
            case R.id.shop_ad://店铺
                startActivity(ShopManageActivity.getIntet(getActivity()));
                break;
            case R.id.min://我的订单
                startActivity(MyOrderActivity.getIntet(getActivity()));
                break;
            case R.id.mine_coupon_center://商城订单
                startActivity(new Intent(getActivity(), ShopOrderListActivity.class));
                break;
            case R.id.text_num://消息
                startActivity(new Intent(getActivity(), MessageListActivity.class));
                break;
            case R.id.my_contract_btn://我的足迹
                startActivity(new Intent(getContext(), MyFootActivity.class));
                break;
            // Type 1 opens ServiceEntryActivity for a result with request code 10510, and other
            // types open the distribution tool.
            case R.id.move_to_shop://店铺、申请加入
                if (!hasMember()) break;
                if (userinfo.getData().getMember().getType() == 1) {
                    startActivityForResult(new Intent(getActivity(), ServiceEntryActivity.class), 10510);
                } else {
                    startActivity(new Intent(getActivity(), DistributionActivity.class));
                }
                break;
            case R.id.yi_weiyue_text1: //账户设置
            case R.id.my_business_btn:
                startActivity(new Intent(getActivity(), PersonservicesettingsActivity.class));
                break;
            // The card image download runs off the main thread and only when no bitmap is cached
            // yet, while the dialog opens at once. The dialog's right button starts initSave,
            // which waits for that download. The broker is read without a null check, so this
            // entry relies on the member having one.
            case R.id.invisible://拓客链接
                if (!hasMember()) break;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (null == bitmaps) {
                            bitmaps = PhotoUtils.downloadImage(userinfo.getData().getMember().getBroker().getCard());
                        }
                    }
                }).start();

                BrokerImgDialog.create(getContext(), userinfo.getData().getMember().getBroker().getCard())
                        .setRightButtonClicklistener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                initSave();
                            }
                        }).show();

                break;
            case R.id.my_coupon_btn://我的钱包
                // Stored flag with a default of 0: 0 opens the wallet directly, 1 asks for the
                // password first, and any other value does nothing.
                int s = SpUtils.getInt(getActivity(), "is_open_yanzheng", 0);
                if (s == 0) {
                    startActivity(new Intent(getActivity(), MywalletActivity.class));
                } else if (s == 1) {
                    startActivity(new Intent(getActivity(), InputpasswordActivity.class));
                }
                break;
            case R.id.msg_text: //我的收藏
                startActivity(new Intent(getContext(), MyCollectedActivity.class));
                break;
            case R.id.mtrl_internal_children_alpha_tag://优惠卷中心
                startActivity(new Intent(getActivity(), CouponListActivity.class));
                break;
            case R.id.mute_btn:
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = "my.membercollect";
                startActivity(new Intent(getActivity(), MyFocusActivity.class));
                break;
            case R.id.my_btn_name://我的服务
                // The cache is read again because the gate above does not check getData(). With
                // data present, an event tagged "jump_online_service" is posted on the bus instead
                // of starting an activity.
                UserModel userModel = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
                if (null == userModel || null == userModel.getData()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    EventResult result = new EventResult("在线聊天");
                    result.setTag("jump_online_service");
                    EventbusCtrUtils.getInstance().seed_event(result);
                }

                break;
            case R.id.duigou_icon://交易记录
                if (!hasMember()) break;
                // The broker object goes as the "data" extra and its created_at as "time". The
                // share-stats case below passes the same two extras.
                startActivity(new Intent(getContext(), TransactionDetailsActivity.class).putExtra("data", userinfo.getData().getMember().getBroker())
                        .putExtra("time", userinfo.getData().getMember().getBroker().getCreated_at()));
                break;
            case R.id.num_6://分享统计
            case R.id.sgjy_text:
                if (!hasMember()) break;
                startActivity(new Intent(getContext(), ShareStatsActivity.class).putExtra("data", userinfo.getData().getMember().getBroker())
                        .putExtra("time", userinfo.getData().getMember().getBroker().getCreated_at()));
                break;
            case R.id.tv_bill_total_key://线上捕手
                // Opens the in-app web page with fixed url and title extras.
                Intent intent = new Intent(getContext(), AllwebActivity.class);
                intent.putExtra("url", "https://wap.homedeco.example/activity/promotion/explain.html");
                intent.putExtra("title", "线上捕手");
                startActivity(intent);
                break;
        }
    }

    private boolean hasMember() {
        // The conditions are evaluated left to right, so each getter is called only when the step
        // before it is non-null.
        return userinfo != null && userinfo.getData() != null && userinfo.getData().getMember() != null;
    }

    private void initSave() {
        // A tap while a countdown is running only logs and resets isSave.
        Log.e("timetisk", "timetisk " + timetisk);
        isSave = false;
        // timetisk stops a second tap from starting a parallel countdown. It is set here and
        // cleared inside the save branch in onNext, or in onCompleted when no tick saw a bitmap.
        if (!timetisk) {
            loadingDialod.show();
            timetisk = !timetisk;
            // Ticks start at once and repeat every second. The map turns tick indexes 0..6 into
            // remaining seconds 6..0, so the wait is about six seconds at most.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(count + 1)//设置循环的次数，从0开始，所以要+1
                    .map(new Func1<Long, Long>() {
                        @Override
                        public Long call(Long time) {
                            return count - time;//返回剩余秒数
                        }
                    })
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).<Long>bindOnDestroy())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                            // Runs after the last tick. If no tick ever found the bitmap, it
                            // reports failure, closes the dialog and allows a new attempt.
                            if (!isSave) {
                                Toast.makeText(getContext(), getString(R.string.ykf_save_pic_fail), Toast.LENGTH_SHORT).show();
                                loadingDialod.dismiss();
                                timetisk = false;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only printed.
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Long aLong) {
                            Log.e("aLong", "aLong " + aLong);//倒计时
                            // bitmaps is filled by the download thread started in the tk-link
                            // click. The null check makes ticks before the download finishes do
                            // nothing. The loading dialog is dismissed after a save attempt or
                            // when the countdown ends without one.
                            if ((null != bitmaps) && !isSave) {
                                // For example, if the download finishes before the tick showing 4,
                                // that tick saves the image. The two flips then set timetisk to
                                // false and isSave to true, so ticks 3..0 and onCompleted skip.
                                if (ImageUtils.saveImageToGallery(getContext(), bitmaps)) {
                                    Toast.makeText(getContext(), getString(R.string.ykf_save_pic_ok), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getContext(), getString(R.string.ykf_save_pic_fail), Toast.LENGTH_SHORT).show();
                                }
                                loadingDialod.dismiss();
                                timetisk = !timetisk;
                                isSave = !isSave;
                            }
                        }
                    });

        }
    }

    /*
    * 跳转预付卡包页面
    */
    private void movetoYFK() {
        // Fetches the prepaid wallet and opens YuFuKaBaoActivity with the returned redirect URL.
        // The error and completion overrides add no handling of their own.
        HttpApi.getInstance(getContext(), "https://api.homedeco.example/").init().yfk_wallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getContext()).<YFKWalletModel>bindOnDestroy())
                .subscribe(new BaseObserver<YFKWalletModel>(getContext()) {
                    @Override
                    public void onNext_(YFKWalletModel walletModel) {
                        startActivity(new Intent(getContext(),
                                YuFuKaBaoActivity.class).putExtra("url", walletModel.getData().getRedirectUrl()));
                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /*
    * 邀请经纪人
    * */
    private void toBindBroker() {
        // Asks the server to bind a broker. On success it shows the server message and calls
        // initdata, so the invite entry and broker panel refresh from the new member data.
        HttpApi.getInstance(getActivity(), "https://api.homedeco.example/").init().memberbroker()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).<PhonecodeModel>bindOnDestroy())
                .subscribe(new BaseObserver<PhonecodeModel>(getActivity()) {
                    @Override
                    public void onNext_(PhonecodeModel listModel) {
                        ToastandLog.uiToast(getActivity(), listModel.getMessage());
                        initdata();
                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // The three tags are tested in separate ifs, and a result tagged "override_loading"
        // triggers a reload.
        if ("override_loading".equals(result.getTag())) {
            initdata();
        }
        // The badge is refreshed only while the views are bound.
        if ("is_collect_coupon".equals(result.getTag()) && isCouponView != null) {
            if (MainActivity.IS_COLLECT_COUPON)
                isCouponView.setVisibility(View.VISIBLE);
            else
                isCouponView.setVisibility(View.INVISIBLE);
        }
        if ("login_out".equals(result.getTag())) {
            Log.e("login_out", "login_out ");
            // Clearing the static card makes the next tk-link tap download a fresh card rather
            // than reuse the previous user's image.
            bitmaps = null;
        }
    }
}
