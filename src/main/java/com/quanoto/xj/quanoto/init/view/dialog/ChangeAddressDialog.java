/*
 * Builds a centered, fade-animated dialog that asks whether to switch to a detected address, with
 * two buttons set up through chained setters returning the same instance. create wires the cancel
 * and ok views so each runs its optional stored listener and then dismisses. The address prompt
 * goes through setContentAndSize, which rewrites an existing text view in the layout.
 * setContent(text, gravity) instead appends new text views to the content container.
 * setContent(text) and the two-argument setContentAndSize both end in the three-argument form,
 * with 16sp centered text.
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

public class ChangeAddressDialog extends DialogView {
    /**
     * Callbacks used by the click handlers from create; when null, a tap only closes the dialog.
     */
    private View.OnClickListener leftClicklistener;
    private View.OnClickListener rightClicklistener;

    public static ChangeAddressDialog create(Context context) {
        final ChangeAddressDialog changeAddressDialog = new ChangeAddressDialog(context,
                R.style.DialogThemeDefalut, R.layout.dialog_change_address);
        View cancelView = changeAddressDialog.getView().findViewById(R.id.tv_cancel);
        View okView = changeAddressDialog.getView().findViewById(R.id.tv_ok);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, and dismiss happens in every case.
                if (changeAddressDialog.leftClicklistener != null) {
                    changeAddressDialog.leftClicklistener.onClick(view);
                }
                changeAddressDialog.dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (changeAddressDialog.rightClicklistener != null) {
                    changeAddressDialog.rightClicklistener.onClick(view);
                }
                changeAddressDialog.dismiss();
            }
        });
        changeAddressDialog.setAnimation(R.style.CenterFadeAnim);
        changeAddressDialog.setGravity(Gravity.CENTER);
        return changeAddressDialog;
    }

    ChangeAddressDialog(Context context, int style, int layout) {
        super(context, style, layout);
    }

    /**
     * Both title setters also force the title view visible.
     */
    public ChangeAddressDialog setTitle(String title) {
        TextView titleTv = (TextView) getView().findViewById(R.id.tv_title);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(title);
        return this;
    }

    public ChangeAddressDialog setTitle(int resId) {
        TextView titleTv = (TextView) getView().findViewById(R.id.tv_title);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(resId);
        return this;
    }


    public TextView getTitleView() {
        return (TextView) getView().findViewById(R.id.tv_title);
    }

    /**
     * Each call adds another 16sp text view to the content container rather than replacing earlier
     * ones. The view is capped at 300dp, then after its first layout pass at three fifths of the
     * screen height.
     */
    public ChangeAddressDialog setContent(CharSequence text, int gravity) {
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
                // Removes itself before measuring, so the cap is applied once after the first
                // layout.
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // On a 1280 px tall screen the limit is 1280 * 3 / 5 = 768 px; only a taller
                // measured view is shrunk to it.
                if (tv.getMeasuredHeight() > dm.heightPixels * 3 / 5) {
                    tv.getLayoutParams().height = dm.heightPixels * 3 / 5;
                    tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
            }
        });
        return this;
    }

    /**
     * The chain is setContentAndSize(text, 16) and then setContentAndSize(text, 16,
     * Gravity.CENTER).
     */
    public ChangeAddressDialog setContent(CharSequence text) {
        return setContentAndSize(text, 16);
    }

    public ChangeAddressDialog setContentAndSize(CharSequence text, int size) {
        return setContentAndSize(text, size, Gravity.CENTER);
    }

    /**
     * Wraps the address in a fixed sentence, tints the address part green and puts the result in
     * the layout's current-address view. Repeated calls overwrite that one view instead of
     * stacking. A null address throws at the length call.
     */
    public ChangeAddressDialog setContentAndSize(CharSequence address, int size, int gravity) {
        // 设置提示
        int addressLen = address.length();
        String addressDetail = "\u5b9a\u4f4d\u663e\u793a\u60a8\u5728" + address + ",\u9700\u8981\u5207\u6362\u5417?";
        SpannableStringBuilder currentLocation = new SpannableStringBuilder(addressDetail);
        ForegroundColorSpan fontLocationSpan = new ForegroundColorSpan(0xff41c97e);
        // The fixed prefix is 6 characters long, so the span runs exactly over the inserted
        // address. For a 4-character address it covers indices 6 to 10, and the trailing fixed
        // text stays uncolored.
        currentLocation.setSpan(fontLocationSpan, 6, addressLen + 6,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        TextView tv = (TextView) getView().findViewById(R.id.current_address);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        tv.setGravity(gravity);
        tv.setText(currentLocation);
        return this;
    }

    /**
     * Setting a title also makes the button visible, so it brings back one hidden by
     * setLeftButtonGone; the shared divider stays hidden.
     */
    public ChangeAddressDialog setLeftButtonTitle(CharSequence text) {
        TextView okTv = (TextView) getView().findViewById(R.id.tv_cancel);
        okTv.setText(text);
        okTv.setVisibility(View.VISIBLE);
        return this;
    }

    public ChangeAddressDialog setLeftButtonTitle(int resId) {
        TextView okTv = (TextView) getView().findViewById(R.id.tv_cancel);
        okTv.setText(resId);
        okTv.setVisibility(View.VISIBLE);
        return this;
    }

    public ChangeAddressDialog setRightButtonTitle(CharSequence text) {
        TextView okTv = (TextView) getView().findViewById(R.id.tv_ok);
        okTv.setText(text);
        okTv.setVisibility(View.VISIBLE);
        return this;
    }

    public ChangeAddressDialog setRightButtonTitle(int resId) {
        TextView okTv = (TextView) getView().findViewById(R.id.tv_ok);
        okTv.setText(resId);
        okTv.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Hides the ok view along with the divider that setLeftButtonGone also hides.
     */
    public ChangeAddressDialog setRightButtonGone() {
        getView().findViewById(R.id.tv_ok).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public ChangeAddressDialog setLeftButtonGone() {
        getView().findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public ChangeAddressDialog setLeftButtonClicklistener(View.OnClickListener clicklistener) {
        leftClicklistener = clicklistener;
        return this;
    }

    public ChangeAddressDialog setRightButtonClicklistener(View.OnClickListener clicklistener) {
        rightClicklistener = clicklistener;
        return this;
    }

    public ChangeAddressDialog canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public ChangeAddressDialog onDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        setOnDismissListener(onDismissListener);
        return this;
    }

}
