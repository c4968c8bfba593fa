/*
 * Builds the refund-application confirmation dialog on the same dialog_agree_refund layout, with
 * the same button wiring: a tap runs the optional left or right listener and then dismisses.
 * Chainable setters add a title, body text or button text, or hide a button together with its
 * divider. Others register listeners and set how the dialog dismisses. setContentAndSize fills
 * only first_toast, with one fixed message whose amount part is highlighted, and leaves
 * second_toast as the layout has it.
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

import com.quanoto.xj.quanoto.R;
import com.m7.imkfsdk.utils.DensityUtil;

public class ApplyRefundDialog extends DialogView {
    /**
     * Read at tap time, so callbacks set after create still fire; a null one leaves just the
     * dismissal.
     */
    private View.OnClickListener leftClicklistener;
    private View.OnClickListener rightClicklistener;

    public static ApplyRefundDialog create(Context context) {
        ApplyRefundDialog alertDialog = new ApplyRefundDialog(context, R.style.DialogThemeDefalut, R.layout.dialog_agree_refund);
        View cancelView = alertDialog.getView().findViewById(R.id.tv_cancel);
        View okView = alertDialog.getView().findViewById(R.id.tv_ok);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog.leftClicklistener != null) {
                    alertDialog.leftClicklistener.onClick(view);
                }
                // Dismissal follows the listener, so the callback runs while the dialog is still
                // showing.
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

    ApplyRefundDialog(Context context, int theme, int layoutId) {
        super(context, theme, layoutId);
    }

    public ApplyRefundDialog setTitle(String title) {
        TextView textView = getView().findViewById(R.id.tv_title);
        textView.setVisibility(View.VISIBLE);
        textView.setText(title);
        return this;
    }

    public ApplyRefundDialog setTitle(@StringRes int titleId) {
        TextView textView = getView().findViewById(R.id.tv_title);
        textView.setVisibility(View.VISIBLE);
        textView.setText(titleId);
        return this;
    }

    public TextView getTitleView() {
        return (TextView) getView().findViewById(R.id.tv_title);
    }

    public ApplyRefundDialog setContent(CharSequence content, int gravity) {
        // Adds a fresh TextView to the content container on each call, so two calls stack two
        // texts.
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
                // Removing the listener first keeps the resize to a single run after the first
                // layout.
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // Integer arithmetic: a 1920-pixel-high screen gives 1920 * 3 / 5 = 1152 pixels as
                // the cap for taller text.
                if (tv.getMeasuredHeight() > (displayMetrics.heightPixels * 3 / 5)) {
                    tv.getLayoutParams().height = displayMetrics.heightPixels * 3 / 5;
                    tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
            }
        });
        return this;
    }


    public ApplyRefundDialog setContentAndSize(String content) {
        TextView first_toast = getView().findViewById(R.id.first_toast);

        // content must be non-null, since its length sets the highlight span; it is inserted
        // unchanged, so any formatting of the amount is up to the caller.
        int lengthend1 = content.length();

        // The prefix before the amount is exactly 32 characters, counting the leading space, the
        // space before the line break and the line break itself; editing the wording means
        // recounting the 32 below.
        String str1 = " 退款审核通过后，将按您购买时支付的 \n账户原路退还，退款金额 " + content + " 元";
        SpannableStringBuilder style1 = new SpannableStringBuilder(str1);
        //设置字体颜色
        style1.setSpan(new ForegroundColorSpan(0xff41c97e), 32, 32 + lengthend1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        first_toast.setText(style1);
        return this;
    }

    public ApplyRefundDialog setLeftButtonTitle(CharSequence leftButtonText) {
        // Setting text also makes the button visible, so it reverses a previous setLeftButtonGone.
        TextView textView = getView().findViewById(R.id.tv_cancel);
        textView.setText(leftButtonText);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public ApplyRefundDialog setLeftButtonTitle(@StringRes int strId) {
        TextView textView = getView().findViewById(R.id.tv_cancel);
        textView.setText(strId);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public ApplyRefundDialog setRightButtonTitle(CharSequence rightButtonText) {
        TextView textView = getView().findViewById(R.id.tv_ok);
        textView.setText(rightButtonText);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public ApplyRefundDialog setRightButtonTitle(@StringRes int strId) {
        TextView textView = getView().findViewById(R.id.tv_ok);
        textView.setText(strId);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public ApplyRefundDialog setRightButtonGone() {
        // The shared divider goes too; a later setRightButtonTitle brings back the button but not
        // the divider.
        getView().findViewById(R.id.tv_ok).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public ApplyRefundDialog setLeftButtonGone() {
        getView().findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public ApplyRefundDialog setLeftButtonClicklistener(View.OnClickListener leftClicklistener) {
        this.leftClicklistener = leftClicklistener;
        return this;
    }

    public ApplyRefundDialog setRightButtonClicklistener(View.OnClickListener rightClicklistener) {
        this.rightClicklistener = rightClicklistener;
        return this;
    }

    public ApplyRefundDialog canceledOnTouchOutside(boolean cancel) {
        // These two wrap the Dialog methods only to return this for chaining.
        this.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ApplyRefundDialog onDismissListener(DialogInterface.OnDismissListener listener) {
        this.setOnDismissListener(listener);
        return this;
    }
}
