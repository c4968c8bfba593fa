/*
 * Builds a centered, fade-animated confirm dialog with a title, body text and a left and right
 * button, set up through chained setters that each return the same instance. create builds the
 * dialog from its layout and wires both buttons before handing it back unshown. Each button first
 * runs its stored listener, if any, and then dismisses the dialog. The listeners are read at click
 * time, so they can be set at any point after create.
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
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.m7.imkfsdk.utils.DensityUtil;

public class BuyersOrderDialog extends DialogView {
    /**
     * Optional callbacks for the cancel and ok views; while null, a tap only dismisses the dialog.
     */
    private View.OnClickListener leftClicklistener;
    private View.OnClickListener rightClicklistener;

    /**
     * The constructor is package-private, so code outside this package gets instances only from
     * here.
     */
    public static BuyersOrderDialog create(Context context) {
        final BuyersOrderDialog buyersOrderDialog = new BuyersOrderDialog(context,
                R.style.DialogThemeDefalut, R.layout.dialog_agree_refund);
        View cancelView = buyersOrderDialog.getView().findViewById(R.id.tv_cancel);
        View okView = buyersOrderDialog.getView().findViewById(R.id.tv_ok);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user callback runs before dismiss, so it still sees the dialog showing, and
                // dismiss happens even when no callback was set.
                if (buyersOrderDialog.leftClicklistener != null) {
                    buyersOrderDialog.leftClicklistener.onClick(view);
                }
                buyersOrderDialog.dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buyersOrderDialog.rightClicklistener != null) {
                    buyersOrderDialog.rightClicklistener.onClick(view);
                }
                buyersOrderDialog.dismiss();
            }
        });
        buyersOrderDialog.setAnimation(R.style.CenterFadeAnim);
        buyersOrderDialog.setGravity(Gravity.CENTER);
        return buyersOrderDialog;
    }

    BuyersOrderDialog(Context context, int style, int layout) {
        super(context, style, layout);
    }

    /**
     * Sets the text and also forces the title view visible; the int overload does the same with a
     * string resource.
     */
    public BuyersOrderDialog setTitle(String title) {
        TextView titleTv = (TextView) getView().findViewById(R.id.tv_title);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(title);
        return this;
    }

    public BuyersOrderDialog setTitle(int resId) {
        TextView titleTv = (TextView) getView().findViewById(R.id.tv_title);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(resId);
        return this;
    }


    public TextView getTitleView() {
        return (TextView) getView().findViewById(R.id.tv_title);
    }

    /**
     * Each call creates a new 16sp view and appends it to the content container, so two calls show
     * both texts stacked rather than replacing the first. The view is first capped at 300dp, then
     * after its first layout pass at three fifths of the screen height.
     */
    public BuyersOrderDialog setContent(CharSequence text, int gravity) {
        final TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(context.getResources().getColor(R.color.color_444));
        tv.setGravity(gravity);
        tv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setMaxHeight(DensityUtil.dip2px(300));
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv.setText(text);
        ViewGroup contentView = (ViewGroup) getView().findViewById(R.id.content);
        contentView.setVisibility(View.VISIBLE);
        contentView.addView(tv);
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the height check runs once, on the first
                // layout pass, and not on every later one.
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // Multiplication comes before the integer division: on a 1920 px screen the limit
                // is 1920 * 3 / 5 = 1152 px, so a view measured at 1300 px gets height 1152.
                if (tv.getMeasuredHeight() > dm.heightPixels * 3 / 5) {
                    tv.getLayoutParams().height = dm.heightPixels * 3 / 5;
                    tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
            }
        });
        return this;
    }

    /**
     * Only status 1 changes anything: it writes a fixed prompt into the first prompt view, tints
     * part of it green and hides the second prompt view. Any other status leaves both views as
     * they were.
     */
    public BuyersOrderDialog setContentAndSize(String phoneNum, int status, CharSequence text) {
        TextView firstToast = (TextView) getView().findViewById(R.id.first_toast);
        TextView sendToast = (TextView) getView().findViewById(R.id.second_toast);
        if (status == 1) {
            String toastFirst = "\u662f\u5426\u786e\u8ba4 \u4e0d\u540c\u610f \u7528\u6237\u7684\u9000\u6b3e\u7533\u8bf7";
            SpannableStringBuilder firstTemp = new SpannableStringBuilder(toastFirst);
            ForegroundColorSpan span1 = new ForegroundColorSpan(0xff41c97e);
            // The end index is exclusive, so characters 5, 6 and 7 are tinted; with
            // SPAN_EXCLUSIVE_INCLUSIVE, text later inserted at index 8 would take the color but
            // text inserted at index 5 would not.
            firstTemp.setSpan(span1, 5, 8,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            sendToast.setVisibility(View.GONE);
            firstToast.setText(firstTemp);
        }
        return this;
    }


    /**
     * Setting a title also makes the cancel view visible, so it brings back a button hidden by
     * setLeftButtonGone, though not the divider that call hid.
     */
    public BuyersOrderDialog setLeftButtonTitle(CharSequence text) {
        TextView okTv = (TextView) getView().findViewById(R.id.tv_cancel);
        okTv.setText(text);
        okTv.setVisibility(View.VISIBLE);
        return this;
    }

    public BuyersOrderDialog setLeftButtonTitle(int resId) {
        TextView okTv = (TextView) getView().findViewById(R.id.tv_cancel);
        okTv.setText(resId);
        okTv.setVisibility(View.VISIBLE);
        return this;
    }

    public BuyersOrderDialog setRightButtonTitle(CharSequence text) {
        TextView okTv = (TextView) getView().findViewById(R.id.tv_ok);
        okTv.setText(text);
        okTv.setVisibility(View.VISIBLE);
        return this;
    }

    public BuyersOrderDialog setRightButtonTitle(int resId) {
        TextView okTv = (TextView) getView().findViewById(R.id.tv_ok);
        okTv.setText(resId);
        okTv.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Hides the ok view and the divider that setLeftButtonGone also hides.
     */
    public BuyersOrderDialog setRightButtonGone() {
        getView().findViewById(R.id.tv_ok).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public BuyersOrderDialog setLeftButtonGone() {
        getView().findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public BuyersOrderDialog setLeftButtonClicklistener(View.OnClickListener clicklistener) {
        leftClicklistener = clicklistener;
        return this;
    }

    public BuyersOrderDialog setRightButtonClicklistener(View.OnClickListener clicklistener) {
        rightClicklistener = clicklistener;
        return this;
    }

    /**
     * These wrappers call the inherited dialog setters and return this, so they fit the same call
     * chain.
     */
    public BuyersOrderDialog canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public BuyersOrderDialog onDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        setOnDismissListener(onDismissListener);
        return this;
    }
}
