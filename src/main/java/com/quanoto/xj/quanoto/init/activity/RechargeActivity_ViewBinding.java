/*
 * Binds fourteen views of RechargeActivity into its fields and routes taps on the pay button to
 * onViewClicked. Each view is looked up under the given root, which is the decor view when the
 * one-argument constructor is used, so the layout must already be set. A missing id or a wrong
 * type fails with the field named in the message. unbind clears the fields and the pay button's
 * listener, so the views no longer hold the activity.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;

public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;
    /**
     * Keeps the pay button as a plain View so unbind can remove its listener after target.payBt
     * has been nulled.
     */
    private View payBtView;
    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
        this.target = target;
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.moneyIcon = Utils.findRequiredViewAsType(source, R.id.money_icon, "field 'moneyIcon'", TextView.class);
        target.inputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'inputMoney'", EditText.class);
        target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'moneyLayout'", LinearLayout.class);
        target.aliCheckBox = Utils.findRequiredViewAsType(source, R.id.ali_check_box, "field 'aliCheckBox'", CircleCheckBox.class);
        target.wxCheckBox = Utils.findRequiredViewAsType(source, R.id.wx_check_box, "field 'wxCheckBox'", CircleCheckBox.class);
        // The pay button is found once as a View, because it feeds both the payBt field and the
        // click listener, and only then is cast to TextView.
        View payBtSource = Utils.findRequiredView(source, R.id.pay_bt, "field 'payBt' and method 'onViewClicked'");
        target.payBt = Utils.castView(payBtSource, R.id.pay_bt, "field 'payBt'", TextView.class);
        payBtView = payBtSource;
        // The debouncing listener ignores a second tap that arrives before the first is handled,
        // which keeps a quick double tap from calling onViewClicked twice.
        payBtSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.coreOpenToast = Utils.findRequiredViewAsType(source, R.id.core_open_toast, "field 'coreOpenToast'", TextView.class);
        target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
        target.balanceMoney = Utils.findRequiredViewAsType(source, R.id.balance_money, "field 'balanceMoney'", TextView.class);
        target.rechargeToast = Utils.findRequiredViewAsType(source, R.id.recharge_toast, "field 'rechargeToast'", TextView.class);
        target.balanceLayout = Utils.findRequiredViewAsType(source, R.id.balance_layout, "field 'balanceLayout'", RelativeLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeActivity target = this.target;
        // A null target means unbind already ran. The check comes before anything is nulled, so a
        // repeated call changes nothing and throws.
        if (target == null)throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.moneyTv = null;
        target.moneyIcon = null;
        target.inputMoney = null;
        target.moneyLayout = null;
        target.aliCheckBox = null;
        target.wxCheckBox = null;
        target.payBt = null;
        target.coreOpenToast = null;
        target.balanceTv = null;
        target.balanceMoney = null;
        target.rechargeToast = null;
        target.balanceLayout = null;
        target.tvTip = null;
        target.ivDefault = null;
        // The listener is removed last, through the saved view, because target.payBt is already
        // null by this point.
        payBtView.setOnClickListener(null);
        payBtView = null;
    }
}
