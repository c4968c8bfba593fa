/*
 * Lets the user enter an amount and an optional special-price amount for a shop, shows the
 * discounted total, and then opens the "/shop/receivables" screen with the results. onCreate binds
 * the views and calls initData, which requests the shop detail for shopid and builds the clickable
 * hint spans. On success, bind() fills the labels from the discount at index position, registers
 * text watchers and computes the totals once; each later edit reruns updateCoupons. Choosing
 * another discount type through the PickUtils picker sets position in pick_result and runs bind
 * again. The collection button sends the amounts, the shown total, the shop image and discountid
 * to the next screen.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receivables;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.PresenterHelper;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.list.NewBusinessModel;
import com.quanoto.xj.quanoto.init.view.CommonCheckBox;
import com.quanoto.xj.quanoto.init.view.dialog.ScanCodeDialog;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/shop/receivablesinput")
public class ShopCollectionActivity extends BaseActivity implements PickUtils.Pickviewinterface {
    @BindView(R.id.input_money)
    EditText inputMoney;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.discount_money)
    TextView discountMoney;
    @BindView(R.id.lay_discount)
    LinearLayout layDiscount;
    @BindView(R.id.check_box)
    CommonCheckBox checkBox;
    @BindView(R.id.toast_tv)
    TextView toastTv;
    @BindView(R.id.toast_tv1)
    TextView toastTv1;
    @BindView(R.id.input_not_money)
    EditText inputNotMoney;
    @BindView(R.id.special_discount)
    TextView specialDiscount;
    @BindView(R.id.special_discount_money)
    TextView specialDiscountMoney;
    @BindView(R.id.layout_special_discount)
    LinearLayout layoutSpecialDiscount;
    @BindView(R.id.not_join_layout)
    LinearLayout notJoinLayout;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.collection_bt)
    TextView collectionBt;
    /**
     * It is the argument of the shop detail request in initData, and it is forwarded unchanged to
     * the next screen.
     */
    @Autowired
    public String shopid;
    @BindView(R.id.toast_content)
    TextView toastContent;
    @BindView(R.id.is_spec_layout)
    LinearLayout isSpecLayout;
    @BindView(R.id.tv_discount_name)
    TextView tvDiscountName;
    /**
     * It stays null until the detail request succeeds, and while it is null updateCoupons returns
     * without touching the money labels.
     */
    private NewBusinessModel businessModel;
    /**
     * Set from the selected discount in bind; it stays 0 when the shop has no discounts, and it is
     * sent on as a string.
     */
    private int discountid=0;
    /**
     * Holds the discount names in getDiscounts() order, so the index the picker returns also
     * points at the matching discount.
     */
    private List billTypeList=new ArrayList();
    /**
     * Index of the selected discount within getDiscounts(); it starts at the first entry and only
     * pick_result changes it.
     */
    private int position=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_collection);
        // The views must be bound before initData, because initData appends spans to toastContent
        // straight away and its callback fills the other views.
        ButterKnife.bind(this);
        initData();
    }


    /**
     * Refreshes every discount-dependent view for the entry at position and wires the two amount
     * inputs to updateCoupons. It runs after the first load and again after every pick.
     */
    private void bind(NewBusinessModel b) {
        // Each bind first clears the checkbox selection, then shows or hides notJoinLayout to
        // match it.
        checkBox.setSelected(false);
        if (checkBox.isSelected()) {
            notJoinLayout.setVisibility(View.VISIBLE);
        } else {
            notJoinLayout.setVisibility(View.GONE);
        }
        // With exactly one discount there is nothing to choose, so the picker label and the
        // discount row are hidden. With null, zero or several discounts they stay visible.
        tvDiscountName.setVisibility(b.getDiscounts()!=null&&b.getDiscounts().size()==1?View.GONE:View.VISIBLE);
        layDiscount.setVisibility(b.getDiscounts()!=null&&b.getDiscounts().size() == 1 ? View.GONE : View.VISIBLE);
        if (b.getDiscounts()!=null&&b.getDiscounts().size()>0) {
            // An is_special value of 1 marks the selected discount as having a separate
            // special-price rate, and only then is the special section shown.
            isSpecLayout.setVisibility(b.getDiscounts().get(position).getIs_special() == 1?View.VISIBLE:View.GONE);
            tvDiscountName.setText(b.getDiscounts().get(position).getName()+"买单");
            discountid=b.getDiscounts().get(position).getId();
            // The list is rebuilt on each bind so that repeated picks do not append duplicate
            // names.
            if (billTypeList.size()>0){
                billTypeList.clear();
            }
            for (int i = 0; i < b.getDiscounts().size() ; i++) {
                billTypeList.add(b.getDiscounts().get(i).getName());
            }
            // These labels and the special discount row are written only in the special case; when
            // the discount is not special, they keep their earlier content.
            if (b.getDiscounts().get(position).getIs_special() == 1) {
                toastTv.setText("有购买特价商品");
                toastTv1.setText("特价品消费金额：");
                layoutSpecialDiscount.setVisibility(View.VISIBLE);
                specialDiscount.setText(b.getDiscounts().get(position).getSpecial_discount_description());
            }
            // getDiscount() is a rate out of ten and is shown as it stands; for example "8"
            // displays as 8折, and updateCoupons turns it into a paid fraction of 0.8.
            discount.setText("通过平台支付，享" + b.getDiscounts().get(position).getDiscount() + "折优惠");
        }
        // Both inputs recompute the totals after every edit; the before and on-change callbacks
        // are intentionally empty.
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
        inputMoney.addTextChangedListener(new TextWatcher() {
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
        // Computes the totals once for the current inputs, because the watchers only fire on later
        // edits.
        updateCoupons();
    }


    /**
     * Computes total = discount/10 × m + special_discount/10 × not_m for the entry at position,
     * before bigNum formats it. For example, m=100 with discount "8" gives 80, and not_m=50 with
     * special_discount "9" gives 45, so the total is ¥125 and the two savings rows show -¥20 and
     * -¥5.
     */
    private void updateCoupons() {
        // With no shop loaded or no discounts, the money labels are left as they are.
        if (businessModel==null||businessModel.getDiscounts()==null||businessModel.getDiscounts().size()==0){
            return;
        }
        float m = NumberUtil.parseFloat(inputMoney.getText().toString());
        float not_m = NumberUtil.parseFloat(inputNotMoney.getText().toString());
        payMoney.setText("¥" + NumberUtil.bigNum((NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10f * m)
                + (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getSpecial_discount()) / 10f * not_m)
        ));
        discountMoney.setText("-¥" + NumberUtil.bigNum(m - (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getDiscount()) / 10f * m)));
        specialDiscountMoney.setText("-¥" + NumberUtil.bigNum(not_m - (NumberUtil.parseFloat(businessModel.getDiscounts().get(position).getSpecial_discount()) / 10f * not_m)));
    }

    @OnClick({R.id.check_box, R.id.collection_bt, R.id.tv_discount_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_box:
                // Toggles the selection, then shows notJoinLayout only while the checkbox is
                // selected.
                if (checkBox.isSelected()) {
                    checkBox.setSelected(false);
                } else {
                    checkBox.setSelected(true);
                }
                if (checkBox.isSelected()) {
                    notJoinLayout.setVisibility(View.VISIBLE);
                } else {
                    notJoinLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.collection_bt:
                // Only the main amount is required; the special amount goes through parseDouble
                // and bigNum even when it is empty.
                if (TextUtils.isEmpty(inputMoney.getText().toString())) {
                    ToastUtil.show(ShopCollectionActivity.this, "请设置收款金额~");
                    return;
                }
                String money = NumberUtil.bigNum(NumberUtil.parseDouble(inputMoney.getText().toString()));
                String specialprice = NumberUtil.bigNum(NumberUtil.parseDouble(inputNotMoney.getText().toString()));
                // The total is read back from payMoney's text, so it carries the "¥" prefix that
                // updateCoupons wrote.
                String toatalmoney = payMoney.getText().toString();
                // des is always sent empty, url is the shop image or null before the detail has
                // loaded, and discountid is sent as text, which matches the String field that the
                // next screen's injector fills.
                ARouter.getInstance().build("/shop/receivables")
                        .withString("money", money)
                        .withString("specialprice", specialprice)
                        .withString("toatalmoney", toatalmoney)
                        .withString("des", "")
                        .withString("url", businessModel == null ? null : businessModel.img)
                        .withString("shopid", shopid)
                        .withString("discountid",String.valueOf(discountid))
                        .navigation();

                break;
            case R.id.tv_discount_name:
                // Hides the keyboard so that it does not cover the picker.
                WindowUtils.hideInput(this);
                // This flag value is the one pick_result checks before treating the result as a
                // discount choice.
                PickUtils.add_pickview(this, "买单类型", billTypeList, null, null, this, 100009225);
                break;
        }
    }


    /**
     * Starts the shop detail request and builds the clickable hint. The request answers later on
     * the main thread, so the spans exist before businessModel is set.
     */
    private void initData() {
        showLoading();
        PresenterHelper.toSubscribe(createObservable(shopid))
                .subscribe(new HttpCallback<BaseDataEntity<NewBusinessModel>>() {

                    @Override
                    public void onSuccess(BaseDataEntity<NewBusinessModel> result) {
                        dismissLoading();
                        // The returned data is handed straight to bind.
                        businessModel = result.getData();
                        bind(businessModel);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                        ToastUtil.show(ShopCollectionActivity.this, error.getMessage());
                    }
                });

        SpannableString spanableInfo = new SpannableString("（扫码下载APP）");
        SpannableString spanableInfo1 = new SpannableString("、");
        SpannableString spanableInfo2 = new SpannableString("（扫码领券）");
        // Opens the scan dialog in mode "0" and passes businessModel as it stands, even if the
        // detail has not loaded yet.
        spanableInfo.setSpan(new ClickableSpan() {

            public void onClick(View view) {
                avoidHintColor(view);
                ScanCodeDialog.create(instance, businessModel, "0").setCancelable(false).show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text in green without an underline.
                ds.setColor(Color.parseColor("#41C97E"));
                ds.setUnderlineText(false);
            }
        }, 0, spanableInfo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanableInfo2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                avoidHintColor(widget);
                // The coupon code names the shop, so it needs the shop to have loaded.
                if (businessModel == null) {
                    return;
                }
                ScanCodeDialog.create(instance, businessModel, "1").setCancelable(false).show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#41C97E"));
                ds.setUnderlineText(false);
            }
        }, 0, spanableInfo2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        toastContent.append(spanableInfo);
        toastContent.append(spanableInfo1);
        toastContent.append(spanableInfo2);
        // Without LinkMovementMethod, the ClickableSpans would never receive taps.
        toastContent.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * Makes the tap highlight transparent so that a tapped span is not left shaded; views that are
     * not TextViews are ignored.
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Performs the request on the IO scheduler, delivers the result on the main thread, and ties
     * the subscription to the activity's destroy event through RxLifecycle.
     */
    private Observable createObservable(String shopid) {
        return HttpApi.getInstance(this, "https://api.shop.example/")
                .init()
                .newShopDetail(shopid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());

    }

    /**
     * d1 is an index into billTypeList, which follows getDiscounts() order. Other flags are
     * ignored, and the rebind refreshes the labels, discountid and totals for the newly chosen
     * discount.
     */
    @Override
    public void pick_result(int d1, int d2, int d3, int flag) {
        if (flag==100009225){
            tvDiscountName.setText(billTypeList.get(d1).toString()+"买单");
            position=d1;
            bind(businessModel);
        }

    }
}
