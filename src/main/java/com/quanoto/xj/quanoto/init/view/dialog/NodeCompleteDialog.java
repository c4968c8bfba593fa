/*
 * Builds a centered confirm dialog on DialogView from the dialog_node_ok_cancel layout, with an
 * optional title, a content area and a cancel/ok button pair. The static create method wires both
 * buttons, then the chainable setters fill the layout's views in any order before the caller shows
 * the dialog. The button handlers read the two listener fields only when clicked, so listeners may
 * be set after create. Each content setter appends a new child to the content container instead of
 * replacing the previous one, so calling two of them stacks two views.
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
public class NodeCompleteDialog extends DialogView {

    public static NodeCompleteDialog create(Context context) {
        final NodeCompleteDialog alertDialog = new NodeCompleteDialog(context, R.style.DialogThemeDefalut, R.layout.dialog_node_ok_cancel);

        View left = alertDialog.getView().findViewById(R.id.tv_cancel);
        View right = alertDialog.getView().findViewById(R.id.tv_ok);
        // Both buttons run their stored listener first, when one is set, and then dismiss. A
        // listener therefore sees the dialog still open but cannot stop it from closing.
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

        // Fade animation and centered gravity are applied after the buttons are wired. create
        // returns the dialog without showing it.
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }

    NodeCompleteDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId, layoutId);
    }

    /**
     * Both title overloads make the title view visible before setting the text. Without a setTitle
     * call, the title keeps whatever visibility the layout gives it.
     */
    public NodeCompleteDialog setTitle(String title) {
        TextView tv_title = (TextView) getView().findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        return this;
    }

    public NodeCompleteDialog setTitle(int resId) {
        TextView tv_title = (TextView) getView().findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(resId);
        return this;
    }

    /**
     * Hands out the layout's title view without changing its visibility, for styling the setters
     * do not cover.
     */
    public TextView getTitleView() {
        return (TextView) getView().findViewById(R.id.tv_title);
    }

    /**
     * Adds a 22sp text that scrolls inside itself. Its height is capped at 300dp at once, and
     * after the first layout pass it is also capped at three fifths of the screen height.
     */
    public NodeCompleteDialog setContent(final CharSequence content, int gravity) {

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
        // The listener removes itself on its first callback, so the height check runs once. The
        // cap multiplies before dividing because 3 / 5 alone is 0 in int math, e.g. a 1920px
        // screen gives 1920 * 3 / 5 = 1152px.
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
     * Uses a fixed 14sp and goes through the two-argument overload, so the text is left-aligned in
     * color_78.
     */
    public NodeCompleteDialog setContent(CharSequence content) {
        setContentAndSize(content, 14);
        return this;
    }


    /**
     * Left gravity is the default here; OrderBackDialog's matching overload centers instead.
     */
    public NodeCompleteDialog setContentAndSize(CharSequence content, int textSize) {
        return setContentAndSize(content, textSize, Gravity.LEFT);
    }

    /**
     * Resolves the string resource to a CharSequence so that resource ids take the same path as
     * plain text.
     */
    public NodeCompleteDialog setContentAndSize(int contentId, int textSize, int gravity) {
        final CharSequence content = context.getResources().getString(contentId);
        return setContentAndSize(content, textSize, gravity);
    }

    /**
     * LinkMovementMethod lets clickable spans in the text respond to taps, unlike the scrolling
     * setter above. The view is still limited to 300dp.
     */
    public NodeCompleteDialog setContentAndSize(CharSequence content, int textSize, int gravity) {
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
     * Resource content here is centered at 16sp with line spacing of 1.2x plus 1px, and the text
     * is set by resource id directly.
     */
    public NodeCompleteDialog setContent(int contentId) {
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
     * A null view is skipped and leaves the container's visibility unchanged.
     */
    public NodeCompleteDialog setContent(View contentView) {
        if (contentView != null) {
            ViewGroup container = (ViewGroup) getView().findViewById(R.id.content);
            container.setVisibility(View.VISIBLE);
            container.addView(contentView);
        }

        return this;
    }

    public NodeCompleteDialog setLeftButtonTitle(CharSequence title) {
        TextView left = (TextView) getView().findViewById(R.id.tv_cancel);
        left.setText(title);
        left.setVisibility(View.VISIBLE);
        return this;
    }

    public NodeCompleteDialog setLeftButtonTitle(int resId) {
        TextView left = (TextView) getView().findViewById(R.id.tv_cancel);
        left.setText(resId);
        left.setVisibility(View.VISIBLE);
        return this;
    }

    public NodeCompleteDialog setRightButtonTitle(CharSequence title) {
        TextView right = (TextView) getView().findViewById(R.id.tv_ok);
        right.setText(title);
        right.setVisibility(View.VISIBLE);
        return this;
    }

    public NodeCompleteDialog setRightButtonTitle(int resId) {
        TextView right = (TextView) getView().findViewById(R.id.tv_ok);
        right.setText(resId);
        right.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Hiding either button also hides the shared divider line, so no stray divider is left beside
     * the remaining button.
     */
    public NodeCompleteDialog setRightButtonGone() {
        getView().findViewById(R.id.tv_ok).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public NodeCompleteDialog setLeftButtonGone() {
        getView().findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    /**
     * Read by the cancel button's handler in create; when it is null, the button only dismisses.
     */
    private View.OnClickListener leftClicklistener;

    public NodeCompleteDialog setLeftButtonClicklistener(View.OnClickListener leftClicklistener) {
        this.leftClicklistener = leftClicklistener;
        return this;
    }

    /**
     * Read by the ok button's handler in create; when it is null, the button only dismisses.
     */
    private View.OnClickListener rightClicklistener;

    public NodeCompleteDialog setRightButtonClicklistener(View.OnClickListener rightClicklistener) {
        this.rightClicklistener = rightClicklistener;
        return this;
    }

    /**
     * Chainable wrappers over the standard Dialog setters, so these calls can sit in the same
     * builder chain.
     */
    public NodeCompleteDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public NodeCompleteDialog onDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }
}
