/*
 * Wraps an Android Dialog whose settings are gathered first and applied once, when build runs. The
 * setters only store gravity, size, animation, cancel behaviour and the dismiss listener in
 * fields. build creates the Dialog on its first call only, so changes made after the first build
 * or show do not reach the existing window. show builds and then displays only if the context
 * resolves to an activity that is not finishing; isShowing and dismiss treat a never-built dialog
 * as not showing.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quanoto.common.util.ContextUtil;

public abstract class DialogView {
    private int gravity = Gravity.CENTER;//dialog的gravity

    private boolean canceledOnTouchOutside = true;//默认点击空白处会关闭dialog

    /**
     * -1 keeps the window's own height; any value of 0 or more replaces it during build.
     */
    private int height = -1;//dialog 的height

    /**
     * -1 makes build use the full width of the default display.
     */
    private int width = -1;//dialog 的width

    private boolean cancelable = true;//默认可以按back键退出dialog

    protected Context context;

    private Dialog dialog;

    private int animationStyle;//动画

    private int theme;//主题

    private View convertView;//dialog的contentview

    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Returns null until build has created the Dialog or one was set through setBv.
     */
    public Dialog getBv() {
        return dialog;
    }

    /**
     * A Dialog set here makes build skip creation and every stored setting, so it is used exactly
     * as given.
     */
    public void setBv(Dialog dialog) {
        this.dialog = dialog;
    }

    public DialogView setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public DialogView setCancelable(boolean flag) {
        cancelable = flag;
        return this;
    }

    /**
     * The layout is inflated immediately with no parent, so subclasses can look up child views
     * right after construction, before build.
     */
    protected DialogView(Context context, int theme, int layoutId) {
        this.theme = theme;
        this.context = context;
        this.convertView = View.inflate(context, layoutId, null);
    }

    protected DialogView(Context context, int theme, View view) {
        this.theme = theme;
        this.context = context;
        this.convertView = view;
    }

    public void build() {
        if (dialog == null) {
            // A theme of 0 falls back to the Dialog constructor without a theme.
            if (theme==0) {
                dialog = new Dialog(context);
            }
            else {
                dialog = new Dialog(context, this.theme);
            }
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = null;
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(onDismissListener);

            // Android requires requestFeature to be called before setContentView, so this order
            // must stay.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // Below KitKat the window is made fullscreen; from KitKat on, only the status bar is
            // made translucent.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            dialog.setContentView(convertView);

            Display d = window.getWindowManager().getDefaultDisplay();
            attributes = window.getAttributes();
            // Width is always written, either as the stored value or as the display width, while
            // height is written only when one was set.
            if(width>-1){
                attributes.width=width;
            }else{
                attributes.width = d.getWidth();
            }
            if (height>-1) {
                attributes.height = height;
            }
            attributes.gravity = gravity;


            // 0 means no animation was set, so the window's default animation is kept.
            if (animationStyle != 0) {
                window.setWindowAnimations(animationStyle);
            }
            window.setAttributes(attributes);
        }
    }

    /**
     * Anything thrown while building or showing is caught and ignored, and this is returned either
     * way, so the return value does not show whether the dialog appeared.
     */
    public DialogView show() {
        try {
            build();
            Activity activity = ContextUtil.getActivity(context);
            if (activity != null && !activity.isFinishing()) {
                if (dialog != null) {
                    dialog.show();
                }
            }
        } catch (Throwable e) {
        }
        return this;
    }


    public boolean isShowing(){
        if(dialog != null){
            return dialog.isShowing();
        }
        return false;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setAnimation(int animId) {
        animationStyle = animId;
    }

    public View getView() {
        return convertView;
    }

    /**
     * Uses the Dialog directly, so build or show must have run first; a null listener is ignored
     * and leaves any earlier one in place.
     */
    public void setCancelListener(DialogInterface.OnCancelListener listener) {
        if (listener != null) {
            dialog.setOnCancelListener(listener);
        }
    }

    /**
     * Only stored here; it reaches the Dialog when build first runs, so it must be set before the
     * first show.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener dismiss) {
        onDismissListener = dismiss;
    }

    /**
     * Does nothing if the dialog was never built or is already hidden.
     */
    public void dismiss() {
        // 防止dialog关联的context销毁，dialog消失时报错
        if (dialog == null || !dialog.isShowing()) {
            return;
        } else {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
