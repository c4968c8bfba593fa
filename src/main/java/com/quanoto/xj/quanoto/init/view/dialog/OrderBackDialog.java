/*
 * Builds a centered confirm dialog on DialogView from the dialog_order_ok_cancel layout, with an
 * optional title, a content area and cancel/ok buttons. The static create method attaches the
 * button handlers, then the chainable setters fill the title, content and button texts before the
 * caller shows the dialog. The handlers look up the listener fields only on click, so listeners
 * can be set after create. Content setters add views to the container instead of replacing them,
 * so repeated calls stack content.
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

/**
 * 提示用户的弹出框，可以自定义显示的内容样式
 */
public class OrderBackDialog extends DialogView {

    public static OrderBackDialog create(Context context) {
        final OrderBackDialog alertDialog = new OrderBackDialog(context, R.style.DialogThemeDefalut, R.layout.dialog_order_ok_cancel);

        View left = alertDialog.getView().findViewById(R.id.tv_cancel);
        View right = alertDialog.getView().findViewById(R.id.tv_ok);
        // Each button runs its listener first, when one is set, and then dismisses. A listener
        // cannot keep the dialog open.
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

        // Animation and centered gravity come from DialogView. The dialog is returned unshown.
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }

    OrderBackDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId, layoutId);
    }

    /**
     * The title view is made visible on every setTitle call. Without one, it keeps the layout's
     * own visibility.
     */
    public OrderBackDialog setTitle(String title) {
        TextView tv_title = (TextView) getView().findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        return this;
    }

    public OrderBackDialog setTitle(int resId) {
        TextView tv_title = (TextView) getView().findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(resId);
        return this;
    }

    /**
     * Returns the title view as it is, for changes the setters do not offer.
     */
    public TextView getTitleView() {
        return (TextView) getView().findViewById(R.id.tv_title);
    }

    /**
     * Adds a self-scrolling 22sp text limited to 300dp, then after layout also limited to three
     * fifths of the screen height.
     */
    public OrderBackDialog setContent(final CharSequence content, int gravity) {

        final TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tv.setTextColor(context.getResources().getColor(R.color.color_444));
        tv.setGravity(gravity);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setMaxHeight(DensityUtil.dip2px(300));
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv.setText(content);
        ViewGroup container = (ViewGroup) getView().findViewById(R.id.content);
        container.setVisibility(View.VISIBLE);
        container.addView(tv);
        // Removing the listener inside its first callback makes the check run once. Multiplying
        // before dividing avoids 3 / 5 truncating to 0, e.g. a 2400px screen gives 2400 * 3 / 5 =
        // 1440px.
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                if (tv.getMeasuredHeight() > dm.heightPixels * 3 / 5) {

                    tv.getLayoutParams().height = dm.heightPixels * 3 / 5;
                    tv.setMovementMethod(ScrollingMovementMethod.getInstance());//这句话设置了之后就可以让TextView滚动了
                }
            }
        });
        return this;
    }

    /**
     * Fixes the size at 14sp, then uses the two-argument overload, which here centers the text.
     */
    public OrderBackDialog setContent(CharSequence content) {
        setContentAndSize(content, 14);
        return this;
    }

    /**
     * Centered is the default here, whereas NodeCompleteDialog's matching overload left-aligns.
     */
    public OrderBackDialog setContentAndSize(CharSequence content, int textSize) {
        return setContentAndSize(content, textSize, Gravity.CENTER);
    }

    /**
     * The resource string is resolved first so it shares the CharSequence path.
     */
    public OrderBackDialog setContentAndSize(int contentId, int textSize, int gravity) {
        final CharSequence content = context.getResources().getString(contentId);
        return setContentAndSize(content, textSize, gravity);
    }

    /**
     * The text uses color_78 and LinkMovementMethod, so links inside it are tappable. Its height
     * is bounded at 300dp.
     */
    public OrderBackDialog setContentAndSize(CharSequence content, int textSize, int gravity) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setTextColor(context.getResources().getColor(R.color.color_78));
        tv.setGravity(gravity);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setText(content);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setMaxHeight(DensityUtil.dip2px(300));
        ViewGroup container = (ViewGroup) getView().findViewById(R.id.content);
        container.setVisibility(View.VISIBLE);
        container.addView(tv);
        return this;
    }

    /**
     * Resource text is centered at 16sp with line spacing of 1.2x plus 1px, and is set through the
     * resource id directly.
     */
    public OrderBackDialog setContent(int contentId) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(context.getResources().getColor(R.color.color_444));
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setLineSpacing(1, 1.2f);
        tv.setText(contentId);
        tv.setMaxHeight(DensityUtil.dip2px(300));
        ViewGroup container = (ViewGroup) getView().findViewById(R.id.content);
        container.setVisibility(View.VISIBLE);
        container.addView(tv);
        return this;
    }

    /**
     * A null view is ignored, and the container's visibility is left as it was.
     */
    public OrderBackDialog setContent(View contentView) {
        if (contentView != null) {
            ViewGroup container = (ViewGroup) getView().findViewById(R.id.content);
            container.setVisibility(View.VISIBLE);
            container.addView(contentView);
        }

        return this;
    }

    public OrderBackDialog setLeftButtonTitle(CharSequence title) {
        TextView left = (TextView) getView().findViewById(R.id.tv_cancel);
        left.setText(title);
        left.setVisibility(View.VISIBLE);
        return this;
    }

    public OrderBackDialog setLeftButtonTitle(int resId) {
        TextView left = (TextView) getView().findViewById(R.id.tv_cancel);
        left.setText(resId);
        left.setVisibility(View.VISIBLE);
        return this;
    }

    public OrderBackDialog setRightButtonTitle(CharSequence title) {
        TextView right = (TextView) getView().findViewById(R.id.tv_ok);
        right.setText(title);
        right.setVisibility(View.VISIBLE);
        return this;
    }

    public OrderBackDialog setRightButtonTitle(int resId) {
        TextView right = (TextView) getView().findViewById(R.id.tv_ok);
        right.setText(resId);
        right.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Removing one button also removes the divider line between the pair, so a single remaining
     * button is not flanked by a stray line.
     */
    public OrderBackDialog setRightButtonGone() {
        getView().findViewById(R.id.tv_ok).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public OrderBackDialog setLeftButtonGone() {
        getView().findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    /**
     * Consulted by the cancel button's handler from create; while it is null, a click just
     * dismisses.
     */
    private View.OnClickListener leftClicklistener;

    public OrderBackDialog setLeftButtonClicklistener(View.OnClickListener leftClicklistener) {
        this.leftClicklistener = leftClicklistener;
        return this;
    }

    /**
     * Consulted by the ok button's handler from create; while it is null, a click just dismisses.
     */
    private View.OnClickListener rightClicklistener;

    public OrderBackDialog setRightButtonClicklistener(View.OnClickListener rightClicklistener) {
        this.rightClicklistener = rightClicklistener;
        return this;
    }

    /**
     * Returns this after delegating to the Dialog setter, keeping the builder chain intact.
     */
    public OrderBackDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public OrderBackDialog onDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }
}
