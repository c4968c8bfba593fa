/*
 * Builds a centered OK/cancel alert dialog on the dialog_alert_ok_cancel layout, configured by
 * chained setters that return the same instance. create inflates the dialog and attaches both
 * button handlers once. Those handlers read the listener fields only when a button is tapped, so
 * listeners can be supplied at any point before the tap. Content setters append a new child to the
 * content container on each call, and the button setters toggle the two buttons and the shared
 * divider between them.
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

public class MAlertDialog extends DialogView {
    /**
     * Callers must go through this factory because the constructor is package-private. Each button
     * handler forwards the tapped button to its stored listener when one is set, then always
     * dismisses, so a tap closes the dialog even without a listener.
     */
    public static MAlertDialog create(Context context) {
        final MAlertDialog alertDialog = new MAlertDialog(context, R.style.DialogThemeDefalut, R.layout.dialog_alert_ok_cancel);
        View tvCancel=alertDialog.getView().findViewById(R.id.tv_cancel);
        View tvOk=alertDialog.getView().findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Looked up at click time rather than when the handler is attached, so
                        // setLeftButtonClicklistener works after create has returned.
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

    MAlertDialog(Context context, int theme, int resLayout) {
        super(context, theme, resLayout);
    }

    /**
     * Sets the title view to visible along with its text. Without a title setter, the title keeps
     * the visibility it has in the layout.
     */
    public MAlertDialog setTitle(String title) {
        TextView tvTitle = getView().findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;
    }

    public MAlertDialog setTitle(int titleId) {
        TextView tvTitle = getView().findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(titleId);
        return this;
    }

    /**
     * Gives direct access to the title view without making it visible.
     */
    public TextView getTitleView() {
        return getView().findViewById(R.id.tv_title);
    }

    /**
     * Appends a 16 sp text view with the given gravity and a 300 dp max height, scrollable from
     * the start. A one-time layout listener may then lower its height to 3/5 of the display.
     */
    public MAlertDialog setContent(final CharSequence content, int Gravity) {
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
                // The listener unregisters itself, so the height check runs on the first layout
                // only.
                obs.removeGlobalOnLayoutListener(this);
                final DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // Integer arithmetic with the multiplication first: a 1920 px display gives 5760 /
                // 5 = 1152 px. Because setMaxHeight already bounds the measured height, this only
                // triggers when 300 dp is taller than that limit.
                if (textView.getMeasuredHeight() > 3 * dm.heightPixels / 5) {
                    textView.getLayoutParams().height = 3 * dm.heightPixels / 5;
                    textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
            }
        });
        return this;
    }

    /**
     * Goes through the overloads below with 16 sp and centered gravity; those return this same
     * instance.
     */
    public MAlertDialog setContent(final CharSequence content) {
        setContentAndSize(content, 16);
        return this;
    }

    public MAlertDialog setContentAndSize(final CharSequence content, final int textSize) {
        return setContentAndSize(content, textSize, Gravity.CENTER);
    }

    /**
     * The resource is read through getString, which yields plain text, so styled spans in the
     * resource do not reach the view.
     */
    public MAlertDialog setContentAndSize(final int textRes, final int textSize, int Gravity) {
        String content = context.getResources().getString(textRes);
        return setContentAndSize(content, textSize, Gravity);
    }

    /**
     * Common builder for every setContentAndSize overload, using sp text size, a 1.2 line
     * multiplier plus 1 px extra spacing, and a 300 dp cap. LinkMovementMethod both activates link
     * spans and scrolls text taller than the cap. Repeated calls stack additional views.
     */
    public MAlertDialog setContentAndSize(final CharSequence content, final int textSize, int Gravity) {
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
     * Styled like the centered 16 sp content path but takes a resource id and sets no movement
     * method. Links stay inert, and content over 300 dp cannot be scrolled by touch.
     */
    public MAlertDialog setContent(int contentId) {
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
     * Adds an arbitrary view to the content container; a null view is skipped without touching the
     * container's visibility.
     */
    public MAlertDialog setContent(View view) {
        if (view != null) {
            ViewGroup viewGroup = getView().findViewById(R.id.content);
            viewGroup.setVisibility(View.VISIBLE);

            viewGroup.addView(view);
        }
        return this;
    }

    /**
     * Makes the left button visible again even after setLeftButtonGone, but the divider hidden by
     * that call stays hidden.
     */
    public MAlertDialog setLeftButtonTitle(CharSequence title) {
        TextView tvCancel = getView().findViewById(R.id.tv_cancel);
        tvCancel.setText(title);
        tvCancel.setVisibility(View.VISIBLE);
        return this;
    }

    public MAlertDialog setLeftButtonTitle(int titleId) {
        TextView tvCancel = getView().findViewById(R.id.tv_cancel);
        tvCancel.setText(titleId);
        tvCancel.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The same for the right button; the divider's visibility is left alone.
     */
    public MAlertDialog setRightButtonTitle(CharSequence title) {
        TextView tvOK = getView().findViewById(R.id.tv_ok);
        tvOK.setText(title);
        tvOK.setVisibility(View.VISIBLE);
        return this;
    }

    public MAlertDialog setRightButtonTitle(int titleId) {
        TextView tvOK = getView().findViewById(R.id.tv_ok);
        tvOK.setText(titleId);
        tvOK.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Removes the right button and the divider line, so only the left button remains.
     * setLeftButtonGone hides that same divider.
     */
    public MAlertDialog setRightButtonGone() {
        getView().findViewById(R.id.tv_ok).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }


    public MAlertDialog setLeftButtonGone() {
        getView().findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    /**
     * Consulted by the left button's handler from create; when null, tapping only dismisses.
     */
    private View.OnClickListener leftClicklistener;

    public MAlertDialog setLeftButtonClicklistener(View.OnClickListener listener) {
        leftClicklistener = listener;
        return this;
    }

    /**
     * Consulted by the right button's handler from create; when null, tapping only dismisses.
     */
    private View.OnClickListener rightClicklistener;

    public MAlertDialog setRightButtonClicklistener(View.OnClickListener listener) {
        rightClicklistener = listener;
        return this;
    }

    public MAlertDialog canceledOnTouchOutside(boolean flag) {
        this.setCanceledOnTouchOutside(flag);
        return this;
    }


    public MAlertDialog onDismissListener(DialogInterface.OnDismissListener listener) {
        this.setOnDismissListener(listener);
        return this;
    }
}
