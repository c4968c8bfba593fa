/*
 * Builds a centered two-button alert dialog on the dialog_alert_first layout, configured through
 * chained setters that each return the same instance. The static create method inflates the dialog
 * and wires both buttons once. The left and right listener fields are read only when a button is
 * tapped, so they may be set before or after create returns. Title, content and button setters
 * look up views by id in the dialog's root view and make them visible. Content setters add a new
 * child to the content container on every call rather than replacing what is there.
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

public class FirstAlertDialog extends DialogView {
    /**
     * Entry point for callers, since the constructor is package-private. Both button handlers call
     * the stored listener, if any, with the tapped button and then dismiss the dialog, so a tap
     * closes the dialog even when no listener was set.
     */
    public static FirstAlertDialog create(Context context) {
        final FirstAlertDialog alertDialog = new FirstAlertDialog(context, R.style.DialogThemeDefalut, R.layout.dialog_alert_first);
        View tvCancel=alertDialog.getView().findViewById(R.id.tv_cancel);
        View tvOk=alertDialog.getView().findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The field is checked at click time, not when the handler is attached, so
                        // a listener set later through setLeftButtonClicklistener still takes
                        // effect.
                        if(alertDialog.leftClicklistener!=null){
                            alertDialog.leftClicklistener.onClick(tvCancel);
                        }
                        alertDialog.dismiss();
                    }
                });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(alertDialog.rightClicklistener!=null){
                    alertDialog.rightClicklistener.onClick(tvOk);
                }
                alertDialog.dismiss();
            }


        });
        alertDialog.setAnimation(com.quanoto.xj.quanoto.R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }

    FirstAlertDialog(Context context, int theme, int resLayout) {
        super(context, theme, resLayout);
    }

    /**
     * Makes the title view visible before setting its text, so a dialog that never calls a title
     * setter keeps whatever visibility the layout gives it.
     */
    public FirstAlertDialog setTitle(String title) {
        TextView tvTitle = getView().findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;
    }

    public FirstAlertDialog setTitle(int titleId) {
        TextView tvTitle = getView().findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(titleId);
        return this;
    }

    /**
     * Returns the title view without changing its visibility, for styling that goes beyond plain
     * text.
     */
    public TextView getTitleView() {
        return getView().findViewById(R.id.tv_title);
    }

    /**
     * Builds a 16 sp text view with the caller's gravity and appends it to the content container.
     * Unlike the other text setters, it registers a one-time layout listener that may lower the
     * height further. The scrolling movement method is set from the start, so text taller than the
     * view can be scrolled.
     */
    public FirstAlertDialog setContent(final CharSequence content, int Gravity) {
        final TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(context.getResources().getColor(R.color.color_444));
        textView.setGravity(Gravity);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setMaxHeight(DensityUtil.dip2px(300));
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());

        textView.setText(content);

        ViewGroup viewGroup = getView().findViewById(R.id.content);
        viewGroup.setVisibility(View.VISIBLE);
        viewGroup.addView(textView);
        // Once measured, cap the text at 3/5 of the screen height and make it scrollable
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = textView.getViewTreeObserver();
                // Removing the listener first makes the height check run only on the first layout
                // pass; otherwise every later layout would run it again.
                obs.removeGlobalOnLayoutListener(this);
                // The display metrics come from the context's resources, so the height reflects
                // the current orientation.
                final DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // Integer math with the multiply first: a 2400 px tall display gives a 1440 px
                // limit. The limit applies only when the measured height is larger.
                if (textView.getMeasuredHeight() > 3 * dm.heightPixels / 5) {
                    // The measured height is already bounded by the 300 dp max height set above,
                    // so this branch is reached only when that maximum exceeds 3/5 of the display
                    // height, as on short or landscape screens.
                    textView.getLayoutParams().height = 3 * dm.heightPixels / 5;
                    textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
            }
        });
        return this;
    }

    /**
     * Delegates with 16 sp and centered gravity through the overloads below; their result is the
     * same instance, so returning this is equivalent.
     */
    public FirstAlertDialog setContent(final CharSequence content) {
        setContentAndSize(content, 16);
        return this;
    }

    public FirstAlertDialog setContentAndSize(final CharSequence content, final int textSize) {
        return setContentAndSize(content, textSize, Gravity.CENTER);
    }

    /**
     * getString returns plain text, so any styling spans in the string resource are dropped before
     * display.
     */
    public FirstAlertDialog setContentAndSize(final int textRes, final int textSize, int Gravity) {
        String content = context.getResources().getString(textRes);
        return setContentAndSize(content, textSize, Gravity);
    }

    /**
     * Shared builder for the setContentAndSize overloads: text size in sp, a 1.2 line multiplier
     * plus 1 px extra spacing, and a 300 dp max height. LinkMovementMethod makes link spans
     * clickable and, as a scrolling movement method, also lets text beyond the max height scroll.
     * Each call appends another view.
     */
    public FirstAlertDialog setContentAndSize(final CharSequence content, final int textSize, int Gravity) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTextColor(context.getResources().getColor(R.color.color_444));
        textView.setGravity(Gravity);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(content);
        textView.setLineSpacing(1, 1.2f);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setMaxHeight(DensityUtil.dip2px(300));
        ViewGroup viewGroup = getView().findViewById(R.id.content);
        viewGroup.setVisibility(View.VISIBLE);
        viewGroup.addView(textView);
        return this;
    }

    /**
     * Same styling as the 16 sp centered setContentAndSize path, but the text comes from a
     * resource id and no movement method is set. Links are therefore not clickable, and text past
     * 300 dp cannot be scrolled by touch.
     */
    public FirstAlertDialog setContent(int contentId) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(context.getResources().getColor(R.color.color_444));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setLineSpacing(1, 1.2f);
        textView.setText(contentId);
        textView.setMaxHeight(DensityUtil.dip2px(300));

        ViewGroup viewGroup = getView().findViewById(R.id.content);
        viewGroup.setVisibility(View.VISIBLE);
        viewGroup.addView(textView);
        return this;
    }

    /**
     * Appends a caller-supplied view to the content container; null is ignored and leaves the
     * container's visibility unchanged.
     */
    public FirstAlertDialog setContent(View view) {
        if (view != null) {
            ViewGroup viewGroup = getView().findViewById(R.id.content);
            viewGroup.setVisibility(View.VISIBLE);

            viewGroup.addView(view);
        }
        return this;
    }

    /**
     * Forces the left button visible, which undoes an earlier setLeftButtonGone for the button but
     * not for the divider that call hid.
     */
    public FirstAlertDialog setLeftButtonTitle(CharSequence title) {
        TextView tvCancel = getView().findViewById(R.id.tv_cancel);
        tvCancel.setText(title);
        tvCancel.setVisibility(View.VISIBLE);
        return this;
    }

    public FirstAlertDialog setLeftButtonTitle(int titleId) {
        TextView tvCancel = getView().findViewById(R.id.tv_cancel);
        tvCancel.setText(titleId);
        tvCancel.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The right-button counterpart; it also leaves the divider as it was.
     */
    public FirstAlertDialog setRightButtonTitle(CharSequence title) {
        TextView tvOK = getView().findViewById(R.id.tv_ok);
        tvOK.setText(title);
        tvOK.setVisibility(View.VISIBLE);
        return this;
    }

    public FirstAlertDialog setRightButtonTitle(int titleId) {
        TextView tvOK = getView().findViewById(R.id.tv_ok);
        tvOK.setText(titleId);
        tvOK.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Hides the right button together with the divider line, leaving only the left button. Both
     * gone methods hide the same divider view.
     */
    public FirstAlertDialog setRightButtonGone() {
        getView().findViewById(R.id.tv_ok).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }


    public FirstAlertDialog setLeftButtonGone() {
        getView().findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    /**
     * Read by the left button's handler wired in create; null means a tap only dismisses.
     */
    private View.OnClickListener leftClicklistener;

    public FirstAlertDialog setLeftButtonClicklistener(View.OnClickListener listener) {
        leftClicklistener = listener;
        return this;
    }

    /**
     * Read by the right button's handler wired in create; null means a tap only dismisses.
     */
    private View.OnClickListener rightClicklistener;

    public FirstAlertDialog setRightButtonClicklistener(View.OnClickListener listener) {
        rightClicklistener = listener;
        return this;
    }

    /**
     * Chainable wrapper so the outside-touch setting can sit in a builder chain.
     */
    public FirstAlertDialog canceledOnTouchOutside(boolean flag) {
        this.setCanceledOnTouchOutside(flag);
        return this;
    }


    public FirstAlertDialog onDismissListener(DialogInterface.OnDismissListener listener) {
        this.setOnDismissListener(listener);
        return this;
    }
}
