/*
 * Builds the "mine" tab: fetches the current user from the server, merges member and count data
 * into the cached "u_inf" object, and fills the page from that response. initdata runs whenever
 * the tab becomes visible or resumes after its views exist, and its callback hands the response to
 * initBind. onViewClicked routes every tap, gating most of them on the cached "u_inf" and
 * branching on member type from the latest response held in userinfo. The broker card save uses
 * two pieces of shared state: a background download fills the static bitmaps, and initSave polls
 * for it on a countdown. MainActivity.beforePage/closePage and the EventBus callback
 * reBackToActivity connect the page to the host activity.
 */
package com.quanoto.xj.quanoto.init.fragment.newmine;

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
import com.quanoto.xj.quanoto.init.fragment.newmine.activity.ReportListActivity;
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

public class MineViewFragment extends BaseeventFragment {
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.usertype)
    TextView usertype;
    @BindView(R.id.service_authority_layout)
    LinearLayout serviceAuthorityLayout;
    /**
     * Holds the binding returned in onCreateView; onDestroyView calls unbind on it to drop the
     * view references.
     */
    Unbinder unbinder;
    @BindView(R.id.personal_toast)
    TextView personalToast;
    @BindView(R.id.to_personal_page)
    RelativeLayout toPersonalPage;
    @BindView(R.id.collect_number)
    TextView collectNumber;
    @BindView(R.id.my_collection_btn)
    LinearLayout myCollectionBtn;
    @BindView(R.id.dynamic_number)
    TextView dynamicNumber;
    @BindView(R.id.my_dynamic_btn)
    LinearLayout myDynamicBtn;
    @BindView(R.id.focus_number)
    TextView focusNumber;
    @BindView(R.id.my_follow_btn)
    LinearLayout myFollowBtn;
    @BindView(R.id.track_number)
    TextView trackNumber;
    @BindView(R.id.my_track_btn)
    LinearLayout myTrackBtn;
    @BindView(R.id.mine_zhuangxiu)
    LinearLayout mineZhuangxiu;
    @BindView(R.id.mine_jingbiao)
    LinearLayout mineJingbiao;
    @BindView(R.id.mine_order)
    LinearLayout mineOrder;
    @BindView(R.id.mine_keeper)
    LinearLayout mineKeeper;
    @BindView(R.id.my_contract_btn)
    LinearLayout myContractBtn;
    @BindView(R.id.my_service_btn)
    LinearLayout myServiceBtn;
    @BindView(R.id.my_setting_btn)
    LinearLayout mySettingBtn;
    /**
     * Despite its name this field is bound to the coupon button id, whose tap opens
     * CouponListActivity in onViewClicked.
     */
    @BindView(R.id.my_coupon_btn)
    LinearLayout mySecurityBtn;
    @BindView(R.id.my_wallet_btn)
    LinearLayout myWalletBtn;
    @BindView(R.id.address_manager_btn)
    LinearLayout addressManagerBtn;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.certification_img)
    ImageView certificationImg;
    @BindView(R.id.my_wallet_img)
    ImageView myWalletImg;
    @BindView(R.id.my_wallet_name)
    TextView myWalletName;
    @BindView(R.id.mine_coupon_center)
    LinearLayout mineCouponCenter;
    @BindView(R.id.is_message_view)
    ImageView isMessageView;
    @BindView(R.id.is_coupon_view)
    ImageView isCouponView;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.service_other_layout)
    LinearLayout serviceOtherLayout;
    @BindView(R.id.mine_service_layout)
    RelativeLayout mineServiceLayout;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.manager_title)
    TextView managerTitle;
    @BindView(R.id.the_message_btn)
    LinearLayout theMessageBtn;
    @BindView(R.id.shop_btn)
    LinearLayout shopBtn;
    @BindView(R.id.jingbiao_name)
    TextView jingbiaoName;
    @BindView(R.id.zhuangxiu_name)
    TextView zhuangxiuName;
    @BindView(R.id.authority_status)
    TextView authorityStatus;
    @BindView(R.id.my_setting_img)
    ImageView mySettingImg;
    @BindView(R.id.my_btn_name)
    TextView myBtnName;
    @BindView(R.id.my_business_btn)
    LinearLayout myBusinessBtn;
    @BindView(R.id.up_service_icon)
    ImageView upServiceIcon;
    @BindView(R.id.open_service_btn)
    TextView openServiceBtn;
    @BindView(R.id.ll_broker)
    LinearLayout llBroker;
    @BindView(R.id.broker_title)
    TextView brokerTitle;
    @BindView(R.id.number_deals_layout)
    RelativeLayout numberDealsLayout;
    @BindView(R.id.number_deals)
    TextView numberDeals;
    @BindView(R.id.invited_join_btn)
    TextView invitedJoinBtn;
    @BindView(R.id.share_number_layout)
    RelativeLayout shareNumberLayout;
    @BindView(R.id.share_number)
    TextView shareNumber;
    @BindView(R.id.earnings_money)
    TextView earningsMoney;
    @BindView(R.id.earnings_layout)
    RelativeLayout earningsLayout;
    @BindView(R.id.broker_layout)
    RelativeLayout brokerLayout;
    @BindView(R.id.other_service)
    TextView otherService;
    @BindView(R.id.mine_shop_order)
    LinearLayout mineShopOrder;
    @BindView(R.id.mine_shop_order_name)
    TextView mineShopOrderName;
    @BindView(R.id.zhanghu_setting)
    ImageView zhanghuSetting;
    @BindView(R.id.user_layout)
    LinearLayout userLayout;
    private UserModel userModel;
    /**
     * Set to true once the layout is inflated and bound, and never set back to false in this
     * class, so it works as a "views exist" guard for onResume and setUserVisibleHint rather than
     * a one-shot first-load flag.
     */
    private boolean isFirstLoad = false;
    /**
     * Progress dialog shown while initSave waits for the card bitmap, and dismissed after a save
     * attempt or at the end of the countdown.
     */
    private LoadingDialog loadingDialod;
    /**
     * True while an initSave polling chain is running, so repeated taps on the dialog's save
     * button do not start overlapping chains.
     */
    private boolean timetisk = false;
    /**
     * Latest server response from initdata, or null before the first success. The click branches
     * read member type, id and broker data from it through hasMember.
     */
    private UserModel userinfo;
    /**
     * Static, so the downloaded broker card outlives this fragment instance and is shared by all
     * instances. It is filled by the thread started for invited_join_btn and cleared on the
     * "login_out" event.
     */
    private static Bitmap bitmaps;
    /**
     * Marks that a tick of the current initSave chain has already saved the bitmap, so later ticks
     * and onCompleted leave the toast and dialog alone.
     */
    boolean isSave=false;
    private EventResult eventResult_end;
    /**
     * Length of the save countdown: initSave takes count + 1 = 7 interval ticks, emitted at 0 s
     * through 6 s and mapped to 6 down to 0, so it waits roughly six seconds for the bitmap.
     */
    private static int count = 6;

    /**
     * Inflates and binds the layout, marks views as available for the visibility callbacks, and
     * gives five card containers the same white background with a translucent black shadow.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mine_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        isFirstLoad = true;
        loadingDialod = new LoadingDialog(getContext());

        ShadowDrawable.setShadowDrawable(shopBtn, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);

        ShadowDrawable.setShadowDrawable(mineServiceLayout, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);

        ShadowDrawable.setShadowDrawable(brokerLayout, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);

        ShadowDrawable.setShadowDrawable(serviceOtherLayout, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);

        ShadowDrawable.setShadowDrawable(llBroker, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);

        return view;
    }

    /**
     * Reloads only when the fragment is the visible tab and its views are bound. A hidden tab
     * resuming in the background therefore sends no request and does not update the page-tracking
     * fields.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && isFirstLoad) {
            initdata();
            // beforePage must copy closePage before it is overwritten. Example: after
            // my_follow_btn set closePage to "my.membercollect", coming back yields beforePage
            // "my.membercollect" and closePage "my".
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = "my";
        }
    }

    /**
     * Pager hosts can call this before onCreateView, so isFirstLoad keeps initdata and initBind
     * away from unbound views. On becoming visible it records the page, reloads, and shows the
     * coupon dot from the global MainActivity.IS_COLLECT_COUPON flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstLoad) {
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = "my";
                initdata();
                // isFirstLoad stays true after onDestroyView nulls the bound fields, so the dot
                // view is checked separately before use.
                if (isCouponView != null) {

                    if (MainActivity.IS_COLLECT_COUPON) {
                        isCouponView.setVisibility(View.VISIBLE);
                    } else {
                        isCouponView.setVisibility(View.INVISIBLE);
                    }
                }

            }

        }
    }

    /**
     * Requests the user model on the io scheduler and delivers it on the main thread. The
     * subscription is tied to this fragment's destroy event. A failed request is ignored, so the
     * page keeps whatever the last successful bind showed.
     */
    private void initdata() {
        HttpApi.getInstance(getContext(), "https://api.app.example/").init().my_url()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<UserModel>with(this).<UserModel>bindOnDestroy())
                .subscribe(new HttpCallback<UserModel>() {

                    @Override
                    public void onSuccess(UserModel userModel) {
                        // Assigned before any null check, so a null response also clears userinfo
                        // and makes hasMember return false for later taps.
                        userinfo = userModel;
                        if (userModel != null && userModel.getData() != null) {
                            // Only a cached "u_inf" that already has a member is updated. Its
                            // other fields are kept while member and count are replaced with fresh
                            // values, so a logged-out cache is never turned into a logged-in one
                            // here.
                            UserModel userModel1=(UserModel) SpUtils.getAsObject(getContext(), "u_inf");
                            if (userModel1!=null&& userModel1.getData()!=null&& userModel1.getData().getMember()!=null){
                                userModel1.getData().setMember(userModel.getData().getMember());
                                userModel1.getData().setCount(userModel.getData().getCount());
                                SpUtils.put(getContext(), "u_inf", userModel1);
                                // A new-coupon flag of 1 shows the dot; any other value hides it
                                // with INVISIBLE, which keeps its layout space. This runs only
                                // inside the cache-update branch and can override the dot set from
                                // MainActivity.IS_COLLECT_COUPON.
                                if(userModel.getData().getIs_new_couon()==1){
                                    isCouponView.setVisibility(View.VISIBLE);
                                }else {
                                    isCouponView.setVisibility(View.INVISIBLE);
                                }
                            }
                            // Binding runs whenever the response has data, even when the cache was
                            // not updated, so the page always reflects the server state.
                            initBind(userModel);
                        }
                    }

                    @Override
                    public void onFailure(HttpError e) {

                    }
                });
    }

    /**
     * Precondition: user.getData() is non-null (initdata checks it) and getCount() is present,
     * since its four counters are read unconditionally. Member presence is the main switch between
     * the logged-in and logged-out appearance.
     */
    private void initBind(UserModel user) {
        personalToast.setText(user.getData().getMember() != null ? "查看个人页面" : "点击头像登录或注册");
        collectNumber.setText(user.getData().getCount().getCollect() + "");
        dynamicNumber.setText(user.getData().getCount().getDynamic() + "");
        focusNumber.setText(user.getData().getCount().getAttention() + "");
        trackNumber.setText(user.getData().getCount().getHistory() + "");
        // Counter colours follow login state: green with a member, grey without, matching the
        // prompt text chosen above.
        collectNumber.setTextColor(Color.parseColor(user.getData().getMember() != null ? "#41C97E" : "#A0A0A0"));
        dynamicNumber.setTextColor(Color.parseColor(user.getData().getMember() != null ? "#41C97E" : "#A0A0A0"));
        focusNumber.setTextColor(Color.parseColor(user.getData().getMember() != null ? "#41C97E" : "#A0A0A0"));
        trackNumber.setTextColor(Color.parseColor(user.getData().getMember() != null ? "#41C97E" : "#A0A0A0"));
        // The service-authority entry appears only for member types above 1; type 1 and logged-out
        // users never see it.
        serviceAuthorityLayout.setVisibility(user.getData().getMember() != null && user.getData().getMember().getType() > 1 ? View.VISIBLE : View.GONE);
        // Hidden first so the logged-out path ends with no type badge; the member branch below
        // decides again whether to show it.
        usertype.setVisibility(View.GONE);
        certificationImg.setVisibility(user.getData().getMember() != null && user.getData().getMember().getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        // Any non-zero shop flag counts as having a shop and shows the shop-management card.
        shopBtn.setVisibility(user.getData().getMember() != null && user.getData().getMember().getIs_shop() != 0 ? View.VISIBLE : View.GONE);

        // Together with the next statement this shows at most one broker area. No member hides
        // both; a member without broker data sees the bind entry llBroker; a member with broker
        // data sees the statistics card brokerLayout.
        if (user.getData().getMember()==null){
            llBroker.setVisibility(View.GONE);
        }else {
            if (user.getData().getMember().getBroker()!= null){
                llBroker.setVisibility(View.GONE);
            }else {
                llBroker.setVisibility(View.VISIBLE);
            }
        }
        brokerLayout.setVisibility(user.getData().getMember() != null && user.getData().getMember().getBroker() != null ? View.VISIBLE : View.GONE);
        // The message dot needs a strictly positive unread count; zero or negative hides it.
        isMessageView.setVisibility(user.getData().getMember() != null && user.getData().getMember().getMessage_count() > 0 ? View.VISIBLE : View.GONE);
        if (user.getData().getMember() != null) {
            username.setText(user.getData().getMember().getUsername());
            // The badge shows only for non-type-1, non-VIP members. The label and colour treat
            // type 2 as one case and every other type as the second. Example: type 3 with is_vip 0
            // shows the badge with the second label in green.
            usertype.setVisibility(user.getData().getMember().getType() != 1 && user.getData().getMember().getIs_vip() != 1 ? View.VISIBLE : View.GONE);
            usertype.setText(user.getData().getMember().getType() == 2 ? "设计师" : "工长");
            usertype.setTextColor(Color.parseColor(user.getData().getMember().getType() == 2 ? "#837EF9" : "#41C97E"));
            // The certification icon is chosen here for every member, but it is visible only when
            // is_vip == 1, as set earlier.
            certificationImg.setImageResource(user.getData().getMember().getType() == 2 ? R.mipmap.certification_designer : R.mipmap.certification_foreman);
            ImageLoad.getInstance().glide_load(getActivity(), user.getData().getMember().getAvatar(), headImg);
            // Broker counters are written only when broker data exists; otherwise these texts keep
            // their previous values, which stay hidden because brokerLayout is GONE.
            if (user.getData().getMember().getBroker() != null){
                numberDeals.setText(user.getData().getMember().getBroker().getTransaction_number());
                shareNumber.setText(user.getData().getMember().getBroker().getMember_number());
                earningsMoney.setText(user.getData().getMember().getBroker().getProfit_money());
            }
            // Type 1 members get the recruitment entry and owner wording for the tender and
            // decoration items; all other types get the marketing-tool entry and service-provider
            // wording. onViewClicked branches on the same type for these buttons.
            if (user.getData().getMember().getType() == 1) {
                mySettingImg.setImageResource(R.mipmap.mine_icon_cooperation);
                myBtnName.setText("服务者招募");
                jingbiaoName.setText("我的招标");
                zhuangxiuName.setText("我的装修");
            } else {
                mySettingImg.setImageResource(R.mipmap.distribution_logo);
                myBtnName.setText("营销工具");
                jingbiaoName.setText("我的竞标");
                zhuangxiuName.setText("装修项目");
            }
            // The open-service button is visible in both cases. VIPs see their expiry date and a
            // status text; non-VIPs see the call to open and the upgrade icon, and the status text
            // keeps its previous content.
            upServiceIcon.setVisibility(user.getData().getMember().getIs_vip() != 1 ? View.VISIBLE : View.GONE);
            if (user.getData().getMember().getIs_vip() == 1) {
                openServiceBtn.setVisibility(View.VISIBLE);
                openServiceBtn.setText(user.getData().getMember().getVip_end_at() + "到期");
                authorityStatus.setGravity(Gravity.LEFT);
                authorityStatus.setText(user.getData().getMember().getType() == 2 ? "已开通认证设计师" : "已开通认证工长");
            } else {
                openServiceBtn.setVisibility(View.VISIBLE);
                openServiceBtn.setText("去开通");
                authorityStatus.setGravity(Gravity.LEFT);
            }
        } else {
            // Logged-out state reuses the type-1 wording and icons and loads the bundled default
            // avatar through the same image loader as member avatars.
            mySettingImg.setImageResource(R.mipmap.mine_icon_cooperation);
            myBtnName.setText("服务者招募");
            jingbiaoName.setText("我的招标");
            zhuangxiuName.setText("我的装修");
            ImageLoad.getInstance().glide_load(getActivity(), R.mipmap.quanoto_defult_head, headImg);
            username.setText("未登录");
        }
        // Shown after every bind regardless of login state.
        serviceOtherLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Releases the ButterKnife bindings; after this the bound fields are null until onCreateView
     * binds a new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler for all listed ids. A null cached "u_inf" sends most taps to the login prompt;
     * only the contract, account-setting and settings buttons pass without it. Member-specific
     * branches also check hasMember, which reads the server response in userinfo rather than the
     * cache, so a member-only tap does nothing when that response lacks a member.
     */
    @OnClick({R.id.my_contract_btn, R.id.mine_keeper, R.id.my_business_btn, R.id.my_setting_btn, R.id.my_service_btn, R.id.mine_shop_order, R.id.open_service_btn, R.id.address_manager_btn, R.id.number_deals_layout, R.id.share_number_layout, R.id.invited_join_btn, R.id.earnings_layout, R.id.tv_brokerDescription, R.id.shop_btn, R.id.to_personal_page, R.id.my_collection_btn, R.id.my_dynamic_btn, R.id.my_follow_btn, R.id.my_track_btn, R.id.mine_order, R.id.mine_zhuangxiu, R.id.mine_jingbiao, R.id.my_wallet_btn, R.id.my_report_btn, R.id.my_coupon_btn, R.id.ll_broker, R.id.the_message_btn, R.id.iv_scan, R.id.mine_coupon_center, R.id.service_authority_layout, R.id.zhanghu_setting})
    public void onViewClicked(View view) {
        UserModel userModel = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
        if (userModel == null && view.getId() != R.id.my_contract_btn&&view.getId()!=R.id.zhanghu_setting&&view.getId()!=R.id.my_setting_btn) {
            new NocheckView(getActivity()).initLogin();
        } else {
            // Wallet gate read from preferences with default 0: 0 opens the wallet directly, 1
            // goes through the password screen, and any other value makes the wallet tap do
            // nothing.
            int i=SpUtils.getInt(getActivity(),"is_open_yanzheng",0);

            switch (view.getId()) {
                case R.id.to_personal_page:
                    // Owners (type 1) open their personal page by member id; every other type
                    // opens the service detail screen with an empty first argument and the id as a
                    // string.
                    if (hasMember()) {
                        if (userinfo.getData().getMember().getType() == 1) {
                            startActivity(new Intent(getContext(), PersonalPageActivity.class).putExtra("memberId", userinfo.getData().getMember().getId()));
                        } else {
                            startActivity(ServiceDetailActivity.getIntent(getContext(), "", String.valueOf(userinfo.getData().getMember().getId())));
                        }
                    }
                    break;
                case R.id.address_manager_btn:
                    startActivity(new Intent(getContext(), AddressManagerActivity.class).putExtra("mine", "mine"));
                    break;
                case R.id.my_collection_btn:
                    startActivity(new Intent(getContext(), MyCollectedActivity.class));
                    break;
                case R.id.my_dynamic_btn:
                    startActivity(new Intent(getActivity(), DynamicActivity.class));
                    break;
                case R.id.my_follow_btn:
                    // Records the page change before opening the follow list, so returning to this
                    // tab through setUserVisibleHint or onResume stores "my.membercollect" as
                    // beforePage.
                    MainActivity.beforePage = MainActivity.closePage;
                    MainActivity.closePage = "my.membercollect";
                    startActivity(new Intent(getActivity(), MyFocusActivity.class));
                    break;
                case R.id.my_track_btn:
                    startActivity(new Intent(getContext(), MyFootActivity.class));
                    break;
                case R.id.mine_zhuangxiu:
                    if (!hasMember()) break;
                    if (userinfo.getData().getMember().getType() == 1) {
                        startActivity(new Intent(getContext(), MineDecorateActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), ServiceDecorateActivity.class));
                    }
                    break;
                case R.id.mine_jingbiao:
                    if (!hasMember()) break;
                    if (userinfo.getData().getMember().getType() == 1) {
                        startActivity(new Intent(getContext(), OwnerTenderActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), ServiceTenderActivity.class));
                    }
                    break;
                case R.id.mine_keeper:
                    startActivity(new Intent(getContext(), MyKeeperActivity.class));
                    break;
                case R.id.my_contract_btn:
                    ToastandLog.showtext(getActivity(),"合同模板");
                    startActivity(new Intent(getActivity(), ContracttemplateActivity.class));
                    break;
                case R.id.my_coupon_btn:
                    startActivity(new Intent(getActivity(), CouponListActivity.class));
                    break;
                case R.id.my_service_btn:
                    // Re-reads the cache because the gate above only required a non-null object.
                    // With data it posts a "jump_online_service" event for another subscriber to
                    // open the chat; a cache without data opens the login screen.
                    UserModel userModel1 = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
                    if (userModel1 != null && userModel1.getData() != null) {
                        EventResult eventResult = new EventResult("在线聊天");
                        eventResult.setTag("jump_online_service");
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                    break;
                case R.id.my_wallet_btn:
                    if(i==0){
                    startActivity(new Intent(getActivity(), MywalletActivity.class));

                    }else if(i==1){
                        startActivity(new Intent(getActivity(), InputpasswordActivity.class));
                    }
                    break;
                case R.id.my_report_btn:
                    startActivity(new Intent(getActivity(), ReportListActivity.class));
                    break;
                case R.id.mine_coupon_center:
                    startActivity(new Intent(getActivity(), GetCouponListActivity.class));
                    break;
                case R.id.the_message_btn:
                    startActivity(new Intent(getActivity(), MessageListActivity.class));
                    break;
                // Both the open-service button and the authority area lead to certification and
                // record the same page name.
                case R.id.open_service_btn:
                case R.id.service_authority_layout:
                    MainActivity.beforePage = MainActivity.closePage;
                    MainActivity.closePage = "member.identification";
                    startActivity(new Intent(getActivity(), CertificationActivity.class));
                    break;
                case R.id.shop_btn:
                    startActivity(ShopManageActivity.getIntet(getActivity()));
                    break;
                case R.id.mine_shop_order://店铺订单
                    startActivity(new Intent(getActivity(), ShopOrderListActivity.class));
                    break;
                case R.id.mine_order:
                    startActivity(MyOrderActivity.getIntet(getActivity()));
                    break;
                // Owners open service-provider entry for a result with request code 10510; other
                // types open the distribution tool directly.
                case R.id.my_business_btn:
                    if (!hasMember()) break;
                    if (userinfo.getData().getMember().getType() == 1) {
                        startActivityForResult(new Intent(getActivity(), ServiceEntryActivity.class), 10510);
                    } else {
                        startActivity(new Intent(getActivity(), DistributionActivity.class));
                    }
                    break;
                case R.id.my_setting_btn:
                    startActivity(new Intent(getActivity(), PersonservicesettingsActivity.class));
                    break;
                case R.id.iv_scan:
                    // The scanner opens only after the camera permission callback reports success.
                    // The config enables vibration, turns off beep, barcodes, flashlight, album
                    // picking and full-screen scanning, and the scan starts for a result with
                    // request code 1001. A denied permission leaves the tap without effect.
                    PermissionUtils.getInstance().getPermission(getContext(), true, PermissionGroup.CAMERA, new PermissionUtils.permiss_result() {
                        @Override
                        public void permission_result(boolean boolpermission, String message) {
                            if (boolpermission) {
                                Intent intent = new Intent(getContext(), CaptureActivity.class);
                                ZxingConfig config = new ZxingConfig();
                                config.setPlayBeep(false);//是否播放扫描声音
                                config.setShake(true);//是否震动
                                config.setDecodeBarCode(false);//是否扫描条形码
                                config.setShowFlashLight(false);//是否显示手电筒按钮
                                config.setShowAlbum(false);//是否显示从相册选择图片按钮
                                config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
                                config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
                                config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
                                config.setFullScreenScan(false);//是否全屏扫描
                                intent.putExtra("zxingConfig", config);
                                startActivityForResult(intent, 1001);
                            }
                        }
                    }, "CAMERA");
                    break;
                case R.id.ll_broker:
                    toBindBroker();
                    break;
                case R.id.share_number_layout:
                // hasMember does not check broker data, but these items sit inside brokerLayout,
                // which initBind shows only when broker data exists. Both items open the same
                // stats screen with the broker object and its creation time.
                case R.id.number_deals_layout:
                    if (!hasMember()) break;
                    startActivity(new Intent(getContext(), ShareStatsActivity.class).putExtra("data", userinfo.getData().getMember().getBroker()).putExtra("time",userinfo.getData().getMember().getBroker().getCreated_at()));
                    break;

                case R.id.invited_join_btn:
                    if (!hasMember()) break;
                    // Downloads the broker card once on a background thread and keeps it in the
                    // static field. The dialog opens immediately with the card URL, so the bitmap
                    // may still be missing when the user taps save; initSave polls for it for that
                    // reason.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmaps == null)
                                bitmaps = PhotoUtils.downloadImage(userinfo.getData().getMember().getBroker().getCard());
                        }
                    }).start();
                    BrokerImgDialog.create(getContext(), userinfo.getData().getMember().getBroker().getCard()).setRightButtonClicklistener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            initSave();
                        }
                    }).show();
                    break;
                case R.id.earnings_layout:
                    if (!hasMember()) break;
                    // Opens transaction details with the same broker object and creation-time
                    // extras as the share statistics screen.
                    startActivity(new Intent(getContext(), TransactionDetailsActivity.class).putExtra("data", userinfo.getData().getMember().getBroker()).putExtra("time",userinfo.getData().getMember().getBroker().getCreated_at()));
                    break;
                case R.id.zhanghu_setting:
                    startActivity(new Intent(getActivity(), PersonservicesettingsActivity.class));
                    break;
                case R.id.tv_brokerDescription:
                    // Opens the in-app web page for the broker description, passing the page
                    // address and title as extras.
                    Intent intent = new Intent(getContext(), AllwebActivity.class);
                    intent.putExtra("url", "https://wap.app.example/activity/promotion/explain.html");
                    intent.putExtra("title", "线上捕手");
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * True only when the last server response carries a member. Branches that dereference
     * userinfo's member call this first and skip the tap otherwise.
     */
    private boolean hasMember() {
        return userinfo != null && userinfo.getData() != null && userinfo.getData().getMember() != null;
    }

    /**
     * A tap while a chain runs (timetisk true) only resets isSave and logs. Otherwise it shows the
     * dialog and starts a seven-tick interval delivered on the main thread. Example: if the
     * download finishes at 2.5 s, ticks 0–2 find no bitmap, tick 3 (mapped to 3) saves it, and
     * ticks 4–6 are skipped because isSave is true.
     */
    private void initSave() {
        Log.e("timetisk", "timetisk " + timetisk);
        isSave=false;
        if (!timetisk) {
            loadingDialod.show();
            timetisk = !timetisk;
            // polls once a second until the downloaded card bitmap is available, then saves it
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(count + 1)
                    .map(new Func1<Long, Long>() {
                        // Turns the tick index 0..6 into a countdown 6..0 for logging. The saving
                        // logic ignores the value and only checks bitmaps.
                        @Override
                        public Long call(Long aLong) {
                            return count - aLong;
                        }
                    })
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {

                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.<Long>with(this).<Long>bindOnDestroy())
                    .subscribe(new Subscriber<Long>() {
                        // Runs after the seventh tick. If no tick found the bitmap, it reports
                        // failure, closes the dialog and clears timetisk so a new tap can retry.
                        @Override
                        public void onCompleted() {
                            if (!isSave) {
                                Toast.makeText(getContext(), getString(R.string.ykf_save_pic_fail), Toast.LENGTH_SHORT).show();
                                loadingDialod.dismiss();
                                timetisk = false;
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onNext(Long aLong) {
                            Log.e("aLong", "aLong " + aLong);
                            // isSave limits each chain to one save attempt even though ticks keep
                            // arriving until the countdown ends.
                            if (bitmaps != null&&!isSave) {
                                if (ImageUtils.saveImageToGallery(getContext(), bitmaps)) {
                                    Toast.makeText(getContext(), getString(R.string.ykf_save_pic_ok), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getContext(), getString(R.string.ykf_save_pic_fail), Toast.LENGTH_SHORT).show();
                                }
                                loadingDialod.dismiss();
                                // Clears the running flag after a save attempt, whether it
                                // succeeded or failed, or in onCompleted when no tick found the
                                // bitmap. This lets the next tap start a new chain.
                                timetisk = !timetisk;
                                isSave=!isSave;
                            }
                        }
                    });
        }
    }

    /**
     * Requests the prepaid-wallet data and opens YuFuKaBaoActivity with the redirect URL from the
     * response. Errors and completion are ignored here beyond what BaseObserver does.
     */
    private void movetoYFK() {
        HttpApi.getInstance(getContext(), "https://api.app.example/")
                .init().yfk_wallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getContext()).<YFKWalletModel>bindOnDestroy())
                .subscribe(new BaseObserver<YFKWalletModel>(getContext()) {
                    @Override
                    public void onNext_(YFKWalletModel yfkWalletModel) {
                        startActivity(new Intent(getContext(), YuFuKaBaoActivity.class).putExtra("url", yfkWalletModel.getData().getRedirectUrl()));
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }
                });
    }

    /**
     * Asks the server to make the member a broker, shows the server's message, and reloads through
     * initdata. If the new response carries broker data, initBind swaps the bind entry for the
     * broker statistics card.
     */
    private void toBindBroker() {
        HttpApi.getInstance(getActivity(), "https://api.app.example/")
                .init().memberbroker()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).<PhonecodeModel>bindOnDestroy())
                .subscribe(new BaseObserver<PhonecodeModel>(getActivity()) {
                    @Override
                    public void onNext_(PhonecodeModel phonecodeModel) {
                        ToastandLog.uiToast(getActivity(), phonecodeModel.getMessage());
                        initdata();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }
                });
    }

    /**
     * Handles EventBus results delivered through BaseeventFragment. Each tag is checked
     * independently: "override_loading" reloads the page, "is_collect_coupon" refreshes the coupon
     * dot from the global flag, and "login_out" drops the shared card bitmap so the next account
     * downloads its own card.
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {
        if ("override_loading".equals(eventResult.getTag())) {
            initdata();
        }
        if ("is_collect_coupon".equals(eventResult.getTag())) {
            if (isCouponView!=null){
                if (MainActivity.IS_COLLECT_COUPON) {
                    isCouponView.setVisibility(View.VISIBLE);
                } else {
                    isCouponView.setVisibility(View.INVISIBLE);
                }
            }

        }
        if ("login_out".equals(eventResult.getTag())) {
            Log.e("login_out","login_out ");
            bitmaps=null;

        }
    }
}
