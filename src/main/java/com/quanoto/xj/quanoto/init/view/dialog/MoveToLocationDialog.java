/*
 * Builds a two-button dialog with centre gravity. The static factory inflates the layout and wires
 * cancel and confirm so that each runs its optional callback and then dismisses; chained setters
 * fill in the title, body and button labels. Every body setter appends to the shared content
 * container, so several calls stack their content in call order. setContent(CharSequence) and the
 * resource overload route through setContentAndSize, which colours two fixed character positions
 * and uses link movement. The other setContent overloads build their own text views.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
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

public class MoveToLocationDialog extends DialogView {

    /**
     * Read by the click handlers in create when tapped; when null, a button only dismisses.
     */
    private View.OnClickListener leftClicklistener;
    private View.OnClickListener rightClicklistener;


    /**
     * Only the two buttons are wired here; each press runs its callback first and then dismisses.
     */
    public static MoveToLocationDialog create(Context context) {
        final MoveToLocationDialog alertDialog = new MoveToLocationDialog(context, R.style.DialogThemeDefalut, R.layout.dialog_location_permission);
        View left = alertDialog.getView().findViewById(R.id.tv_cancel);
        View right = alertDialog.getView().findViewById(R.id.tv_ok);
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
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }

    MoveToLocationDialog(Context context, int themeResId, int layout) {
        super(context, themeResId, layout);
    }

    /**
     * 设置标题
     */
    public MoveToLocationDialog setTitle(String title) {
        TextView tvTitle = (TextView) getView().findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;
    }

    public MoveToLocationDialog setTitle(int title) {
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
    public MoveToLocationDialog setContent(CharSequence content, int gravity) {
        // Appends a 16sp scrolling TextView capped at 300dp; each call adds another view to the
        // container.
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
                // Removed first so the check runs once. A body taller than three fifths of the
                // screen, e.g. over 1152px on a 1920px screen, gets that fixed height, and the
                // scrolling movement method is set again.
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                if (tv.getMeasuredHeight() > displayMetrics.heightPixels * 3 / 5) {
                    tv.getLayoutParams().height = displayMetrics.heightPixels * 3 / 5;
                    tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
            }
        });
        return this;
    }


    /**
     * Plain text ends up 14sp, left-aligned and coloured by the span rule in the three-argument
     * setContentAndSize.
     */
    public MoveToLocationDialog setContent(CharSequence content) {
        setContentAndSize(content, 14);
        return this;
    }


    public MoveToLocationDialog setContentAndSize(CharSequence content, int textSize) {
        return setContentAndSize(content, textSize, Gravity.LEFT);
    }

    public MoveToLocationDialog setContentAndSize(@StringRes int contentRes, int textSize, int gravity) {
        // The string is resolved first, so resource text gets the same span colouring as plain
        // text.
        return setContentAndSize(context.getResources().getString(contentRes), textSize, gravity);
    }

    public MoveToLocationDialog setContentAndSize(CharSequence content, int textSize, int gravity) {

        // Characters 7..9 are coloured only when content is at least 9 characters long.
        SpannableStringBuilder bu = new SpannableStringBuilder(content);
        // The span end is exclusive, so only offsets 7 and 8 are coloured. The length check keeps
        // setSpan within the text, where it would otherwise throw; an 8-character body, for
        // example, is shown uncoloured.
        if (bu.length() >= 9) {
            bu.setSpan(new ForegroundColorSpan(0xFF41C97E), 7, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        final TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setTextColor(context.getResources().getColor(R.color.color_444));
        tv.setGravity(gravity);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setText(bu);
        // LinkMovementMethod lets clickable spans in the text respond to taps; unlike
        // setContent(CharSequence, int), this view gets no screen-height clamp beyond the 300dp
        // maximum.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setMaxHeight(DensityUtil.dip2px(300));
        final ViewGroup contentLayout = (ViewGroup) getView().findViewById(R.id.content);
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.addView(tv);
        return this;
    }

    /**
     * 默认居中
     */
    public MoveToLocationDialog setContent(int content) {
        // content is a string resource id resolved by setText(int). The text is centred with a 1.2
        // line-spacing multiplier, and no movement method is set.
        final TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(context.getResources().getColor(R.color.color_444));
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setLineSpacing(1f, 1.2f);
        tv.setText(content);
        tv.setMaxHeight(DensityUtil.dip2px(300));
        final ViewGroup contentLayout = (ViewGroup) getView().findViewById(R.id.content);
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.addView(tv);
        return this;
    }

    public MoveToLocationDialog setContent(View content) {
        // A null view is ignored and leaves the container's visibility unchanged.
        if (content == null) {
            return this;
        }
        final ViewGroup contentLayout = (ViewGroup) getView().findViewById(R.id.content);
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.addView(content);
        return this;
    }


    public MoveToLocationDialog setLeftButtonTitle(CharSequence title) {
        TextView left = (TextView) getView().findViewById(R.id.tv_cancel);
        left.setText(title);
        left.setVisibility(View.VISIBLE);
        return this;
    }

    public MoveToLocationDialog setLeftButtonTitle(int title) {
        TextView left = (TextView) getView().findViewById(R.id.tv_cancel);
        left.setText(title);
        left.setVisibility(View.VISIBLE);
        return this;
    }

    public MoveToLocationDialog setRightButtonTitle(CharSequence title) {
        TextView right = (TextView) getView().findViewById(R.id.tv_ok);
        right.setText(title);
        right.setVisibility(View.VISIBLE);
        return this;
    }

    public MoveToLocationDialog setRightButtonTitle(int title) {
        TextView right = (TextView) getView().findViewById(R.id.tv_ok);
        right.setText(title);
        right.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Hiding either button also hides the shared line view.
     */
    public MoveToLocationDialog setRightButtonGone() {
        getView().findViewById(R.id.tv_ok).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public MoveToLocationDialog setLeftButtonGone() {
        getView().findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    /**
     * Stores the callback for the handler installed in create, so it may be set at any time before
     * the tap.
     */
    public MoveToLocationDialog setLeftButtonClicklistener(View.OnClickListener clicklistener) {
        this.leftClicklistener = clicklistener;
        return this;
    }

    public MoveToLocationDialog setRightButtonClicklistener(View.OnClickListener clicklistener) {
        this.rightClicklistener = clicklistener;
        return this;
    }

    public MoveToLocationDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public MoveToLocationDialog onDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        setOnDismissListener(onDismissListener);
        return this;
    }
}
