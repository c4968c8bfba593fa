/*
 * Builds a confirmation dialog for a shop agreeing to a refund, with bottom gravity. The static
 * factory inflates the layout and wires the cancel, confirm and close views, and chained setters
 * then fill in the title, body, button labels and refund figures. Each of those three views
 * dismisses the dialog when tapped. The cancel and confirm handlers read the listener fields at
 * click time, so listeners set after create are still used. setContentAndSize reads the order's
 * refund record and the two amounts to build highlighted prompt lines, and adds a shortfall line
 * when the balance is below the amount to deduct.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shopmall.order.ShopListDetailModel;
import com.m7.imkfsdk.utils.DensityUtil;

public class MallAgreeRefundDialog extends DialogView {

    /**
     * Optional callbacks run by the cancel and confirm handlers just before dismissing; when null,
     * a tap only dismisses.
     */
    private View.OnClickListener leftClicklistener;
    private View.OnClickListener rightClicklistener;


    /**
     * The handlers capture the final local, so they reach whatever listener the chained setters
     * store later; the callback always runs before dismiss is called.
     */
    public static MallAgreeRefundDialog create(Context context) {
        final MallAgreeRefundDialog alertDialog = new MallAgreeRefundDialog(context, R.style.DialogThemeDefalut, R.layout.dialog_mall_agree_refund);
        View left = alertDialog.getView().findViewById(R.id.tv_cancel);
        View right = alertDialog.getView().findViewById(R.id.tv_ok);
        View close = alertDialog.getView().findViewById(R.id.close_img);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog.leftClicklistener != null) {
                    alertDialog.leftClicklistener.onClick(v);
                }
                alertDialog.dismiss();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog.rightClicklistener != null) {
                    alertDialog.rightClicklistener.onClick(v);
                }
                alertDialog.dismiss();
            }
        });
        // The close icon has no callback of its own and only dismisses.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.BOTTOM);
        return alertDialog;
    }

    MallAgreeRefundDialog(Context context, int themeResId, int layout) {
        super(context, themeResId, layout);
    }

    /**
     * 设置标题
     */
    public MallAgreeRefundDialog setTitle(String title) {
        // The title view is looked up on each call and forced visible, so setting a title also
        // reveals it.
        TextView tvTitle = (TextView) getView().findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;
    }

    public MallAgreeRefundDialog setTitle(int title) {
        TextView tvTitle = (TextView) getView().findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;
    }

    public TextView getTitleView() {
        return (TextView) getView().findViewById(R.id.tv_title);
    }

    /**
     * 用TextView 显示
     */
    public MallAgreeRefundDialog setContent(CharSequence content, int gravity) {
        // Each call appends a new 16sp TextView to the content container, so two calls show two
        // stacked texts; the text scrolls inside its 300dp cap.
        final TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(context.getResources().getColor(R.color.color_444));
        tv.setGravity(gravity);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setMaxHeight(DensityUtil.dip2px(300));
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv.setText(content);
        final ViewGroup contentLayout = (ViewGroup) getView().findViewById(R.id.content);
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.addView(tv);
        //超出最大高度，滑动
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the check run only after the first layout
                // pass.
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // A body taller than three fifths of the screen is fixed at that height, e.g. a
                // 1920px screen gives 1920 * 3 / 5 = 1152px.
                if (tv.getMeasuredHeight() > displayMetrics.heightPixels * 3 / 5) {
                    tv.getLayoutParams().height = displayMetrics.heightPixels * 3 / 5;
                }

            }
        });
        return this;
    }

    /**
     * 显示退款详情及商家应退金额
     * @param dataBean
     * 状态为4 需要显示商家应退款金额
     * @param shopBalance
     * 商家 余额
     */
    public MallAgreeRefundDialog setContentAndSize(String title,
                                                   ShopListDetailModel.DataBean dataBean, Double traderMoney,
                                                   Double shopBalance, CharSequence content) {
        // dataBean, traderMoney and shopBalance must be non-null, because the amounts are unboxed
        // for the comparison and parsed as decimals below.
        TextView firstToast = (TextView) getView().findViewById(R.id.first_toast);
        TextView secondToast = (TextView) getView().findViewById(R.id.second_toast);

        TextView applyTime = (TextView) getView().findViewById(R.id.apply_time_tv);
        TextView caseTv = (TextView) getView().findViewById(R.id.case_tv);

        LinearLayout toastLayout = (LinearLayout) getView().findViewById(R.id.toast_layout);

        TextView tvRefund = (TextView) getView().findViewById(R.id.refund_money);
        TextView tvrefundMoney = (TextView) getView().findViewById(R.id.refund_money_tv);

        LinearLayout balanceLayout = (LinearLayout) getView().findViewById(R.id.balance_layout);
        TextView shopBalanceMoney = (TextView) getView().findViewById(R.id.shop_balance_money);

        // Only order status 4 shows the balance row and prompt area and switches the amount label;
        // the balance text comes from the order's shop_money, not from the shopBalance argument.
        balanceLayout.setVisibility(dataBean.getOrder_status() == 4 ? View.VISIBLE : View.GONE);
        tvRefund.setText(dataBean.getOrder_status() == 4 ? "商家应退金额：" : "退款金额：");
        toastLayout.setVisibility(dataBean.getOrder_status() == 4 ? View.VISIBLE : View.GONE);
        shopBalanceMoney.setText("¥" + dataBean.getShop_money());

        String money = String.valueOf(shopBalance);
        String balanceMonry = String.valueOf(traderMoney);
        // Subtracting BigDecimals parsed from the decimal strings keeps the printed digits exact,
        // where doubles could give 0.19999999999999998 for 0.3 minus 0.1; traderMoney 100.0 and
        // shopBalance 30.5 give "69.5".
        String replenishVal = new BigDecimal(String.valueOf(traderMoney))
                .subtract(new BigDecimal(String.valueOf(shopBalance))).toPlainString();
        // Both prompts end in a ¥ sign followed by the amount, and the span offsets below are
        // counted from these prefixes, so rewording them means recounting.
        String nomal = "确认同意退款，并从店铺余额中扣款 ¥" + balanceMonry;
        String replenishStr = "当前余额不足，还需充值 ¥" + replenishVal;
        //初始化申请时间和申请理由
        if (dataBean.getRefund() != null) {
            applyTime.setText(dataBean.getRefund().getCreated_at());
            caseTv.setText(dataBean.getRefund().getReason());
            tvrefundMoney.setText("¥" + dataBean.getRefund().getRefund_money());
        }
        // Equal amounts count as enough balance, so only the deduction prompt is shown.
        if (shopBalance >= traderMoney) {
            int endIndexFront = balanceMonry.length();
            SpannableStringBuilder spfront =
                    new SpannableStringBuilder(nomal);
            // Offsets 2 to 6 cover the four characters after the first two, and offset 17 is the ¥
            // sign with the amount from 18; an end of 18 + length covers the whole amount, e.g.
            // "12.5" colours offsets 17 to 21 of a 22-character string.
            spfront.setSpan(new ForegroundColorSpan(0xFFF75552), 2, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spfront.setSpan(new ForegroundColorSpan(0xFFF75552), 17, endIndexFront + 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            secondToast.setVisibility(View.GONE);
            firstToast.setText(spfront);
        } else {
            // The deduction prompt is identical to the branch above; this branch only adds the
            // shortfall line below it.
            int endIndexFront = balanceMonry.length();
            SpannableStringBuilder spfront =
                    new SpannableStringBuilder(nomal);
            spfront.setSpan(new ForegroundColorSpan(0xFFF75552), 2, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spfront.setSpan(new ForegroundColorSpan(0xFFF75552), 17,  endIndexFront + 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            firstToast.setText(spfront);
            int endIndex = replenishVal.length();
            SpannableStringBuilder sp =
                    new SpannableStringBuilder(replenishStr);
            // Here the ¥ sign sits at offset 12 and the amount starts at 13, so "69.5" colours
            // offsets 12 to 16.
            sp.setSpan(new ForegroundColorSpan(0xFFF75552), 12, endIndex + 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            secondToast.setVisibility(View.VISIBLE);
            secondToast.setText(sp);
        }
        return this;
    }


    public MallAgreeRefundDialog setLeftButtonTitle(CharSequence title) {
        TextView left = (TextView) getView().findViewById(R.id.tv_cancel);
        left.setText(title);
        left.setVisibility(View.VISIBLE);
        return this;
    }

    public MallAgreeRefundDialog setLeftButtonTitle(int title) {
        TextView left = (TextView) getView().findViewById(R.id.tv_cancel);
        left.setText(title);
        left.setVisibility(View.VISIBLE);
        return this;
    }

    public MallAgreeRefundDialog setRightButtonTitle(CharSequence title) {
        TextView right = (TextView) getView().findViewById(R.id.tv_ok);
        right.setText(title);
        right.setVisibility(View.VISIBLE);
        return this;
    }

    public MallAgreeRefundDialog setRightButtonTitle(int title) {
        TextView right = (TextView) getView().findViewById(R.id.tv_ok);
        right.setText(title);
        right.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Hiding either button also hides the shared line view.
     */
    public MallAgreeRefundDialog setRightButtonGone() {
        getView().findViewById(R.id.tv_ok).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public MallAgreeRefundDialog setLeftButtonGone() {
        getView().findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    /**
     * Only stores the callback; the handler installed in create reads it when the button is
     * tapped.
     */
    public MallAgreeRefundDialog setLeftButtonClicklistener(View.OnClickListener clicklistener) {
        this.leftClicklistener = clicklistener;
        return this;
    }

    public MallAgreeRefundDialog setRightButtonClicklistener(View.OnClickListener clicklistener) {
        this.rightClicklistener = clicklistener;
        return this;
    }

    public MallAgreeRefundDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public MallAgreeRefundDialog onDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        setOnDismissListener(onDismissListener);
        return this;
    }
}
