/*
 * Lets a user pay a shop bill. It loads the shop and its discount types, takes a regular amount
 * and an optional special-price amount, lets the user pick one shop coupon and one brand coupon,
 * then posts an order and starts Alipay or WeChat payment. Every amount edit, checkbox toggle,
 * coupon pick, coupon-list load and discount-type change ends in updateCoupons. That method reads
 * the shared fields businessModel, position, the two selected coupons and their face values, and
 * redraws counts and totals. Handlers that need businessModel return early until startLoad has
 * delivered it. Payment outcomes arrive through back or reBackToActivity, which open the order
 * detail screen and clear the stored coupons.
 */
package com.quanoto.xj.quanoto.init.shop.business.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.PresenterHelper;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UseCouponModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.coupons.SelectCouponActivity;
import com.quanoto.xj.quanoto.init.shop.business.list.NewBusinessModel;
import com.quanoto.xj.quanoto.init.shop.order.detail.OrderShopActivity;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.init.view.CommonCheckBox;
import com.quanoto.xj.quanoto.utils.ColorPhraseUtil;
import com.quanoto.xj.quanoto.utils.Generator;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;
import com.quanoto.xj.quanoto.utils.pay.PayUtils;
import com.quanoto.xj.quanoto.utils.pay.WXPayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reachable through the router path "/business/pay". PayUtils.Result supplies the back callback,
 * and Pickviewinterface supplies pick_result for the discount-type picker.
 */
