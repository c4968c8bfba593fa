/*
 * Shows one shop coupon's details and lets the user share, claim, buy or use it, or open a map to
 * the shop. onCreate binds the views, reads the coupon id and a status code from the intent, wires
 * the description list and fetches share data. Each onResume then calls initView, which picks the
 * brand or shop layout from the "typeId" extra and requests the detail; bind draws the result,
 * which is also stored in couponDetailModel. Every click path that needs the detail does nothing
 * until it has loaded. couponStatus and currTypeId steer both the button text in bind and the
 * action a tap takes.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.coupon.BrandToShopActivity;
import com.quanoto.xj.quanoto.init.fragment.brandzone.BrandDetailActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.FlowLayout;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.MapUtil;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;
import com.quanoto.xj.quanoto.utils.ShareProgramDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponDetailActivity extends BaseActivity {

    @BindView(R.id.tv_typeName)
    TextView tvTypeName;
    @BindView(R.id.shared_btn)
    RelativeLayout sharedBtn;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_reaches)
    TextView tvReaches;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.coupon_type)
    TextView couponType;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.pro_score)
    StarBar proScore;
    @BindView(R.id.distance_tv)
    TextView distanceTv;
    @BindView(R.id.sold_number)
    TextView soldNumber;
    @BindView(R.id.receive_btn)
    TextView receiveBtn;
    @BindView(R.id.brand_name)
    TextView brandName;
    @BindView(R.id.brand_number)
    TextView brandNumber;
    @BindView(R.id.brand_icon)
    ReSizeImageView brandIcon;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.tv_pinpai_renzheng)
    TextView tvPinPaiRenZheng;
    @BindView(R.id.shop_icon)
    ReSizeImageView shopIcon;
    @BindView(R.id.description_list)
    RecyclerView descriptionList;
    @BindView(R.id.only_toast)
    TextView onlyToast;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.notice_title)
    TextView noticeTitle;
    @BindView(R.id.money_number)
    TextView moneyNumber;
    @BindView(R.id.money_icon)
    TextView moneyIcon;
    @BindView(R.id.free_tv)
    TextView freeTv;
    @BindView(R.id.money_layout)
    LinearLayout moneyLayout;
    @BindView(R.id.pay_layout)
    LinearLayout payLayout;
    @BindView(R.id.score_layout)
    LinearLayout scoreLayout;
    @BindView(R.id.location_layout)
    LinearLayout locationLayout;
    @BindView(R.id.limit_number)
    TextView limitNumber;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.rl_brand)
    RelativeLayout rlBrand;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;

    /**
     * Coupon id from the "couponId" extra; sent with the share, detail and claim requests.
     */
    private String couponId;
    /**
     * Last loaded detail; null until the first detail response arrives, so each click path checks
     * it before reading.
     */
    CouponDetailModel couponDetailModel;
    private List<CouponDetailModel.DataBean.DescriptionBean> descriptionBeans = new ArrayList<>();
    private CouponDescriptionAdapter adapter;
    private ShareModel.DataBean shareModel;
    /**
     * Set from the intent in onCreate; the default 10 matches none of the codes 0 to 4 tested in
     * bind and onViewClicked, so with 10 the button is driven only by the coupon type and
     * quantities.
     */
    private int couponStatus = 10;//判断已购已领模块
    /**
     * Set in initView on each resume; it selects the visible block, which icon bind loads, and
     * which screen the use action opens.
     */
    private int currTypeId = 0;//0：品牌；1：门店；

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        ButterKnife.bind(this);
        // Moves the previous page tag into beforePage and records this screen's tag in
        // MainActivity's static fields.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "shopcoupon.show";
        couponId = getIntent().getStringExtra("couponId");
        // The "couponType" extra carries the status code; the coupon's own type comes from the
        // detail response instead.
        couponStatus = getIntent().getIntExtra("couponType", 10);
        // The adapter starts on the empty descriptionBeans list; bind later replaces its rows with
        // setNewData.
        adapter = new CouponDescriptionAdapter(instance, descriptionBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false);
        descriptionList.setLayoutManager(layoutManager);
        descriptionList.setAdapter(adapter);

        //优惠券分享数据接口
        HttpApi.getInstance(instance, "https://api.coupon-shop.example/").init()
                .share_url("15", couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<ShareModel>bindOnDestroy())
                .subscribe(new BaseObserver<ShareModel>(instance) {
                    @Override
                    public void onNext_(ShareModel o) {
                        // Result of the share request made with type "15" and the coupon id, bound
                        // to onDestroy. If it never arrives, shareModel stays null and tapping
                        // share shows a toast instead of sharing.
                        shareModel = o.getData();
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
     * Runs on every resume and after a successful claim: sets share-button visibility, applies the
     * brand or shop layout, then re-requests the detail so counts are fresh after returning from
     * buying or claiming.
     */
    private void initView() {

        // The share button shows only when isWeixinAvilible finds its fixed package name
        // installed.
        if (isWeixinAvilible(this)) {
            sharedBtn.setVisibility(View.VISIBLE);
        } else {
            sharedBtn.setVisibility(View.GONE);
        }

        // Missing key gives 0, the brand layout.
        currTypeId = getIntent().getExtras().getInt("typeId", 0);
        // Any typeId other than 0 takes the shop layout, which also shows the location row that
        // initMoveToMap makes tappable.
        if (currTypeId == 0) {
            tvTypeName.setText("相关品牌");
            rlBrand.setVisibility(View.VISIBLE);
            rlShop.setVisibility(View.GONE);
            locationLayout.setVisibility(View.GONE);
        } else {
            tvTypeName.setText("适用门店");
            rlBrand.setVisibility(View.GONE);
            rlShop.setVisibility(View.VISIBLE);
            locationLayout.setVisibility(View.VISIBLE);
        }

        // The detail response arrives on the main thread because of observeOn, so bind can touch
        // views directly.
        HttpApi.getInstance(instance, "https://api.coupon-shop.example/")
                .init()
                .shop_coupon_detail(couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<CouponDetailModel>bindOnDestroy())
                .subscribe(new HttpCallback<CouponDetailModel>() {
                    @Override
                    public void onSuccess(CouponDetailModel model) {
                        couponDetailModel = model;
                        bind(model);
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView must run before any tap: it sets currTypeId, which bind and onViewClicked read.
        // initMoveToMap sets the location listener again each time, replacing the previous one.
        initView();
        initMoveToMap();
    }

    /**
     * Fills the views in order: header and brand/shop info, then type-specific price and button,
     * then intent-status overrides, descriptions and category chips. Later steps overwrite
     * receiveBtn text and background set by earlier ones.
     */
    @SuppressLint("SetTextI18n")
    private void bind(CouponDetailModel model) {
        /**
         * 头部基本信息：优惠券金额、品牌名称、门店名称、品牌商品数、门店评分、地址
         */
        tvBusinessName.setText(model.getData().getName());//优惠券名称
        // Money and full_money are shown as received, with unit text around them.
        tvMoney.setText(model.getData().getMoney() + "元代金券");//优惠券金额
        tvReaches.setText("满" + model.getData().getFull_money() + "可以使用");//优惠券使用原则
        if (model.getData().getBrand() != null) {
            brandName.setText(model.getData().getBrand().getName());//品牌名称
            brandNumber.setText(model.getData().getBrand().getGoods_count() + "件商品");//品牌商品总数
            if (model.getData().getBrand().getIs_vip() == 1) {
                tvPinPaiRenZheng.setVisibility(View.VISIBLE);
            } else {
                tvPinPaiRenZheng.setVisibility(View.GONE);
            }
        }
        // Loads only the icon of the block initView made visible.
        if (currTypeId == 0) {
            ImageLoad.getInstance().glide_load(instance, model.getData().getBrand().getLogo(), brandIcon);//品牌头像
        } else {
            ImageLoad.getInstance().glide_load(instance, model.getData().getShop().getImg(), shopIcon);//门店头像
        }
        shopName.setText(model.getData().getShop().getName());//门店名称
        proScore.setTouchEnabled(false);
        // The score arrives as text and is parsed by NumberUtil for the star bar, which is made
        // read-only just above.
        float score = NumberUtil.parseFloat(model.getData().getShop().getScore());
        proScore.setStarMark(score);
        tvLocation.setText(model.getData().getShop().getDistrict());//门店地址
        // In brand mode the sold count is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (currTypeId == 0) {
            soldNumber.setVisibility(View.INVISIBLE);
        } else {
            soldNumber.setVisibility(View.VISIBLE);
        }

        /**
         * 根据type类型判断：1免费领；2买单豪礼
         */
        if (model.getData().getType() == 2) {//2买单豪礼
            // Type 2 is the paid variant; every other type value takes the free branch below.
            payLayout.setVisibility(View.VISIBLE);
            soldNumber.setText("限量" + model.getData().getQuantity() + "张/已售" + model.getData().getSend_quantity() + "张");
            Double buyMoney = Double.valueOf(model.getData().getBuy_money());
            Double couponmoney = Double.parseDouble(model.getData().getMoney());
            // The hint shows when the price is under half the face value: money "50" and buy_money
            // "20" give 25 > 20, so it shows; with buy_money "30", 25 > 30 is false and it is not
            // made visible here.
            if ((couponmoney / 2) > buyMoney) {
                onlyToast.setVisibility(View.VISIBLE);
            }
            payMoney.setText(model.getData().getBuy_money() + "元");
            limitNumber.setText("限购" + model.getData().getAvailable_quantity() + "张");
            noticeTitle.setText("购买须知");
            moneyLayout.setVisibility(View.VISIBLE);
            // The price appears twice: with a unit in payMoney and as the bare string in
            // moneyNumber.
            moneyNumber.setText(model.getData().getBuy_money());
            receiveBtn.setText("立即购买");

            //是否已购满
            if (model.getData().getSend_myself_quantity() >= model.getData().getAvailable_quantity()) {
                // Own count at or over the limit gets the greyed background: 2 bought with a limit
                // of 2 gives 2 >= 2. initBuy applies the same test on tap.
                receiveBtn.setBackgroundResource(R.drawable.bg_received_coupon);
            } else {
                receiveBtn.setBackgroundResource(R.drawable.bg_receive_coupon);
            }
        } else {//1免费领
            couponType.setVisibility(View.VISIBLE);
            limitNumber.setText("限领" + model.getData().getAvailable_quantity() + "张");
            soldNumber.setText("限量" + model.getData().getQuantity() + "张 / 已领取" + model.getData().getSend_quantity() + "张");
            noticeTitle.setText("领取须知");
            freeTv.setVisibility(View.INVISIBLE);
            //是否已领取
            if (model.getData().getSend_myself_quantity() < model.getData().getAvailable_quantity()) {
                // Same limit test as the paid branch, inverted: an own count below the limit keeps
                // the claim text and active background.
                receiveBtn.setText("立即领取");
                receiveBtn.setBackgroundResource(R.drawable.bg_receive_coupon);
            } else {
                receiveBtn.setText("已领取");
                receiveBtn.setBackgroundResource(R.drawable.bg_received_coupon);
            }
        }

        //优惠券状态（0：待使用；1：已使用；2：已过期；3：未领取.4:已抢光）
        if (couponStatus == 0) {
            // Runs after the type-based block, so a status from the intent overrides its text and
            // background; with the default 10 none of these branches match.
            receiveBtn.setText("去使用");
            receiveBtn.setBackgroundResource(R.drawable.bg_receive_coupon);
        } else if (couponStatus == 1) {
            receiveBtn.setText("已使用");
            receiveBtn.setBackgroundResource(R.drawable.bg_received_coupon);
        } else if (couponStatus == 2) {
            receiveBtn.setText("已过期");
            receiveBtn.setBackgroundResource(R.drawable.bg_received_coupon);
        } else if (couponStatus == 3) {
            receiveBtn.setText("立即领取");
            receiveBtn.setBackgroundResource(R.drawable.bg_receive_coupon);
        } else if (couponStatus == 4) {
            receiveBtn.setText("已抢光");
            receiveBtn.setBackgroundResource(R.drawable.bg_received_coupon);
        }

        /**
         * 使用规则、注意事项、有效时间
         */
        adapter.setNewData(model.getData().getDescription());

        /**
         * 商户分类
         */
        int paddingVer = DensityUtils.dp2px(instance, 4);
        // Chip padding in pixels: 4 dp vertical and 8 dp horizontal, converted for screen density;
        // the 8 dp value is also each chip's right and bottom margin.
        int paddingHor = DensityUtils.dp2px(instance, 8);
        // Cleared first because bind runs again on every resume and after a claim; without this
        // the chips would be appended again each time.
        flowlayout.removeAllViews();
        // A count of zero hides the whole category row.
        int length = ListUtil.sizeOf(model.getData().getShop().getCategories());
        if (length > 0) {
            flowlayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < length; i++) {
                CouponDetailModel.DataBean.ShopBean.CategoriesBean categoriesBean = model.getData().getShop().getCategories().get(i);
                TextView textView = new TextView(instance);
                textView.setBackgroundResource(R.drawable.bg_business_classifies);
                textView.setPadding(paddingHor, paddingVer, paddingHor, paddingVer);
                textView.setText(categoriesBean.getName());
                textView.setTextColor(0XFF666666);
                textView.setTextSize(12);
                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, paddingHor, paddingHor);
                textView.setLayoutParams(params);
                flowlayout.addView(textView);
            }
        } else {
            flowlayout.setVisibility(View.GONE);
        }


    }

    /**
     * Scans every installed package for one exact name and returns true on the first match; a null
     * list or no match returns false.
     */
    public static boolean isWeixinAvilible(Context context) {

        PackageManager pm = context.getPackageManager();

        List<PackageInfo> packageInfo = pm.getInstalledPackages(0);

        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                String pn = packageInfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) { //微信包名 com.tencent.mm
                    return true;
                }
            }
        }
        return false;
    }

    @OnClick({R.id.back, R.id.shared_btn, R.id.receive_btn, R.id.tv_pinpai_renzheng})
    public void onViewClicked(View view) {
        // The stored user object is read on each click; null means no one is logged in, and share
        // then opens the login prompt instead.
        UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shared_btn:
                if (userModel == null) {
                    NocheckView nocheckView = new NocheckView(instance);
                    nocheckView.initLogin();
                } else {
                    if (shareModel != null) {
                        // Builds the share from the server title, description and image plus fixed
                        // path strings and the coupon id; only tried once shareModel has loaded.
                        ShareProgramDialog.Shared(instance, "15",couponId,
                                "https://www.qq.com",
                                shareModel.getTitle(),
                                shareModel.getDesc(),
                                shareModel.getImgUrl(),
                                SHARE_MEDIA.WEIXIN,
                                "/pages/couponsWhole/couponsDetail/index?id=",
                                "v3/shopcoupon/");
                    } else {
                        ToastandLog.uiToast(this, "暂无法分享");
                    }

                }
                break;
            case R.id.receive_btn:
                // A tap before the detail loads does nothing, since every branch below reads the
                // model.
                if (couponDetailModel == null) {
                    return;
                }
                // Both layouts treat statuses 1 and 2 as inert and any other status, including the
                // default 10, as claim or buy. Only status 0 differs: brand mode opens
                // BrandToShopActivity with the coupon id, shop mode routes to the pay page for the
                // shop.
                if (currTypeId == 0) {
                    //优惠券状态（0：待使用；1：已使用；2：已过期；3：未领取;4:已抢光）
                    if (couponStatus == 0) {//去使用
                        startActivity(new Intent(instance, BrandToShopActivity.class)
                                .putExtra("shop_coupon_id", couponDetailModel.getData().getId()));
                    } else if (couponStatus == 1) {//已使用
                        receiveBtn.setBackgroundResource(R.drawable.bg_received_coupon);
                    } else if (couponStatus == 2) {//已过期
                        receiveBtn.setBackgroundResource(R.drawable.bg_received_coupon);
                    } else {//立即领取
                        // Type 2 goes to purchase and every other type to a free claim, matching
                        // how bind labelled the button.
                        if (couponDetailModel.getData().getType() == 2) {
                            initBuy();
                        } else {
                            initReceive();
                        }
                    }
                } else {

                    //优惠券状态（0：待使用；1：已使用；2：已过期；3：未领取;4:已抢光）
                    if (couponStatus == 0) {//去使用
                        // The shop id is passed as a string extra named "shopid".
                        ARouter.getInstance()
                                .build("/business/pay")
                                .withString("shopid", String.valueOf(couponDetailModel.getData().getShop().getId()))
                                .navigation();
                        // Closes this screen after starting the pay page, so it is no longer on
                        // the back stack.
                        finish();
                    } else if (couponStatus == 1) {//已使用
                        receiveBtn.setBackgroundResource(R.drawable.bg_received_coupon);
                    } else if (couponStatus == 2) {//已过期
                        receiveBtn.setBackgroundResource(R.drawable.bg_received_coupon);
                    } else {//立即领取
                        if (couponDetailModel.getData().getType() == 2) {
                            initBuy();
                        } else {
                            initReceive();
                        }
                    }
                }
                break;
            case R.id.tv_pinpai_renzheng:
                // Checks each step of the chain, so a tap before loading or on a coupon without a
                // brand is ignored.
                if (couponDetailModel != null && couponDetailModel.getData() != null && couponDetailModel.getData().getBrand() != null) {
                    startActivity(new Intent(instance, BrandDetailActivity.class).putExtra("id", couponDetailModel.getData().getBrand().getId()));
                }
                break;
        }

    }

    /**
     * 调起地图
     */
    private void initMoveToMap() {

        // The menu lists only map apps MapUtil reports as installed at tap time; with none, a
        // toast is shown and no menu opens.
        locationLayout.setOnClickListener((view) -> {
            List<String> nameList = new ArrayList<>();
            if (MapUtil.isGdMapInstalled()) {
                nameList.add("高德地图");
            }
            if (MapUtil.isBaiduMapInstalled()) {
                nameList.add("百度地图");
            }
            if (MapUtil.isTencentMapInstalled()) {
                nameList.add("腾讯地图");
            }
            if (nameList.size() == 0) {
                Toast.makeText(instance, "暂未安装导航地图，请尽快安装导航地图", Toast.LENGTH_SHORT).show();
                return;
            }
            // 选择地图
            final String[] menuStr = nameList.toArray(new String[nameList.size()]);
            // The item callback compares menuStr entries by text, so the order of the checks above
            // decides which position means which app.
            BottomMenu.create(view.getContext(), menuStr, null, new MenuSelectView.OnMenuSelectItemListener() {
                @Override
                public void onItemListener(View view, int position) {
                    // Ignores positions beyond the list built for this menu.
                    if (position >= nameList.size()) {
                        return;
                    }
                    // 详情尚未加载
                    if (couponDetailModel == null) {
                        return;
                    }

                    // The shop's district text is passed as the destination name alongside the
                    // parsed coordinates.
                    String desName = couponDetailModel.getData().getShop().getDistrict();               //目的地
                    Double desLat;                                        // 终点纬度坐标
                    Double desLng;                                        // 终点经度坐标

                    // Coordinates come as strings; an empty latitude or longitude shows an error
                    // toast instead of parsing. Every MapUtil call below gets 0, 0 and null for
                    // its start arguments.
                    if (StringUtil.isEmpty(couponDetailModel.getData().getShop().getLatitude()) || StringUtil.isEmpty(couponDetailModel.getData().getShop().getLongitude())) {
                        Toast.makeText(instance, "位置信息获取失败！ ", Toast.LENGTH_SHORT).show();
                    } else {
                        desLat = Double.parseDouble(couponDetailModel.getData().getShop().getLatitude());
                        desLng = Double.parseDouble(couponDetailModel.getData().getShop().getLongitude());

                        if (menuStr[position].equals("高德地图")) {
                            // Installation is checked again when an item is picked, not only when
                            // the menu was built.
                            if (MapUtil.isGdMapInstalled()) {
                                MapUtil.openGaoDeNavi(instance, 0, 0, null, desLat, desLng, desName);
                            } else {
                                Toast.makeText(instance, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                            }
                        } else if (menuStr[position].equals("百度地图")) {
                            if (MapUtil.isBaiduMapInstalled()) {
                                MapUtil.openBaiDuNavi(instance, 0, 0, null, desLat, desLng, desName);
                            } else {
                                Toast.makeText(instance, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                            }
                        } else if (menuStr[position].equals("腾讯地图")) {
                            if (MapUtil.isTencentMapInstalled()) {
                                MapUtil.openTencentMap(instance, 0, 0, null, desLat, desLng, desName);
                            } else {
                                Toast.makeText(instance, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }).show();
        });

    }

    /**
     * 购买
     */
    private void initBuy() {
        //已购数量>=可购数量
        if (couponDetailModel.getData().getSend_myself_quantity() >= couponDetailModel.getData().getAvailable_quantity()) {
            // Same limit test bind used for the button: with 3 bought and a limit of 3 the toast
            // repeats the count and nothing opens; with 2 of 3 the whole detail model goes to
            // CouponBuyActivity as the "data" extra.
            ToastandLog.uiToast(instance, "      已购 " + couponDetailModel.getData().getSend_myself_quantity() + " 张代金券\n当前用户已无法再次购买");
        } else {//前往购买页面
            startActivity(new Intent(instance, CouponBuyActivity.class).putExtra("data", couponDetailModel));
        }
    }

    /**
     * 免费领取
     */
    private void initReceive() {

        if (currTypeId == 0) {
            // The request body is a JSON object whose single key shop_coupon_id holds couponId,
            // sent with a UTF-8 JSON media type.
            HashMap<String, String> map = new HashMap<>();
            map.put("shop_coupon_id", couponId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
            HttpApi.getInstance(instance, "https://api.coupon-shop.example/")
                    .init()
                    .signle_receive_coupon(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).<PhonecodeModel>bindOnDestroy())
                    .subscribe(new HttpCallback<PhonecodeModel>() {
                        @Override
                        public void onSuccess(PhonecodeModel model) {
                            ToastandLog.uiToast(instance, model.getMessage());
                            // Reset to the default 10 so the reload started by initView builds the
                            // button from the new quantities, not from a status passed in the
                            // intent.
                            couponStatus = 10;
                            initView();
                            // Set at once so the button changes before the reload finishes; the
                            // later bind recomputes it from the server counts.
                            receiveBtn.setText("已领取");
                            receiveBtn.setBackgroundResource(R.drawable.bg_received_coupon);
                            //更新领取优惠券列表状态
                            EventResult eventResult = new EventResult("领取成功");
                            eventResult.setTag("领取成功");
                            // Sent through EventbusCtrUtils with the success text as both content
                            // and tag.
                            EventbusCtrUtils.getInstance().seed_event(eventResult);
                        }

                        @Override
                        public void onFailure(HttpError error) {

                        }
                    });
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("shop_coupon_id", couponId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
            HttpApi.getInstance(instance, "https://api.coupon-shop.example/")
                    .init()
                    .signle_receive_coupon(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).<PhonecodeModel>bindOnDestroy())
                    .subscribe(new HttpCallback<PhonecodeModel>() {
                        @Override
                        public void onSuccess(PhonecodeModel model) {
                            ToastandLog.uiToast(instance, model.getMessage());
                            // As in the branch above, the status returns to 10 before initView
                            // reloads the detail, and the button is greyed at once.
                            couponStatus = 10;
                            initView();
                            receiveBtn.setText("已领取");
                            receiveBtn.setBackgroundResource(R.drawable.bg_received_coupon);
                            //更新领取优惠券列表状态
                            EventResult eventResult = new EventResult("领取成功");
                            eventResult.setTag("领取成功");
                            EventbusCtrUtils.getInstance().seed_event(eventResult);
                        }

                        @Override
                        public void onFailure(HttpError error) {

                        }
                    });
        }

    }


}
