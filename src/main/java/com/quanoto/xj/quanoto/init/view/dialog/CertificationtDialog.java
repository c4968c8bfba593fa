/*
 * Builds a centered, fade-animated certification dialog with a main title, a subtitle, body
 * content and two buttons, set up through chained setters that return the same instance. create
 * wires the cancel and ok views so each runs its optional stored listener and then dismisses the
 * dialog. Content comes in several styles through the setContent and setContentAndSize overloads.
 * Each of these adds a new view to the shared content container, so repeated calls stack content
 * rather than replace it. The text overloads without an explicit size funnel into the
 * three-argument setContentAndSize.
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

public class CertificationtDialog extends DialogView {
    /**
     * Callbacks read when a button is tapped; while null, the tap only dismisses.
     */
    private View.OnClickListener leftClicklistener;
    private View.OnClickListener rightClicklistener;

    public static CertificationtDialog create(Context context) {
        final CertificationtDialog certificationtDialog = new CertificationtDialog(context,
                R.style.DialogThemeDefalut, R.layout.dialog_certifition_ok_cancel);
        View cancelView = certificationtDialog.getView().findViewById(R.id.tv_cancel);
        View okView = certificationtDialog.getView().findViewById(R.id.tv_ok);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the caller's callback first, then always dismisses, whether or not a
                // callback was given.
                if (certificationtDialog.leftClicklistener != null) {
                    certificationtDialog.leftClicklistener.onClick(view);
                }
                certificationtDialog.dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (certificationtDialog.rightClicklistener != null) {
                    certificationtDialog.rightClicklistener.onClick(view);
                }
                certificationtDialog.dismiss();
            }
        });
        certificationtDialog.setAnimation(R.style.CenterFadeAnim);
        certificationtDialog.setGravity(Gravity.CENTER);
        return certificationtDialog;
    }

    CertificationtDialog(Context context, int style, int layout) {
        super(context, style, layout);
    }

    /**
     * Shows both the main title and the subtitle view, whereas the int overload sets and shows
     * only the main title.
     */
    public CertificationtDialog setTitle(String title, String title1) {
        TextView titleTv = (TextView) getView().findViewById(R.id.tv_title);
        TextView titleSubTv = (TextView) getView().findViewById(R.id.tv_title1);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(title);
        titleSubTv.setVisibility(View.VISIBLE);
        titleSubTv.setText(title1);
        return this;
    }

    public CertificationtDialog setTitle(int resId) {
        TextView titleTv = (TextView) getView().findViewById(R.id.tv_title);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(resId);
        return this;
    }


    public TextView getTitleView() {
        return (TextView) getView().findViewById(R.id.tv_title);
    }

    /**
     * Appends a dark 16sp scrollable text view with the given gravity, capped at 300dp and then,
     * after its first layout pass, at three fifths of the screen height.
     */
    public CertificationtDialog setContent(CharSequence text, int gravity) {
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
                // Removing the listener first keeps the height check to a single run after the
                // first layout.
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // Example: with heightPixels 2400 the limit is 2400 * 3 / 5 = 1440 px; a view
                // measuring 1500 px is set to 1440, while one measuring 1000 px keeps its wrap
                // height.
                if (tv.getMeasuredHeight() > dm.heightPixels * 3 / 5) {
                    tv.getLayoutParams().height = dm.heightPixels * 3 / 5;
                    tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
            }
        });
        return this;
    }

    /**
     * Uses the chain setContentAndSize(text, 12) and then setContentAndSize(text, 12,
     * Gravity.LEFT), giving left-aligned 12sp text in the lighter color.
     */
    public CertificationtDialog setContent(CharSequence text) {
        return setContentAndSize(text, 12);
    }

    public CertificationtDialog setContentAndSize(CharSequence text, int size) {
        return setContentAndSize(text, size, Gravity.LEFT);
    }

    /**
     * Resolves the resource to a string first, so it gets the same styling as the CharSequence
     * version.
     */
    public CertificationtDialog setContentAndSize(int resId, int size, int gravity) {
        return setContentAndSize(context.getResources().getString(resId), size, gravity);
    }

    /**
     * Unlike setContent(text, gravity), this view uses LinkMovementMethod, so clickable spans in
     * the text respond to taps. It gets no three-fifths screen cap, only the 300dp maximum height.
     */
    public CertificationtDialog setContentAndSize(CharSequence text, int size, int gravity) {
        TextView messageTv = new TextView(context);
        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        messageTv.setTextColor(context.getResources().getColor(R.color.color_78));
        messageTv.setGravity(gravity);
        messageTv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageTv.setText(text);
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        messageTv.setMaxHeight(DensityUtil.dip2px(300));
        ViewGroup contentView = (ViewGroup) getView().findViewById(R.id.content);
        contentView.setVisibility(View.VISIBLE);
        contentView.addView(messageTv);
        return this;
    }

    /**
     * Centered 16sp text from a resource, with 1px extra line spacing and a 1.2 multiplier; it has
     * no movement method, so text beyond the 300dp cap is not scrollable.
     */
    public CertificationtDialog setContent(int resId) {
        TextView messageTv = new TextView(context);
        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageTv.setTextColor(context.getResources().getColor(R.color.color_444));
        messageTv.setGravity(Gravity.CENTER);
        messageTv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageTv.setLineSpacing(1,1.2f);
        messageTv.setText(resId);
        messageTv.setMaxHeight(DensityUtil.dip2px(300));
        ViewGroup contentView = (ViewGroup) getView().findViewById(R.id.content);
        contentView.setVisibility(View.VISIBLE);
        contentView.addView(messageTv);
        return this;
    }

    /**
     * A null view is ignored, and the content container is left in whatever visibility it had.
     */
    public CertificationtDialog setContent(View view) {
        if (view != null) {
            ViewGroup contentView = (ViewGroup) getView().findViewById(R.id.content);
            contentView.setVisibility(View.VISIBLE);
            contentView.addView(view);
        }
        return this;
    }

    public CertificationtDialog setLeftButtonTitle(CharSequence text) {
        // Setting a title also makes the button visible again, so it brings back a view hidden by
        // setLeftButtonGone, though not the divider that call hid.
        TextView okTv = (TextView) getView().findViewById(R.id.tv_cancel);
        okTv.setText(text);
        okTv.setVisibility(View.VISIBLE);
        return this;
    }

    public CertificationtDialog setLeftButtonTitle(int resId) {
        TextView okTv = (TextView) getView().findViewById(R.id.tv_cancel);
        okTv.setText(resId);
        okTv.setVisibility(View.VISIBLE);
        return this;
    }

    public CertificationtDialog setRightButtonTitle(CharSequence text) {
        TextView okTv = (TextView) getView().findViewById(R.id.tv_ok);
        okTv.setText(text);
        okTv.setVisibility(View.VISIBLE);
        return this;
    }

    public CertificationtDialog setRightButtonTitle(int resId) {
        TextView okTv = (TextView) getView().findViewById(R.id.tv_ok);
        okTv.setText(resId);
        okTv.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The divider is shared with setLeftButtonGone; hiding either button hides it.
     */
    public CertificationtDialog setRightButtonGone() {
        getView().findViewById(R.id.tv_ok).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public CertificationtDialog setLeftButtonGone() {
        getView().findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    /**
     * Stored for the handler installed in create; the handler reads this field only when the view
     * is tapped.
     */
    public CertificationtDialog setLeftButtonClicklistener(View.OnClickListener clicklistener) {
        leftClicklistener = clicklistener;
        return this;
    }

    public CertificationtDialog setRightButtonClicklistener(View.OnClickListener clicklistener) {
        rightClicklistener = clicklistener;
        return this;
    }

    public CertificationtDialog canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public CertificationtDialog onDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        setOnDismissListener(onDismissListener);
        return this;
    }
}