@Route(path = "/business/pay")
public class  BusinessPayActivity extends BaseeventbusActivity implements PayUtils.Result, PickUtils.Pickviewinterface {
    @BindView(R.id.select_coupons)
    LinearLayout selectCoupons;
    @BindView(R.id.shopowner_name)
    TextView shopownerName;
    @BindView(R.id.business_name)
    TextView business_name;
    @BindView(R.id.icon)
    RoundedImageView icon;
    @BindView(R.id.input_money)
    EditText input_money;//输入的的全部金额
    @BindView(R.id.product_money)
    TextView productMoney;//全部常规品金额
    @BindView(R.id.special_money)
    TextView specialMoney;//全部特价品金额
    @BindView(R.id.coupons_des)
    TextView coupons_des;//店铺优惠券
    @BindView(R.id.tv_discount_name)
    TextView tvDiscountName;//类型选择
    @BindView(R.id.pay_bt)
    TextView pay_bt;//支付
    @BindView(R.id.product_name)
    TextView productName;//常规品名称
    @BindView(R.id.discount)
    TextView discount;//常规品折扣
    @BindView(R.id.discount_money_layout)
    LinearLayout discountMoneyLayout;
    @BindView(R.id.discount_money)
    TextView discount_money;
    @BindView(R.id.product_discount_layout)
    LinearLayout productDiscountLayout;
    @BindView(R.id.product_discount_toast)
    TextView productDiscountToast;
    @BindView(R.id.product_coupon_layout)
    LinearLayout productCouponLayout;
    @BindView(R.id.product_coupon_money)
    TextView productCouponMoney;//常规品实际支付
    @BindView(R.id.toast_tv1)
    TextView toastTv1;
    @BindView(R.id.check_box)
    CommonCheckBox checkBox;
    @BindView(R.id.not_join_layout)
    LinearLayout notJoinLayout;
    @BindView(R.id.input_toast)
    TextView inputToast;
    @BindView(R.id.special_discount_money)
    TextView specialDiscountMoney;
    @BindView(R.id.special_coupon_money)
    TextView specialCouponMoney;
    @BindView(R.id.special_coupon_toast)
    TextView specialCouponToast;
    @BindView(R.id.special_layout)
    LinearLayout specialLayout;
    @BindView(R.id.special_money_layout)
    LinearLayout specialMoneyLayout;
    @BindView(R.id.layout_special_discount)
    LinearLayout layoutSpecialDiscount;
    @BindView(R.id.special_discount)
    TextView specialDiscount;
    @BindView(R.id.product_coupon_toast)
    TextView productCouponToast;
    @BindView(R.id.lay_discount)
    View lay_discount;
    @BindView(R.id.pay_money)
    TextView pay_money;
    @BindView(R.id.special_discount_layout)
    LinearLayout specialDiscountLayout;
    @BindView(R.id.special_discount_toast)
    TextView specialDiscountToast;
    @BindView(R.id.special_coupon_layout)
    LinearLayout specialCouponLayout;
    @BindView(R.id.wx_check_box)
    CircleCheckBox wx_check_box;//微信支付
    @BindView(R.id.ali_check_box)
    CircleCheckBox ali_check_box;//支付宝支付
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.toast_tv)
    TextView toastTv;//有购买的特价商品
    @BindView(R.id.special_name)
    TextView specialName;
    @BindView(R.id.input_not_money)
    EditText inputNotMoney;
    @BindView(R.id.select_pay_layout)
    LinearLayout selectPayLayout;
    @Autowired
    public String shopid;
    /**
     * Index into businessModel.getDiscounts() for the chosen discount type. Every discount factor
     * and description lookup uses it, so it must stay within that list's size. It is replaced by
     * the CaptureActivity match in startLoad or by pick_result.
     */
    @Autowired
    public int position;
    /**
     * Read only when fromactivity is "CaptureActivity". It is then matched against discount ids,
     * so it must be a numeric string; otherwise Integer.parseInt throws NumberFormatException.
     */
    @Autowired
    public String discountId;
    @Autowired
    public String fromactivity;
    /**
     * money and specialprice, when non-empty, prefill the two amount fields in bind. They also
     * stop those fields from taking focus by touch.
     */
    @Autowired
    public String money;
    @Autowired
    public String specialprice;
    @BindView(R.id.select_pinPaiCoupons)
    LinearLayout selectPinPaiCoupons;
    @BindView(R.id.coupons_pingPaiDes)
    TextView couponsPinPaiDes;//品牌优惠券
    @BindView(R.id.coupon_line)
    View couponLine;
    private NewBusinessModel businessModel;//商家实体类
    /**
     * -1 means no shop coupon was picked. Any other value is sent back to SelectCouponActivity so
     * it can preselect the earlier choice.
     */
    private int couponPosition = -1;//选择的商家优惠券的位置
    int bradnCouponPosition = -1;//选择的品牌优惠券的位置
    /**
     * Set in pay to "2" for Alipay or "1" for WeChat. back only acts when it is "2".
     */
    private String payType = "";//支付方式
    private int alipay = 0;//支付宝支付
    private PayModel payModel;//支付实体类
    /**
     * Replaced wholesale by the initCoupon responses. updateCoupons and the input_money watcher
     * count usable coupons from these lists.
     */
    private List<UseCouponModel.DataBean> useCouponList = new ArrayList<>();//商家优惠券
    private List<UseCouponModel.DataBean> useBrandCouponList = new ArrayList<>();//品牌优惠券
    private UseCouponModel.DataBean couponsModel;//选择的商家优惠券实体
    UseCouponModel.DataBean brandCouponsModel;//选择的品牌优惠券实体
    private String productPayment;
    private String specialPayment;
    /**
     * newMoney and newAllMoney hold the regular amount and the total from the most recent
     * updateCoupons run. The input_money watcher compares them with coupon thresholds before
     * recalculating, so at that point they still hold the values from before the edit.
     */
    private float newMoney;
    private float newAllMoney;
    float shopCouponMoney = 0;//商家优惠券总面额
    float brandCouponMoney = 0;//品牌优惠券总面额
    /**
     * Sum of the two selected face values. It is recomputed only when a coupon picker returns, and
     * the drop check in updateCoupons and onClickPay read it.
     */
    float allCouponMoney = 0;//优惠券总面额
    /**
     * Discount-type names in the same order as getDiscounts(), so an index chosen in the picker
     * can be used directly as position.
     */
    private List billTypeList = new ArrayList<>();//类型列表

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_pay);
        ButterKnife.bind(this);
        // shopid must already be injected here, because the request is built from it.
        startLoad(shopid);
        // Saves the current MainActivity.closePage into beforePage, then sets it to
        // "shoporder.store".
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "shoporder.store";
        // Wires the brand-coupon row and the discount-type selector. The shop-coupon row and the
        // pay button are bound through @OnClick instead.
        setListener();
    }

    //联网
    public void startLoad(final String shopid) {
        // The loading indicator is dismissed in both callbacks, so it never stays up after the
        // request ends.
        showLoading();
        PresenterHelper.toSubscribe(createObservable(shopid))
                .subscribe(new HttpCallback<BaseDataEntity<NewBusinessModel>>() {
                    @Override
                    public void onSuccess(BaseDataEntity<NewBusinessModel> result) {
                        dismissLoading();
                        businessModel = result.getData();
                        if (businessModel.getDiscounts() != null && businessModel.getDiscounts().size() > 0) {
                            // A launch from CaptureActivity fixes the discount type. The selector
                            // is made unclickable and position is taken from the discount whose id
                            // equals discountId. If no id matches, position keeps its injected
                            // value.
                            if (!StringUtil.isEmpty(fromactivity) && fromactivity.equals("CaptureActivity")) {
                                tvDiscountName.setClickable(false);
                                for (int j = 0; j < businessModel.getDiscounts().size(); j++) {
                                    if (businessModel.getDiscounts().get(j).getId() == Integer.parseInt(discountId)) {
                                        // The loop does not stop at a match, so if several
                                        // discounts shared the id, the last matching index would
                                        // win.
                                        position = j;
                                        tvDiscountName.setText(businessModel.getDiscounts().get(j).getName() + "买单");
                                    }
                                }

                            } else {
                                tvDiscountName.setClickable(true);
                                // Any other launch keeps the injected position, which is 0 when
                                // the extra was absent, and lets the user change it.
                                tvDiscountName.setText(businessModel.getDiscounts().get(position).getName() + "买单");
                            }
                        }
                        // bind runs on every successful load, even when the discount list is
                        // empty, and it indexes that list with position.
                        bind(businessModel);
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        dismissLoading();
                        ToastUtil.show(BusinessPayActivity.this, e.getMessage());
                    }
                });
    }

    private Observable createObservable(final String shopid) {
        // Runs the shop-detail request on the IO scheduler and delivers it on the main thread, so
        // the callbacks may touch views. It is tied to RxLifecycle's destroy binding so it ends
        // with the activity.
        return HttpApi.getInstance(this, "https://api.shop.example/").init().newShopDetail(shopid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).bindOnDestroy());
    }

    /**
     * Resets the screen for the discount type at position. pick_result calls it again after a type
     * change, so each run re-applies the visibility of the special section, rebuilds billTypeList,
     * reloads both coupon lists and re-registers the listeners.
     */
    private void bind(final NewBusinessModel model) {
        // Alipay is preselected on every bind, so onClickPay always has a payment method unless
        // the user changes it.
        ali_check_box.setSelected(true);
        wx_check_box.setEnabled(true);
        tvTip.setVisibility(View.GONE);
        ivDefault.setVisibility(View.GONE);
        // is_special == 1 turns on the special-price section. For any other value the section is
        // hidden, the checkbox is cleared and the special amount is emptied, so later totals treat
        // the special amount as blank.
        if (model.getDiscounts().get(position).getIs_special() == 1) {
            specialLayout.setVisibility(View.VISIBLE);
            toastTv.setText("有购买特价商品");
            toastTv1.setText("特价品消费金额：");
            inputToast.setText("常规品消费金额");
            productName.setText("常规品消费金额");
            productName.setText("常规品减后金额");
        } else {
            specialLayout.setVisibility(View.GONE);
            specialMoneyLayout.setVisibility(View.GONE);
            checkBox.setSelected(false);
            inputNotMoney.setText("");
        }

        ImageLoad.getInstance().glide_load(this, model.img, icon);
        business_name.setText(model.name);
        // Cleared first so that names from a previous bind don't shift the indices away from
        // getDiscounts().
        if (billTypeList.size() > 0) {
            billTypeList.clear();
        }
        for (int j = 0; j < model.getDiscounts().size(); j++) {
            billTypeList.add(model.getDiscounts().get(j).getName());
        }
        // With a single discount type there is nothing to choose, so the selector is hidden.
        tvDiscountName.setVisibility(model.getDiscounts().size() == 1 ? View.GONE : View.VISIBLE);
        if (model.getMember() != null && !TextUtils.isEmpty(model.getMember().getName())) {
            shopownerName.setText("(" + model.getMember().getName() + ")");
        }
        if (!TextUtils.isEmpty(model.getDiscounts().get(position).getSpecial_discount_description())) {
            specialDiscount.setText(model.getDiscounts().get(position).getSpecial_discount_description());
            layoutSpecialDiscount.setVisibility(View.VISIBLE);
            specialDiscountLayout.setVisibility(View.VISIBLE);
            // The special discount value is later divided by 10 in updateCoupons and used as a
            // multiplier. For example, 8 makes special goods cost 0.8 of their price.
            specialDiscountToast.setText(model.getDiscounts().get(position).getSpecial_discount() + "折优惠");
        } else {
            specialDiscountLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.getDiscounts().get(position).getDiscount_description())) {
            lay_discount.setVisibility(View.VISIBLE);
            discount.setText(model.getDiscounts().get(position).getDiscount_description());
            productDiscountLayout.setVisibility(View.VISIBLE);
            // The regular discount is shown the same way. For example, 9 becomes the 0.9
            // multiplier for regular goods.
            productDiscountToast.setText(model.getDiscounts().get(position).getDiscount() + "折优惠");
        }
        if (!TextUtils.isEmpty(money)) {
            input_money.setText(money);
        }
        if (!TextUtils.isEmpty(specialprice)) {
            // A prefilled special amount also ticks the checkbox, so the block after initCoupon
            // shows the special input.
            inputNotMoney.setText(specialprice);
            checkBox.setSelected(true);
        }
        if (!TextUtils.isEmpty(money) || !TextUtils.isEmpty(specialprice)) {
            // When either amount arrived with the intent, neither field can take focus by touch,
            // so the prefilled figures are not edited by tapping.
            input_money.setFocusableInTouchMode(false);
            inputNotMoney.setFocusableInTouchMode(false);
        }
        // Runs before any coupon list has arrived. Both counts therefore show "暂无可用" until
        // initCoupon responds and calls updateCoupons again.
        updateCoupons();
        //初始化查看优惠券
        initCoupon();
        // Brings both special layouts in line with the checkbox state that bind just set.
        if (checkBox.isSelected()) {
            notJoinLayout.setVisibility(View.VISIBLE);
            specialMoneyLayout.setVisibility(View.VISIBLE);
        } else {
            notJoinLayout.setVisibility(View.GONE);
            specialMoneyLayout.setVisibility(View.GONE);

        }
        // Only afterTextChanged does work, so each edit of the special amount triggers a full
        // recalculation.
        inputNotMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCoupons();
            }
        });
        input_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // newAllMoney and newMoney still hold the previous amounts at this point. A coupon
                // with rang_type 1 is tested against the previous total, and any other coupon
                // against the previous regular amount. For example, a shop coupon with full_money
                // 100 and rang_type 0, after a regular amount of 80, sets the flag.
                for (int j = 0; j < useCouponList.size(); j++) {
                    if (useCouponList.get(j).getRang_type() == 1) {
                        if (newAllMoney < useCouponList.get(j).getFull_money()) {

                            // Once set, the flag makes the shop label show the usable count
                            // instead of the selected coupon. Only a new shop coupon pick clears
                            // it.
                            isShopMoneyChanged = true;
                        }
                    } else {
                        if (newMoney < useCouponList.get(j).getFull_money()) {

                            isShopMoneyChanged = true;
                        }
                    }
                }
                for (int i = 0; i < useBrandCouponList.size(); i++) {
                    if (useBrandCouponList.get(i).getRang_type() == 1) {
                        if (newAllMoney < useBrandCouponList.get(i).getFull_money()) {
                            // The same flag rule applies to the brand label; only a new brand pick
                            // clears this flag.
                            isBrandMoneyChanged = true;
                        }
                    } else {
                        if (newMoney < useBrandCouponList.get(i).getFull_money()) {
                            isBrandMoneyChanged = true;
                        }
                    }
                }
                // The recalculation runs after the flags are updated, so the labels it draws
                // reflect them.
                updateCoupons();
            }
        });



        // These two listeners make the payment choices mutually exclusive: checking one clears the
        // other's selection.
        ali_check_box.setOnCheckedChangeListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CircleCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    wx_check_box.setSelected(false);
                }
            }
        });
        wx_check_box.setOnCheckedChangeListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CircleCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    ali_check_box.setSelected(false);
                }
            }
        });

    }
    /**
     * These flags are read in updateCoupons to choose between the usable-count text and the
     * selected-coupon text. The coupon pickers reset them to false.
     */
    boolean isBrandMoneyChanged = false;
    private boolean isShopMoneyChanged = false;

    private void initCoupon() {
        // Fetches the shop coupons and the brand coupons with two independent requests. Each
        // success calls updateCoupons, which reads both lists, so the order of the responses does
        // not matter.
        HttpApi.getInstance(this, "https://api.shop.example/").init().select_coupon(String.valueOf(2), String.valueOf(businessModel.getId()), "0", "0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).bindOnDestroy()).subscribe(new HttpCallback<UseCouponModel>() {
            @Override
            public void onSuccess(UseCouponModel result) {
                Log.e("result", "result " + result.getData().size());
                if (result.getData().size() > 0) {
                    // An empty response leaves the earlier list in place and only relabels.
                    useCouponList = result.getData();
                    updateCoupons();
                } else {
                    coupons_des.setText("暂无可用");
                }
            }

            // A failed request changes nothing, and the label keeps whatever updateCoupons last
            // wrote.
            @Override
            public void onFailure(HttpError e) {

            }
        });
        HttpApi.getInstance(this, "https://api.shop.example/").init().select_brandCoupon(String.valueOf(2), String.valueOf(businessModel.getId()), "0", "0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).bindOnDestroy()).subscribe(new HttpCallback<UseCouponModel>() {
            @Override
            public void onSuccess(UseCouponModel result) {
                Log.e("result", "result " + result.getData().size());
                if (result.getData().size() > 0) {
                    useBrandCouponList = result.getData();
                    updateCoupons();
                } else {
                    couponsPinPaiDes.setText("暂无可用");
                }
            }

            @Override
            public void onFailure(HttpError e) {

            }
        });
    }

    @OnClick(R.id.not_join_layout)
    public void onViewClicked() {
        // The click flips the checkbox, then the special layouts follow the new state.
        if (checkBox.isSelected()) {
            checkBox.setSelected(false);
        } else {
            checkBox.setSelected(true);
        }
        if (checkBox.isSelected()) {
            notJoinLayout.setVisibility(View.VISIBLE);
            specialMoneyLayout.setVisibility(View.VISIBLE);
        } else {
            notJoinLayout.setVisibility(View.GONE);
            specialMoneyLayout.setVisibility(View.GONE);
            // Clearing the special amount also fires its watcher, so unchecking recalculates once
            // through the watcher and once more below.
            inputNotMoney.setText("");
        }
        updateCoupons();
    }
    //更新费用
    @SuppressLint("SetTextI18n")
    final void updateCoupons() {
        if (businessModel == null) {
            // Nothing can be computed until startLoad has delivered the shop and its discount
            // factors.
            return;
        }
        float allMoney = 0;
        float prodecutMoney = NumberUtil.parseFloat(input_money.getText().toString());
        float specialNotMoney = NumberUtil.parseFloat(inputNotMoney.getText().toString());
        // allMoney is the total of the regular and special amounts. It is the base for whole-bill
        // coupons and the divisor in every proportional split below.
        allMoney = specialNotMoney + prodecutMoney;
        newMoney = prodecutMoney;
        newAllMoney = allMoney;
        // These formatted amounts are what the coupon pickers receive, so they always reflect the
        // last recalculation.
        productPayment = NumberUtil.bigNum(prodecutMoney);
        specialPayment = NumberUtil.bigNum(specialNotMoney);
        int shopCouponNum = 0;
        int brandCouponNum = 0;
        // Drops the selected shop coupon when allCouponMoney, which covers both coupons, exceeds
        // its base: the total for rang_type 1, otherwise the regular amount. For example, 30 in
        // coupons with rang_type 0 and a regular amount of 20 clears the selection.
        // shopCouponMoney, allCouponMoney and couponPosition are left unchanged here.
        if (couponsModel != null) {
            if (couponsModel.getRang_type() == 1 && NumberUtil.parseFloat(String.valueOf(allCouponMoney)) > allMoney) {
                couponsModel = null;
            } else if (couponsModel.getRang_type() == 0 && NumberUtil.parseFloat(String.valueOf(allCouponMoney)) > prodecutMoney) {
                couponsModel = null;
            }
        }
        // A shop coupon counts as usable when its full_money threshold is met. The threshold is
        // checked against the total for rang_type 1, otherwise against the regular amount. For
        // example, a threshold of 50 with rang_type 0 is usable with a regular amount of 60 but
        // not with 40.
        for (int i = 0; i < useCouponList.size(); i++) {
            if (useCouponList.get(i).getRang_type() == 1) {

                if (allMoney >= useCouponList.get(i).getFull_money()) {
                    shopCouponNum++;
                }
            } else {
                if (prodecutMoney >= useCouponList.get(i).getFull_money()) {
                    shopCouponNum++;
                }
            }
        }
        if (shopCouponNum==0){
            coupons_des.setText("暂无可用");
        }else{
            // The selected-coupon text appears only when a coupon was picked and the amount has
            // not dropped below a threshold since that pick. Otherwise the usable count is shown
            // in green.
            if (isShopMoneyChanged){
                coupons_des.setText(Html.fromHtml("<font color = '#41C97E'>" + shopCouponNum + "</font>张可用"));
            }else{
                if (couponPosition==-1){
                    coupons_des.setText(Html.fromHtml("<font color = '#41C97E'>" + shopCouponNum + "</font>张可用"));
                }else{
                    coupons_des.setText(ColorPhraseUtil.charsColorPhrase("选中1张，抵扣金额"+shopCouponMoney+"元",0xff999999,0xff41c97e,new String[]{"1",shopCouponMoney+""}));
                }

            }
        }
        //计算品牌优惠券总数
        for (int i = 0; i < useBrandCouponList.size(); i++) {
            // Brand coupons use the same usable-count rule as shop coupons, but count separately.
            if (useBrandCouponList.get(i).getRang_type() == 1) {
                if (allMoney >= useBrandCouponList.get(i).getFull_money()) {
                    brandCouponNum++;
                }
            } else {
                if (prodecutMoney >= useBrandCouponList.get(i).getFull_money()) {
                    brandCouponNum++;
                }
            }
        }
        if (brandCouponNum==0){
            couponsPinPaiDes.setText("暂无可用");
        }else{
            if (isBrandMoneyChanged){
                couponsPinPaiDes.setText(Html.fromHtml("<font color = '#41C97E'>" + brandCouponNum + "</font>张可用"));
            }else{
                if (bradnCouponPosition==-1){
                    couponsPinPaiDes.setText(Html.fromHtml("<font color = '#41C97E'>" + brandCouponNum + "</font>张可用"));
                }else{
                    couponsPinPaiDes.setText(ColorPhraseUtil.charsColorPhrase("选中1张，抵扣金额"+brandCouponMoney+"元",0xff999999,0xff41c97e,new String[]{"1",brandCouponMoney+""}));
                }

            }
        }



        // The entered amounts are shown with the ¥ sign, whatever coupons are applied.
        productMoney.setText("\u00A5" + NumberUtil.bigNum(prodecutMoney));
        specialMoney.setText("\u00A5" + NumberUtil.bigNum(specialNotMoney));

        // The cases below depend on which coupons are selected and on each coupon's rang_type. If
        // allMoney is 0, the float divisions in the split cases give NaN instead of throwing.
        if (couponsModel != null) {
            if (shopCouponNum==0){
                coupons_des.setText("暂无可用");
                // With no usable shop coupon left, its face value is zeroed, so the totals below
                // no longer subtract it.
                shopCouponMoney = 0;
            }else{
                if (isShopMoneyChanged){
                    coupons_des.setText(Html.fromHtml("<font color = '#41C97E'>" + shopCouponNum + "</font>张可用"));
                }else{
                    coupons_des.setText(ColorPhraseUtil.charsColorPhrase("选中1张，抵扣金额"+shopCouponMoney+"元",0xff999999,0xff41c97e,new String[]{"1",shopCouponMoney+""}));
                }
            }
            // The brand label is redrawn here as well, because the branches below depend on the
            // brand selection.
            if (brandCouponsModel != null) {
                if (brandCouponNum==0){
                    couponsPinPaiDes.setText("暂无可用");
                    brandCouponMoney = 0;
                }else{
                    if (isBrandMoneyChanged){
                        couponsPinPaiDes.setText(Html.fromHtml("<font color = '#41C97E'>" + brandCouponNum + "</font>张可用"));
                    }else{
                        couponsPinPaiDes.setText(ColorPhraseUtil.charsColorPhrase("选中1张，抵扣金额"+brandCouponMoney+"元",0xff999999,0xff41c97e,new String[]{"1",brandCouponMoney+""}));
                    }
                }
                //两者均有且全场
                if (couponsModel.getRang_type() == 1 && brandCouponsModel.getRang_type() == 1) {
                    productCouponLayout.setVisibility(View.VISIBLE);
                    specialCouponLayout.setVisibility(View.VISIBLE);
                    //抵扣的特价品钱
                    float cost = ((specialNotMoney / allMoney) * (shopCouponMoney + brandCouponMoney));
                    //常规品消费总额
                    float priceMoney = prodecutMoney - prodecutMoney / allMoney * (shopCouponMoney + brandCouponMoney);
                    float specialprice = (specialNotMoney) - cost;
                    productCouponMoney.setText(NumberUtil.bigNum(priceMoney));
                    discount_money.setText(NumberUtil.bigNum(priceMoney - (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10) * priceMoney) + "");
                    specialCouponMoney.setText(NumberUtil.bigNum(specialprice));
                    specialDiscountMoney.setText(NumberUtil.bigNum((specialprice) - ((NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getSpecial_discount()) / 10) * (specialprice))));
                    pay_money.setText(NumberUtil.bigNum(priceMoney - NumberUtil.parseFloat(discount_money.getText().toString()) +
                            ((specialprice)) - NumberUtil.parseFloat(specialDiscountMoney.getText().toString())));
                } else if (couponsModel.getRang_type() != 1 && brandCouponsModel.getRang_type() == 1) {//两者均有且只有品牌是全场
                    productCouponLayout.setVisibility(View.VISIBLE);
                    specialCouponLayout.setVisibility(View.VISIBLE);
                    //抵扣的特价品钱
                    float cost = ((specialNotMoney / allMoney) * brandCouponMoney);
                    //常规品消费总额
                    float priceMoney;
                    // With no special amount, both coupons come straight off the regular amount
                    // without using cost.
                    if (specialNotMoney == 0) {
                        priceMoney = prodecutMoney - shopCouponMoney - brandCouponMoney;
                    } else {
                        priceMoney = prodecutMoney - shopCouponMoney - (brandCouponMoney - cost);
                    }
                    float specialprice = (specialNotMoney) - cost;
                    productCouponMoney.setText(NumberUtil.bigNum(priceMoney));
                    discount_money.setText(NumberUtil.bigNum(priceMoney - (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10) * priceMoney) + "");
                    specialCouponMoney.setText(NumberUtil.bigNum(specialprice));
                    specialDiscountMoney.setText(NumberUtil.bigNum((specialprice) - ((NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getSpecial_discount()) / 10) * (specialprice))));
                    pay_money.setText(NumberUtil.bigNum(priceMoney - NumberUtil.parseFloat(discount_money.getText().toString()) +
                            ((specialprice)) - NumberUtil.parseFloat(specialDiscountMoney.getText().toString())));
                } else if (couponsModel.getRang_type() == 1 && brandCouponsModel.getRang_type() != 1) {//两者均有且只有店铺是全场
                    // Only the shop coupon is split; the brand coupon comes fully off the regular
                    // amount. Example: regular 80, special 20, shop 10 and brand 5 give cost
                    // 80/100×10 = 8, regular 80−8−5 = 67 and special 20−2 = 18. This branch leaves
                    // both coupon layouts as they were.
                    float cost = prodecutMoney / allMoney * shopCouponMoney;
                    float priceMoney = prodecutMoney - cost - brandCouponMoney;
                    float specialprice = (specialNotMoney) - (shopCouponMoney - cost);
                    productCouponMoney.setText(NumberUtil.bigNum(priceMoney));
                    discount_money.setText(NumberUtil.bigNum(priceMoney - (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10) * priceMoney) + "");
                    specialCouponMoney.setText(NumberUtil.bigNum(specialprice));
                    specialDiscountMoney.setText(NumberUtil.bigNum((specialprice) - ((NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getSpecial_discount()) / 10) * (specialprice))));
                    pay_money.setText(NumberUtil.bigNum(priceMoney - NumberUtil.parseFloat(discount_money.getText().toString()) +
                            ((specialprice)) - NumberUtil.parseFloat(specialDiscountMoney.getText().toString())));
                } else {//两者均有且只有都是非全场
                    productCouponLayout.setVisibility(View.GONE);
                    specialCouponLayout.setVisibility(View.GONE);
                    // Neither coupon covers the whole bill, so both come off the regular amount
                    // and the special amount stays as entered. Example: regular 80 with coupons 10
                    // and 5 gives 65. The factors 9 and 8 then give 65×0.9 + 20×0.8 = 74.5.
                    float priceMoney = prodecutMoney - shopCouponMoney - brandCouponMoney;
                    productCouponMoney.setText(NumberUtil.bigNum(priceMoney));
                    specialCouponMoney.setText(NumberUtil.bigNum(specialNotMoney));
                    discount_money.setText(NumberUtil.bigNum(priceMoney - (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10) * priceMoney) + "");
                    specialDiscountMoney.setText(NumberUtil.bigNum((specialNotMoney) - ((NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getSpecial_discount()) / 10) * (specialNotMoney))));
                    pay_money.setText(NumberUtil.bigNum((priceMoney * (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10)) +
                            ((specialNotMoney) * (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getSpecial_discount()) / 10))));
                }
            } else {
                if (couponsModel.getRang_type() == 1) {
                    //品牌不可用+常规优惠券是全场
                    productCouponLayout.setVisibility(View.VISIBLE);
                    specialCouponLayout.setVisibility(View.VISIBLE);
                    //抵扣的特价品钱
                    float cost = NumberUtil.parseFloat(NumberUtil.bigNum(specialNotMoney / allMoney * NumberUtil.parseFloat(String.valueOf(shopCouponMoney))));
                    //常规品消费总额
                    float priceMoney = prodecutMoney - NumberUtil.parseFloat(String.valueOf(shopCouponMoney)) + cost;
                    float specialprice = (specialNotMoney) - cost;
                    productCouponMoney.setText(NumberUtil.bigNum(priceMoney));
                    discount_money.setText(NumberUtil.bigNum(priceMoney - (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10) * priceMoney) + "");
                    specialCouponMoney.setText(NumberUtil.bigNum(specialprice));
                    specialDiscountMoney.setText(NumberUtil.bigNum((specialprice) - ((NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getSpecial_discount()) / 10) * (specialprice))));
                    pay_money.setText(NumberUtil.bigNum(priceMoney - NumberUtil.parseFloat(discount_money.getText().toString()) +
                            ((specialprice)) - NumberUtil.parseFloat(specialDiscountMoney.getText().toString())));

                } else {
                    //品牌不可用+常规优惠券不是全场
                    productCouponLayout.setVisibility(View.VISIBLE);
                    specialCouponLayout.setVisibility(View.GONE);
                    //常规品消费总额
                    float priceMoney = prodecutMoney - NumberUtil.parseFloat(String.valueOf(shopCouponMoney));
                    productCouponMoney.setText(NumberUtil.bigNum(priceMoney));
                    discount_money.setText(NumberUtil.bigNum(priceMoney - (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10) * priceMoney) + "");
                    specialCouponMoney.setText(NumberUtil.bigNum(specialNotMoney));
                    specialDiscountMoney.setText(NumberUtil.bigNum((specialNotMoney) - ((NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getSpecial_discount()) / 10) * (specialNotMoney))));
                    pay_money.setText(NumberUtil.bigNum((priceMoney * (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10)) +
                            ((specialNotMoney) * (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getSpecial_discount()) / 10))));
                }

            }
        } else {//选择的商家优惠券不存在
            // Without a shop coupon, only the brand selection decides the branch. The brand label
            // is refreshed first, and its face value is zeroed when no brand coupon is usable.
            if (brandCouponsModel != null) {
                if (brandCouponNum==0){
                    couponsPinPaiDes.setText("暂无可用");
                    brandCouponMoney = 0;
                }else{
                    if (isBrandMoneyChanged){
                        couponsPinPaiDes.setText(Html.fromHtml("<font color = '#41C97E'>" + brandCouponNum + "</font>张可用"));
                    }else{
                        couponsPinPaiDes.setText(ColorPhraseUtil.charsColorPhrase("选中1张，抵扣金额"+brandCouponMoney+"元",0xff999999,0xff41c97e,new String[]{"1",brandCouponMoney+""}));
                    }
                }
                if (brandCouponsModel.getRang_type() == 1) {
                    productCouponLayout.setVisibility(View.VISIBLE);
                    specialCouponLayout.setVisibility(View.VISIBLE);
                    //抵扣的特价品钱
                    float cost = NumberUtil.parseFloat(NumberUtil.bigNum(specialNotMoney / allMoney * NumberUtil.parseFloat(String.valueOf(brandCouponMoney))));
                    //常规品消费总额
                    float priceMoney = prodecutMoney - NumberUtil.parseFloat(String.valueOf(brandCouponMoney)) + cost;
                    float specialprice = (specialNotMoney) - cost;
                    productCouponMoney.setText(NumberUtil.bigNum(priceMoney));
                    discount_money.setText(NumberUtil.bigNum(priceMoney - (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10) * priceMoney) + "");
                    specialCouponMoney.setText(NumberUtil.bigNum(specialprice));
                    specialDiscountMoney.setText(NumberUtil.bigNum((specialprice) - ((NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getSpecial_discount()) / 10) * (specialprice))));
                    pay_money.setText(NumberUtil.bigNum(priceMoney - NumberUtil.parseFloat(discount_money.getText().toString()) +
                            ((specialprice)) - NumberUtil.parseFloat(specialDiscountMoney.getText().toString())));
                } else {
                    productCouponLayout.setVisibility(View.VISIBLE);
                    specialCouponLayout.setVisibility(View.GONE);
                    NumberUtil.bigNum(specialNotMoney / allMoney * NumberUtil.parseFloat(String.valueOf(brandCouponMoney)));
                    //常规品消费总额
                    float priceMoney = prodecutMoney - brandCouponMoney;
                    productCouponMoney.setText(NumberUtil.bigNum(priceMoney));
                    discount_money.setText(NumberUtil.bigNum(priceMoney - (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10) * priceMoney) + "");
                    specialCouponMoney.setText(NumberUtil.bigNum(specialNotMoney));
                    specialDiscountMoney.setText(NumberUtil.bigNum((specialNotMoney) - ((NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getSpecial_discount()) / 10) * (specialNotMoney))));
                    pay_money.setText(NumberUtil.bigNum(priceMoney - NumberUtil.parseFloat(discount_money.getText().toString()) +
                            ((specialNotMoney)) - NumberUtil.parseFloat(specialDiscountMoney.getText().toString())));
                }
            } else {
                // With no coupon at all, each amount gets only its discount factor. Example:
                // regular 80 at 9 and special 20 at 8 give 72+16 = 88.
                productCouponLayout.setVisibility(View.GONE);
                specialCouponLayout.setVisibility(View.GONE);
                productCouponMoney.setText(NumberUtil.bigNum(prodecutMoney));
                specialCouponMoney.setText(NumberUtil.bigNum(specialNotMoney));
                discount_money.setText(NumberUtil.bigNum(prodecutMoney - (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10) * prodecutMoney) + "");
                specialDiscountMoney.setText(NumberUtil.bigNum((specialNotMoney) - ((NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getSpecial_discount()) / 10) * (specialNotMoney))));
                pay_money.setText(NumberUtil.bigNum((prodecutMoney * (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10)) +
                        ((specialNotMoney) * (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getSpecial_discount()) / 10))));
            }
        }
    }

    @OnClick(R.id.select_coupons)
    public void onClickSelectCoupons() {
        if (businessModel == null) {
            return;
        }
        // Opens the shop-coupon picker with type "shop". It passes the amounts from the last
        // recalculation, so the picker can judge thresholds, and the earlier choice when there is
        // one.
        Intent intent = new Intent(BusinessPayActivity.this, SelectCouponActivity.class).putExtra("shopid", String.valueOf(businessModel.getId())).putExtra("productPayment", productPayment).putExtra("specialPayment", specialPayment).putExtra("type", "shop");
        if (couponPosition >= 0) {
            intent.putExtra("position", couponPosition);
        }
        // A fresh request code comes from Generator.generateUniqueId, and the listener receives
        // the result directly instead of through onActivityResult.
        startActivityForResult(intent, Generator.generateUniqueId(), new OnActivityResultListener() {
            @Override
            public void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
                if (resultCode == RESULT_OK) {
                    couponsModel = (UseCouponModel.DataBean) data.getSerializableExtra("data");
                    if (couponsModel != null) {
                        // Float.parseFloat expects getMoney to be a numeric string. The coupon is
                        // also stored under "shop_coupon" until payment ends or the activity is
                        // destroyed.
                        shopCouponMoney = Float.parseFloat(couponsModel.getMoney());
                        SpUtils.put(instance, "shop_coupon", couponsModel);
                    }
                    allCouponMoney = shopCouponMoney + brandCouponMoney;
                    // A result without a position extra records 0. Resetting the flag makes the
                    // label show the picked coupon again.
                    couponPosition = data.getIntExtra("position", 0);
                    isShopMoneyChanged = false;
                    updateCoupons();
                }
            }
        });
    }

    @OnClick(R.id.pay_bt)
    public void onClickPay() {
        if (businessModel == null) {
            return;
        }
        //全部金额
        String prodectMoney = input_money.getText().toString();
        //特价品的总金额
        String specIalAllMoney = inputNotMoney.getText().toString();
        // At least one amount must be entered. An empty special amount is later sent as "0".
        if (TextUtils.isEmpty(prodectMoney) && TextUtils.isEmpty(specIalAllMoney)) {
            //全部金额为空
            ToastandLog.uiToast(BusinessPayActivity.this, "请输入金额");
            return;
        }
        double money = 0.0;
        //常规品
        if (couponsModel == null && brandCouponsModel == null) {
            // money is the regular amount times discount/10, less allCouponMoney when either
            // coupon is chosen. Example: regular 80, factor 9 and 15 in coupons give 72−15 = 57.
            // The special amount is not part of this figure.
            money = NumberUtil.parseDouble(prodectMoney) * (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10);
        } else {
            money = NumberUtil.parseDouble(prodectMoney) * (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10)-NumberUtil.parseFloat(String.valueOf(allCouponMoney));
        }
        String couponId;
        // "0" is sent when no coupon of that kind is selected.
        if (couponsModel == null) {
            couponId = "0";
        } else {
            couponId = String.valueOf(couponsModel.getId());
        }
        String brandCouponId;
        if (brandCouponsModel == null) {
            brandCouponId = "0";
        } else {
            brandCouponId = String.valueOf(brandCouponsModel.getId());
        }
        // The checkboxes map to payment_id: "2" for Alipay and "1" for WeChat. If neither is
        // selected, the user is asked to choose.
        if (ali_check_box.isSelected()) {
            //支付宝支付
            pay(couponId,brandCouponId, prodectMoney, specIalAllMoney, businessModel.getDiscounts().get(position).getDiscount(), NumberUtil.bigNum(money), "2", String.valueOf(businessModel.id), String.valueOf(businessModel.getDiscounts().get(position).getId()));
        } else if (wx_check_box.isSelected()) {
            pay(couponId,brandCouponId, prodectMoney, specIalAllMoney, businessModel.getDiscounts().get(position).getDiscount(), NumberUtil.bigNum(money), "1", String.valueOf(businessModel.id), String.valueOf(businessModel.getDiscounts().get(position).getId()));
        } else {
            //请选择
            ToastandLog.uiToast(BusinessPayActivity.this, "请选择支付方式哦~");
        }
    }

    private void pay(String couponId,String brandCouponId, String prodectMoney, String specIalAllMoney, String discount, String payMoney, String payType, String shopId, String businessId) {
        // payType is stored so back can tell an Alipay result apart.
        this.payType = payType;
        if (TextUtils.isEmpty(specIalAllMoney)) {
            specIalAllMoney = "0";
        }
        if (TextUtils.isEmpty(couponId)) {
            couponId = "0";
        }
        if (TextUtils.isEmpty(prodectMoney)) {
            prodectMoney = "0";
        }
        showLoading();
        // The server receives the raw entered amounts, the coupon ids, the payment id, the shop
        // and the discount id, not any figure computed on this screen.
        FormBody body = new FormBody.Builder()
                .add("shop_coupon_member_id", couponId)
                .add("brand_coupon_member_id", brandCouponId)
                .add("amount", prodectMoney)
                .add("special_amount", specIalAllMoney)
                .add("payment_id", payType)
                .add("shop_id", shopId)
                .add("shop_discount_id", businessId).build();
        HttpApi.getInstance(this, "https://api.shop.example/").init().shop_order(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).bindOnDestroy()).subscribe(new HttpCallback<BaseDataEntity<PayModel>>() {
            @Override
            public void onSuccess(BaseDataEntity<PayModel> result) {
                dismissLoading();
                payModel = result.getData();
                // The response decides the channel. A non-empty alipay string goes to the Alipay
                // flow, and anything else starts WeChat payment for shop_order_id.
                if (!TextUtils.isEmpty(payModel.alipay)) {
                    //阿里支付
                    PayUtils.getInstance().ali2(payModel.alipay, BusinessPayActivity.this, payModel);
                } else {
                    //微信支付
                    new WXPayUtils.WXPayBuilder().setShop_order_id(payModel.shop_order_id).build().toWXPayNotSign(BusinessPayActivity.this, "shoporder");
                }
            }

            // On failure the loading state is cleared and the error message is shown.
            @Override
            public void onFailure(HttpError e) {
                dismissLoading();
                ToastUtil.show(BusinessPayActivity.this, e.getMessage());
            }
        });
    }

    @Override
    public void back(Map<String, String> map) {
        // Alipay result callback. It acts only for an Alipay payment with a known order id. The
        // map is not inspected, so every result leads to the order screen.
        if (payType.equals("2") && payModel != null && !TextUtils.isEmpty(payModel.shop_order_id)) {
            try {
                // Pauses the calling thread for 500 ms before opening the order.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // shop_order_id must be numeric, because Integer.valueOf throws NumberFormatException
            // otherwise.
            startActivity(new Intent(BusinessPayActivity.this, OrderShopActivity.class).putExtra("id", Integer.valueOf(payModel.shop_order_id)));
            finish();
            // The stored coupon selections are cleared once the payment flow has handed off to the
            // order screen.
            SpUtils.deleShare(instance, "shop_coupon");
            SpUtils.deleShare(instance, "brand_coupon");
        }
    }

    @Override
    public void reBackToActivity(EventResult resultEvent) {
        // Event-bus results with the tags "pay_succeeded" and "pay_fail" both open the order
        // details and clear the stored coupons, and other tags are ignored. Both need payModel,
        // which pay's success callback sets.
        if (resultEvent.getTag().equals("pay_succeeded")) {
            startActivity(new Intent(BusinessPayActivity.this, OrderShopActivity.class).putExtra("id", Integer.valueOf(payModel.shop_order_id)));
            finish();
            SpUtils.deleShare(instance, "shop_coupon");
            SpUtils.deleShare(instance, "brand_coupon");

        } else if (resultEvent.getTag().equals("pay_fail")) {
            startActivity(new Intent(BusinessPayActivity.this, OrderShopActivity.class).putExtra("id", Integer.valueOf(payModel.shop_order_id)));
            finish();
            SpUtils.deleShare(instance, "shop_coupon");
            SpUtils.deleShare(instance, "brand_coupon");

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setListener() {
        final BusinessPayActivity activity = BusinessPayActivity.this;
        // The brand-coupon row mirrors onClickSelectCoupons, but with type "brand" and its own
        // position and model fields.
        selectPinPaiCoupons.setOnClickListener(view -> {
            if (activity.businessModel == null) {
                return;
            }
            Intent intent = new Intent(activity, SelectCouponActivity.class)
                    .putExtra("shopid", String.valueOf(activity.businessModel.getId()))
                    .putExtra("productPayment", activity.productPayment)
                    .putExtra("specialPayment", activity.specialPayment)
                    .putExtra("type", "brand");
            if (activity.bradnCouponPosition >= 0) {
                intent.putExtra("position", activity.bradnCouponPosition);
            }
            activity.startActivityForResult(intent, Generator.generateUniqueId(), new OnActivityResultListener() {
                @Override
                public void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
                    // Brand picks are accepted only with result code 1002, whereas the shop picker
                    // expects RESULT_OK.
                    if (resultCode == 1002) {
                        brandCouponsModel = (UseCouponModel.DataBean) data.getSerializableExtra("data");
                        if (brandCouponsModel != null) {
                            // The face value is stored under "brand_coupon", and the coupon total
                            // is recomputed from both face values.
                            brandCouponMoney = Float.parseFloat(brandCouponsModel.getMoney());
                            SpUtils.put(instance, "brand_coupon", brandCouponsModel);
                        }
                        allCouponMoney = shopCouponMoney + brandCouponMoney;
                        bradnCouponPosition = data.getIntExtra("position", 0);
                        isBrandMoneyChanged = false;
                        updateCoupons();
                    }

                }
            });
        });
        tvDiscountName.setOnClickListener(v -> {
            // The keyboard is hidden before the picker opens. The tag 100009225 is how pick_result
            // recognises the answer.
            WindowUtils.hideInput(activity);
            PickUtils.add_pickview(activity, "买单类型", billTypeList, null, null, activity, 100009225);
        });
    }

    @Override
    public void pick_result(int position, int valueint1, int valueint2, int TAG) {
        // Picker results with any other tag are ignored.
        if (TAG == 100009225) {
            // The new index comes straight from billTypeList, which bind keeps aligned with
            // getDiscounts(). Rebinding then redraws the screen for that discount type.
            this.position = position;
            tvDiscountName.setText(billTypeList.get(position).toString()+"买单");
            bind(businessModel);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the stored coupon selections so they do not outlive this screen.
        SpUtils.deleShare(instance, "shop_coupon");
        SpUtils.deleShare(instance, "brand_coupon");
    }
}
