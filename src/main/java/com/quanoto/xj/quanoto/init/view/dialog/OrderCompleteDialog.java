/*
 * Builds a two-button confirmation dialog whose title, body, button labels and click actions are
 * set afterwards through chained setters that each return this. Every content setter appends a new
 * view to the content container rather than replacing what is there, so repeated calls stack
 * views. Both buttons run their optional listener and then dismiss. The listeners are read only at
 * click time, so they can be set after create.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.m7.imkfsdk.utils.DensityUtil;

public class OrderCompleteDialog extends DialogView {
    /**
     * Inflates the layout and binds tv_cancel to the left listener and tv_ok to the right
     * listener, each followed by dismiss. A null listener just means the button only closes the
     * dialog.
     */
    public static OrderCompleteDialog create(Context context) {
        final OrderCompleteDialog alertDialog = new OrderCompleteDialog(context, R.style.DialogThemeDefalut, R.layout.dialog_order_complete_ok_cancel);
        View tv_cancel = alertDialog.getView().findViewById(R.id.tv_cancel);
        View tv_ok = alertDialog.getView().findViewById(R.id.tv_ok);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time rather than capturing it at create, so a later
                // setLeftButtonClicklistener call still takes effect.
                if (alertDialog.leftClicklistener != null) {
                    alertDialog.leftClicklistener.onClick(v);
                }
                alertDialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog.rightClicklistener != null) {
                    alertDialog.rightClicklistener.onClick(v);
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }

    OrderCompleteDialog(Context context, int themeResId, int contentLayoutId) {
        super(context, themeResId, contentLayoutId);
    }

    /**
     * The title view is made visible here, so a dialog whose title is never set keeps the layout's
     * own visibility for it.
     */
    public OrderCompleteDialog setTitle(String title) {
        TextView tv = getView().findViewById(R.id.tv_title);
        tv.setVisibility(View.VISIBLE);
        tv.setText(title);
        return this;
    }

    public OrderCompleteDialog setTitle(int resId) {
        TextView tv = getView().findViewById(R.id.tv_title);
        tv.setVisibility(View.VISIBLE);
        tv.setText(resId);
        return this;
    }

    /**
     * Returns the same tv_title view the setters use, so a caller can style it further.
     */
    public TextView getTitleView() {
        return getView().findViewById(R.id.tv_title);
    }

    /**
     * Adds a 22sp TextView with the given gravity, capped at 300dp by setMaxHeight and made
     * scrollable, then caps it again after the first layout pass at three fifths of the screen
     * height.
     */
    public OrderCompleteDialog setContent(CharSequence content, int gravity) {
        final TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tv.setTextColor(context.getResources().getColor(R.color.color_444));
        tv.setGravity(gravity);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setMaxHeight(DensityUtil.dip2px(300));
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv.setText(content);
        ViewGroup content_overall = getView().findViewById(R.id.content);
        content_overall.setVisibility(View.VISIBLE);
        content_overall.addView(tv);
        // 限制一个高度
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes the listener before doing any work, so the check runs only once, on the
                // first layout pass after the view is added.
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // Multiplies before dividing to limit truncation. For example, a 2340px screen
                // gives 2340 * 3 / 5 = 1404px, and any measured height above that is pinned to
                // 1404.
                int maxH = dm.heightPixels * 3 / 5; // 高度不能超过屏幕的五分之三
                if (tv.getMeasuredHeight() > maxH) {
                    tv.getLayoutParams().height = maxH;
                    tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
            }
        });
        return this;
    }

    /**
     * Delegates with 14sp and, through the next overload, centred gravity.
     */
    public OrderCompleteDialog setContent(CharSequence content) {
        return setContentAndSize(content, 14);
    }

    public OrderCompleteDialog setContentAndSize(CharSequence content, int sp) {
        return setContentAndSize(content, sp, Gravity.CENTER);
    }

    public OrderCompleteDialog setContentAndSize(int resid, int sp, int gravity) {
        return setContentAndSize(context.getResources().getString(resid), sp, gravity);
    }

    /**
     * Uses LinkMovementMethod instead of scrolling, so clickable spans in the content respond to
     * taps. Unlike the gravity variant of setContent, it adds no screen-fraction height check.
     */
    public OrderCompleteDialog setContentAndSize(CharSequence content, int sp, int gravity) {
        final TextView v = new TextView(context);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        v.setTextColor(context.getResources().getColor(R.color.color_78));
        v.setGravity(gravity);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        v.setText(content);
        v.setMovementMethod(LinkMovementMethod.getInstance());
        v.setMaxHeight(DensityUtil.dip2px(300));
        ViewGroup content_overall = getView().findViewById(R.id.content);
        content_overall.setVisibility(View.VISIBLE);
        content_overall.addView(v);
        return this;
    }

    /**
     * Centred 16sp text with a line spacing of 1px extra and a 1.2 multiplier, also capped at
     * 300dp.
     */
    public OrderCompleteDialog setContent(int resId) {
        final TextView v = new TextView(context);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        v.setTextColor(context.getResources().getColor(R.color.color_444));
        v.setGravity(Gravity.CENTER);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        v.setLineSpacing(1,1.2f);
        v.setText(resId);
        v.setMaxHeight(DensityUtil.dip2px(300));
        ViewGroup content_overall = getView().findViewById(R.id.content);
        content_overall.setVisibility(View.VISIBLE);
        content_overall.addView(v);
        return this;
    }

    /**
     * A null view is ignored, and the content container then stays in whatever visibility it had.
     */
    public OrderCompleteDialog setContent(View v) {
        if (v != null) {
            ViewGroup content_overall = getView().findViewById(R.id.content);
            content_overall.setVisibility(View.VISIBLE);
            content_overall.addView(v);
        }
        return this;
    }

    /**
     * Setting a label also makes the button visible, so a button hidden by setLeftButtonGone
     * reappears when its title is set again.
     */
    public OrderCompleteDialog setLeftButtonTitle(CharSequence title) {
        TextView cancleBtn = getView().findViewById(R.id.tv_cancel);
        cancleBtn.setText(title);
        cancleBtn.setVisibility(View.VISIBLE);
        return this;
    }

    public OrderCompleteDialog setLeftButtonTitle(int resId) {
        TextView cancleBtn = getView().findViewById(R.id.tv_cancel);
        cancleBtn.setText(resId);
        cancleBtn.setVisibility(View.VISIBLE);
        return this;
    }

    public OrderCompleteDialog setRightButtonTitle(CharSequence title) {
        TextView okBtn = getView().findViewById(R.id.tv_ok);
        okBtn.setText(title);
        okBtn.setVisibility(View.VISIBLE);
        return this;
    }

    public OrderCompleteDialog setRightButtonTitle(int resId) {
        TextView okBtn = getView().findViewById(R.id.tv_ok);
        okBtn.setText(resId);
        okBtn.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Also hides the shared divider line. The line stays hidden even if a button title setter
     * later makes the button visible again.
     */
    public OrderCompleteDialog setRightButtonGone() {
        View okBtn = getView().findViewById(R.id.tv_ok);
        okBtn.setVisibility(View.GONE);
        View line = getView().findViewById(R.id.line);
        line.setVisibility(View.GONE);
        return this;
    }

    public OrderCompleteDialog setLeftButtonGone() {
        View cancleBtn = getView().findViewById(R.id.tv_cancel);
        cancleBtn.setVisibility(View.GONE);
        View line = getView().findViewById(R.id.line);
        line.setVisibility(View.GONE);
        return this;
    }

    /**
     * Both fields stay null until their setters are called. The click handlers from create check
     * them for null before invoking them.
     */
    private View.OnClickListener leftClicklistener;
    private View.OnClickListener rightClicklistener;

    public OrderCompleteDialog setLeftButtonClicklistener(View.OnClickListener listener) {
        this.leftClicklistener = listener;
        return this;
    }

    public OrderCompleteDialog setRightButtonClicklistener(View.OnClickListener listener) {
        this.rightClicklistener = listener;
        return this;
    }

    /**
     * Thin wrappers around the dialog methods so they fit the fluent chain.
     */
    public OrderCompleteDialog canceledOnTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public OrderCompleteDialog onDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

}
