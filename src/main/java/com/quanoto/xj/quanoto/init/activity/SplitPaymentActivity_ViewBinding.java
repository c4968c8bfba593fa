/*
 * Looks up the payment screen's views inside a root view, stores each in the matching activity
 * field, and sends taps on five of them to the activity's single onViewClicked method. Every
 * lookup is required, so the layout must already hold each ID with a fitting widget type, or
 * construction stops with an IllegalStateException naming the field. unbind undoes this once: it
 * clears the activity's fields, detaches the five listeners and drops the kept views, and a second
 * call throws.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.init.view.ClearEditText;

public class SplitPaymentActivity_ViewBinding implements Unbinder {
    private SplitPaymentActivity target;

    /**
     * Each of these five fields keeps one clickable view so that unbind can detach its listener;
     * all five are non-null from the end of the constructor until unbind.
     */
    private View view2131297733;
    private View view2131296492;
    private View view2131296493;
    private View view2131297661;
    private View view2131297945;

    @UiThread
    public SplitPaymentActivity_ViewBinding(SplitPaymentActivity target) {
        // The window's decor view is the search root, so the activity's content layout must be set
        // before this runs, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplitPaymentActivity_ViewBinding(final SplitPaymentActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text only appears in the library's error message when a lookup fails; it
        // plays no part in which view is found.
        target.nodeName = Utils.findRequiredViewAsType(source, R.id.node_name, "field 'nodeName'", TextView.class);
        target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", TextView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
        target.createDate = Utils.findRequiredViewAsType(source, R.id.create_date, "field 'createDate'", TextView.class);
        target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", TextView.class);
        target.remainingAmount = Utils.findRequiredViewAsType(source, R.id.remaining_amount, "field 'remainingAmount'", TextView.class);
        // Clickable views are first found as plain views and then cast to the field's type, so a
        // missing ID and a wrong widget type fail with different messages.
        view = Utils.findRequiredView(source, R.id.put_all, "field 'putAll' and method 'onViewClicked'");
        target.putAll = Utils.castView(view, R.id.put_all, "field 'putAll'", TextView.class);
        view2131297733 = view;
        // The library's debouncing listener drops a tap while an earlier tap's re-enable is still
        // pending on the main thread, and that pause is shared by every such listener, so two
        // quick taps on, say, pay and a check box reach the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same handler and pass the tapped view, which is the
                // only thing that differs between them.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ali_check_box, "field 'aliCheckBox' and method 'onViewClicked'");
        target.aliCheckBox = Utils.castView(view, R.id.ali_check_box, "field 'aliCheckBox'", CircleCheckBox.class);
        view2131296492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_check_box, "field 'wxCheckBox' and method 'onViewClicked'");
        target.wxCheckBox = Utils.castView(view, R.id.wx_check_box, "field 'wxCheckBox'", CircleCheckBox.class);
        view2131296493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_bt, "field 'payBt' and method 'onViewClicked'");
        target.payBt = Utils.castView(view, R.id.pay_bt, "field 'payBt'", TextView.class);
        view2131297661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stepList = Utils.findRequiredViewAsType(source, R.id.step_list, "field 'stepList'", RecyclerView.class);
        target.payAmountEdit = Utils.findRequiredViewAsType(source, R.id.pay_amount_edit, "field 'payAmountEdit'", ClearEditText.class);
        target.payIcon = Utils.findRequiredViewAsType(source, R.id.pay_icon, "field 'payIcon'", TextView.class);
        // yufuLine is bound as a plain View with no cast, so any widget type under this ID is
        // accepted, and it takes no listener.
        target.yufuLine = Utils.findRequiredView(source, R.id.yufu_line, "field 'yufuLine'");
        view = Utils.findRequiredView(source, R.id.yufu_check_box, "field 'yufuCheckBox' and method 'onViewClicked'");
        target.yufuCheckBox = Utils.castView(view, R.id.yufu_check_box, "field 'yufuCheckBox'", CircleCheckBox.class);
        view2131297945 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yufuLayout = Utils.findRequiredViewAsType(source, R.id.yufu_layout, "field 'yufuLayout'", LinearLayout.class);
        target.wxAliLayout = Utils.findRequiredViewAsType(source, R.id.wx_ali_layout, "field 'wxAliLayout'", LinearLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplitPaymentActivity target = this.target;
        // Copying the target to a local before clearing this.target makes a second unbind fail
        // here rather than run the clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields lets the view tree be collected even while the
        // activity object is still referenced.
        target.nodeName = null;
        target.moneyNumber = null;
        target.goodsName = null;
        target.orderNumber = null;
        target.createDate = null;
        target.stepView = null;
        target.remainingAmount = null;
        target.putAll = null;
        target.aliCheckBox = null;
        target.wxCheckBox = null;
        target.payBt = null;
        target.stepList = null;
        target.payAmountEdit = null;
        target.payIcon = null;
        target.yufuLine = null;
        target.yufuCheckBox = null;
        target.yufuLayout = null;
        target.wxAliLayout = null;
        target.tvTip = null;
        target.ivDefault = null;

        // Each anonymous listener captured the activity, so a view left with its listener would
        // keep the activity reachable; required lookups never return null, so each kept view is
        // set here.
        view2131297733.setOnClickListener(null);
        view2131297733 = null;
        view2131296492.setOnClickListener(null);
        view2131296492 = null;
        view2131296493.setOnClickListener(null);
        view2131296493 = null;
        view2131297661.setOnClickListener(null);
        view2131297661 = null;
        view2131297945.setOnClickListener(null);
        view2131297945 = null;
    }
}
