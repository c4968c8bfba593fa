/*
 * Builds a two-button confirmation dialog from the dialog_agree_refund layout and fills it with
 * refund wording. create wires both buttons so a tap runs the optional left or right listener
 * first and then always dismisses. The chainable setters change titles, button text and
 * visibility, or add body text. setContentAndSize writes one or two highlighted messages into
 * first_toast and second_toast, choosing between three texts from flag and the two amounts. Each
 * setter returns this so calls can be chained before showing.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.StringRes;

import java.math.BigDecimal;

import com.quanoto.xj.quanoto.R;
import com.m7.imkfsdk.utils.DensityUtil;

public class AgreeRefundDialog extends DialogView {
    /**
     * Optional button callbacks, read only when a button is tapped, so they can be set any time
     * before the tap; null means the button only dismisses.
     */
    private View.OnClickListener leftClicklistener;
    private View.OnClickListener rightClicklistener;

    public static AgreeRefundDialog create(Context context) {
        AgreeRefundDialog alertDialog = new AgreeRefundDialog(context, R.style.DialogThemeDefalut, R.layout.dialog_agree_refund);
        View cancelView = alertDialog.getView().findViewById(R.id.tv_cancel);
        View okView = alertDialog.getView().findViewById(R.id.tv_ok);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog.leftClicklistener != null) {
                    alertDialog.leftClicklistener.onClick(view);
                }
                // Dismissal comes after the callback, so the callback runs while the dialog is
                // still showing.
                alertDialog.dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog.rightClicklistener != null) {
                    alertDialog.rightClicklistener.onClick(view);
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }

    AgreeRefundDialog(Context context, int theme, int layoutId) {
        super(context, theme, layoutId);
    }

    public AgreeRefundDialog setTitle(String title) {
        // Each setter looks its view up again on every call, so it works at any point after
        // create.
        TextView textView = getView().findViewById(R.id.tv_title);
        textView.setVisibility(View.VISIBLE);
        textView.setText(title);
        return this;
    }

    public AgreeRefundDialog setTitle(@StringRes int titleId) {
        TextView textView = getView().findViewById(R.id.tv_title);
        textView.setVisibility(View.VISIBLE);
        textView.setText(titleId);
        return this;
    }

    public TextView getTitleView() {
        return (TextView) getView().findViewById(R.id.tv_title);
    }

    public AgreeRefundDialog setContent(CharSequence content, int gravity) {
        // Each call adds a new TextView to the content container, so calling setContent twice
        // shows both texts one under the other.
        final TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(context.getResources().getColor(R.color.color_444));
        tv.setGravity(gravity);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setMaxHeight(DensityUtil.dip2px(300));
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv.setText(content);
        ViewGroup details = getView().findViewById(R.id.content);
        details.setVisibility(View.VISIBLE);
        details.addView(tv);
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() { //获取TextView的宽和高
                // The listener removes itself first so the height check runs only on the first
                // layout pass.
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // Caps the height at three fifths of the screen in integer pixels: on a
                // 2000-pixel-high display any text taller than 1200 pixels is set to 1200.
                if (tv.getMeasuredHeight() > (displayMetrics.heightPixels * 3 / 5)) {
                    tv.getLayoutParams().height = displayMetrics.heightPixels * 3 / 5;
                    tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
            }
        });
        return this;
    }

    public AgreeRefundDialog setContentAndSize(String all_total_amont, Double refund_amount, Double AMOUNT, int flag, CharSequence content) {
        TextView first_toast = getView().findViewById(R.id.first_toast);
        TextView second_toast = getView().findViewById(R.id.second_toast);

        // The double's string form is shown as is, so a refund of 100.0 prints "100.0" and very
        // large values can appear in exponent form such as "1.0E7".
        String all_total_amont_amoner = String.valueOf(refund_amount);
        // BigDecimal.valueOf works from the double's decimal string, so 12.5 minus 3.2 gives "9.3"
        // rather than a long binary fraction, and 100.0 minus 30.0 gives "70.0".
        String need_to_recharge_amoner = BigDecimal.valueOf(refund_amount).subtract(BigDecimal.valueOf(AMOUNT)).toPlainString();

        if (flag == 1) {
            // When AMOUNT is at least refund_amount only first_toast gets text and second_toast is
            // hidden; otherwise second_toast also shows refund_amount minus AMOUNT.
            if (AMOUNT >= refund_amount) {

                int lengthend1 = all_total_amont_amoner.length();
                String str1 = "确认同意退款，并从店铺余额中扣款 " + all_total_amont_amoner + " 元";

                SpannableStringBuilder style1 = new SpannableStringBuilder(str1);
                //设置字体颜色
                style1.setSpan(new ForegroundColorSpan(0xff41c97e), 2, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // With "100.0" the highlight covers indices 17 to 21, stopping where " 元" begins.
                style1.setSpan(new ForegroundColorSpan(0xff41c97e), 17, 17 + lengthend1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                second_toast.setVisibility(View.GONE);
                first_toast.setText(style1);
            } else {
                String str2 = "当前退款申请，应从店铺余额中扣款 " + all_total_amont_amoner + " 元";
                String str3 = "当前余额不足，还需充值 " + need_to_recharge_amoner + " 元";
                int lengthend2 = all_total_amont_amoner.length();
                SpannableStringBuilder style = new SpannableStringBuilder(str2);
                //设置字体颜色
                style.setSpan(new ForegroundColorSpan(0xff41c97e), 17, 17 + lengthend2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                first_toast.setText(style);

                int lengthend3 = need_to_recharge_amoner.length();
                SpannableStringBuilder style2 = new SpannableStringBuilder(str3);
                //设置字体颜色
                style2.setSpan(new ForegroundColorSpan(0xff41c97e), 12, 12 + lengthend3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                second_toast.setVisibility(View.VISIBLE);
                second_toast.setText(style2);


            }

        } else {
            // Any flag other than 1 shows the refusal text and ignores both amounts.
            String str1 = "是否确认 不同意 用户的退款申请";
            SpannableStringBuilder style1 = new SpannableStringBuilder(str1);
            //设置字体颜色
            style1.setSpan(new ForegroundColorSpan(0xff41c97e), 5, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            second_toast.setVisibility(View.GONE);
            first_toast.setText(style1);
        }


        return this;
    }

    public AgreeRefundDialog setLeftButtonTitle(CharSequence leftButtonText) {
        // Setting text also forces the button visible, undoing an earlier setLeftButtonGone.
        TextView textView = getView().findViewById(R.id.tv_cancel);
        textView.setText(leftButtonText);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public AgreeRefundDialog setLeftButtonTitle(@StringRes int strId) {
        TextView textView = getView().findViewById(R.id.tv_cancel);
        textView.setText(strId);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public AgreeRefundDialog setRightButtonTitle(CharSequence rightButtonText) {
        TextView textView = getView().findViewById(R.id.tv_ok);
        textView.setText(rightButtonText);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public AgreeRefundDialog setRightButtonTitle(@StringRes int strId) {
        TextView textView = getView().findViewById(R.id.tv_ok);
        textView.setText(strId);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public AgreeRefundDialog setRightButtonGone() {
        // The shared divider is hidden along with the button, and a later title setter brings back
        // only the button.
        getView().findViewById(R.id.tv_ok).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public AgreeRefundDialog setLeftButtonGone() {
        getView().findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public AgreeRefundDialog setLeftButtonClicklistener(View.OnClickListener leftClicklistener) {
        this.leftClicklistener = leftClicklistener;
        return this;
    }

    public AgreeRefundDialog setRightButtonClicklistener(View.OnClickListener rightClicklistener) {
        this.rightClicklistener = rightClicklistener;
        return this;
    }

    public AgreeRefundDialog canceledOnTouchOutside(boolean cancel) {
        // These two wrap the Dialog methods only so they return this for chaining.
        this.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public AgreeRefundDialog onDismissListener(DialogInterface.OnDismissListener listener) {
        this.setOnDismissListener(listener);
        return this;
    }
}
