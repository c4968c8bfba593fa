/*
 * ButterKnife binding for the pay screen. The constructor looks up each required view by id,
 * assigns it to the matching activity field, and wires three of the views to click handlers
 * through debouncing listeners: pay_bt to onClickPay, check_box to onViewClicked and
 * select_coupons to onClickSelectCoupons. unbind nulls every field and then detaches those three
 * listeners, using view references kept for that purpose. The constructor must run before the
 * activity reads any field, and unbind may run once.
 */
package com.quanoto.xj.quanoto.init.shop.business.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.init.view.CommonCheckBox;

public class BusinessPayActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses it as its already-unbound flag.
     */
    private BusinessPayActivity target;

    /**
     * References to the three views that get click listeners, kept so unbind can remove the
     * listeners after the activity's own fields are cleared.
     */
    private View payBtView;
    private View checkBoxView;
    private View selectCouponsView;

    @UiThread
    public BusinessPayActivity_ViewBinding(BusinessPayActivity target) {
        // Without an explicit source, lookups search the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessPayActivity_ViewBinding(final BusinessPayActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the raw lookup result until castView types it
        // and the matching kept field stores it.
        View view;
        // findRequiredViewAsType throws, naming the field, if the id is absent or the view has
        // another type, so the layout must contain every id used here.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundedImageView.class);
        target.business_name = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'business_name'", TextView.class);
        target.input_money = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'input_money'", EditText.class);
        target.coupons_des = Utils.findRequiredViewAsType(source, R.id.coupons_des, "field 'coupons_des'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        // Bound as a plain View with no type check.
        target.lay_discount = Utils.findRequiredView(source, R.id.lay_discount, "field 'lay_discount'");
        target.discount_money = Utils.findRequiredViewAsType(source, R.id.discount_money, "field 'discount_money'", TextView.class);
        target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
        // The description string names both the field and the handler, so a missing view is
        // reported against both.
        view = Utils.findRequiredView(source, R.id.pay_bt, "field 'pay_bt' and method 'onClickPay'");
        target.pay_bt = Utils.castView(view, R.id.pay_bt, "field 'pay_bt'", TextView.class);
        payBtView = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable is posted back
        // to the main thread, so a quick double tap reaches onClickPay once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPay();
            }
        });
        // The two payment option boxes are bound without a click listener.
        target.ali_check_box = Utils.findRequiredViewAsType(source, R.id.ali_check_box, "field 'ali_check_box'", CircleCheckBox.class);
        target.wx_check_box = Utils.findRequiredViewAsType(source, R.id.wx_check_box, "field 'wx_check_box'", CircleCheckBox.class);
        // The id check_box maps to the field checkBox, and its clicks go to onViewClicked.
        view = Utils.findRequiredView(source, R.id.check_box, "field 'checkBox' and method 'onViewClicked'");
        target.checkBox = Utils.castView(view, R.id.check_box, "field 'checkBox'", CommonCheckBox.class);
        checkBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.inputNotMoney = Utils.findRequiredViewAsType(source, R.id.input_not_money, "field 'inputNotMoney'", EditText.class);
        target.notJoinLayout = Utils.findRequiredViewAsType(source, R.id.not_join_layout, "field 'notJoinLayout'", LinearLayout.class);
        target.shopownerName = Utils.findRequiredViewAsType(source, R.id.shopowner_name, "field 'shopownerName'", TextView.class);
        // The coupon row is a clickable LinearLayout whose clicks go to onClickSelectCoupons.
        view = Utils.findRequiredView(source, R.id.select_coupons, "field 'selectCoupons' and method 'onClickSelectCoupons'");
        target.selectCoupons = Utils.castView(view, R.id.select_coupons, "field 'selectCoupons'", LinearLayout.class);
        selectCouponsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectCoupons();
            }
        });
        // toastTv and toastTv1 are separate TextViews under the ids toast_tv and toast_tv1.
        target.toastTv = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'toastTv'", TextView.class);
        target.toastTv1 = Utils.findRequiredViewAsType(source, R.id.toast_tv1, "field 'toastTv1'", TextView.class);
        target.specialDiscount = Utils.findRequiredViewAsType(source, R.id.special_discount, "field 'specialDiscount'", TextView.class);
        target.specialDiscountMoney = Utils.findRequiredViewAsType(source, R.id.special_discount_money, "field 'specialDiscountMoney'", TextView.class);
        target.layoutSpecialDiscount = Utils.findRequiredViewAsType(source, R.id.layout_special_discount, "field 'layoutSpecialDiscount'", LinearLayout.class);
        // couponLine, like lay_discount, is untyped, so any view class under that id is accepted.
        target.couponLine = Utils.findRequiredView(source, R.id.coupon_line, "field 'couponLine'");
        target.selectPayLayout = Utils.findRequiredViewAsType(source, R.id.select_pay_layout, "field 'selectPayLayout'", LinearLayout.class);
        target.specialLayout = Utils.findRequiredViewAsType(source, R.id.special_layout, "field 'specialLayout'", LinearLayout.class);
        // The product and special groups bind matching sets: name, money, coupon tip and amount,
        // discount tip, and their layouts.
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
        target.productMoney = Utils.findRequiredViewAsType(source, R.id.product_money, "field 'productMoney'", TextView.class);
        target.productCouponToast = Utils.findRequiredViewAsType(source, R.id.product_coupon_toast, "field 'productCouponToast'", TextView.class);
        target.productCouponMoney = Utils.findRequiredViewAsType(source, R.id.product_coupon_money, "field 'productCouponMoney'", TextView.class);
        target.productCouponLayout = Utils.findRequiredViewAsType(source, R.id.product_coupon_layout, "field 'productCouponLayout'", LinearLayout.class);
        target.productDiscountToast = Utils.findRequiredViewAsType(source, R.id.product_discount_toast, "field 'productDiscountToast'", TextView.class);
        target.productDiscountLayout = Utils.findRequiredViewAsType(source, R.id.product_discount_layout, "field 'productDiscountLayout'", LinearLayout.class);
        target.discountMoneyLayout = Utils.findRequiredViewAsType(source, R.id.discount_money_layout, "field 'discountMoneyLayout'", LinearLayout.class);
        target.specialName = Utils.findRequiredViewAsType(source, R.id.special_name, "field 'specialName'", TextView.class);
        target.specialMoney = Utils.findRequiredViewAsType(source, R.id.special_money, "field 'specialMoney'", TextView.class);
        target.specialCouponToast = Utils.findRequiredViewAsType(source, R.id.special_coupon_toast, "field 'specialCouponToast'", TextView.class);
        target.specialCouponMoney = Utils.findRequiredViewAsType(source, R.id.special_coupon_money, "field 'specialCouponMoney'", TextView.class);
        target.specialCouponLayout = Utils.findRequiredViewAsType(source, R.id.special_coupon_layout, "field 'specialCouponLayout'", LinearLayout.class);
        target.specialDiscountToast = Utils.findRequiredViewAsType(source, R.id.special_discount_toast, "field 'specialDiscountToast'", TextView.class);
        target.specialDiscountLayout = Utils.findRequiredViewAsType(source, R.id.special_discount_layout, "field 'specialDiscountLayout'", LinearLayout.class);
        target.specialMoneyLayout = Utils.findRequiredViewAsType(source, R.id.special_money_layout, "field 'specialMoneyLayout'", LinearLayout.class);
        target.inputToast = Utils.findRequiredViewAsType(source, R.id.input_toast, "field 'inputToast'", TextView.class);
        // selectPinPaiCoupons is bound without a click listener, unlike selectCoupons.
        target.selectPinPaiCoupons = Utils.findRequiredViewAsType(source, R.id.select_pinPaiCoupons, "field 'selectPinPaiCoupons'", LinearLayout.class);
        // The id coupons_pingPaiDes is spelled differently from the field couponsPinPaiDes; the id
        // string must match the layout, not the field.
        target.couponsPinPaiDes = Utils.findRequiredViewAsType(source, R.id.coupons_pingPaiDes, "field 'couponsPinPaiDes'", TextView.class);
        target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvDiscountName'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // ivDefault is the only plain ImageView field; icon uses RoundedImageView.
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and then clearing target first makes a repeated unbind fail with
        // IllegalStateException instead of nulling the fields twice.
        BusinessPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbind.
        target.icon = null;
        target.business_name = null;
        target.input_money = null;
        target.coupons_des = null;
        target.discount = null;
        target.lay_discount = null;
        target.discount_money = null;
        target.pay_money = null;
        target.pay_bt = null;
        target.ali_check_box = null;
        target.wx_check_box = null;
        target.checkBox = null;
        target.inputNotMoney = null;
        target.notJoinLayout = null;
        target.shopownerName = null;
        target.selectCoupons = null;
        target.toastTv = null;
        target.toastTv1 = null;
        target.specialDiscount = null;
        target.specialDiscountMoney = null;
        target.layoutSpecialDiscount = null;
        target.couponLine = null;
        target.selectPayLayout = null;
        target.specialLayout = null;
        target.productName = null;
        target.productMoney = null;
        target.productCouponToast = null;
        target.productCouponMoney = null;
        target.productCouponLayout = null;
        target.productDiscountToast = null;
        target.productDiscountLayout = null;
        target.discountMoneyLayout = null;
        target.specialName = null;
        target.specialMoney = null;
        target.specialCouponToast = null;
        target.specialCouponMoney = null;
        target.specialCouponLayout = null;
        target.specialDiscountToast = null;
        target.specialDiscountLayout = null;
        target.specialMoneyLayout = null;
        target.inputToast = null;
        target.selectPinPaiCoupons = null;
        target.couponsPinPaiDes = null;
        target.tvDiscountName = null;
        target.tvTip = null;
        target.ivDefault = null;

        // Listeners are removed last, through the kept references, because the activity fields no
        // longer point at these views; each kept reference is then cleared.
        payBtView.setOnClickListener(null);
        payBtView = null;
        checkBoxView.setOnClickListener(null);
        checkBoxView = null;
        selectCouponsView.setOnClickListener(null);
        selectCouponsView = null;
    }
}
