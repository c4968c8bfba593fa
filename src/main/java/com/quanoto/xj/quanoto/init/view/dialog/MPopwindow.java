/*
 * Shows a caller's view as a full-width popup inside the popwindow_content_view wrapper, whose
 * cover_view dismisses the popup when tapped. The constructor builds the wrapper and window
 * settings once. Every show request funnels into the overridden showAsDropDown, which refuses to
 * show for a missing or finishing activity and, on API 24 and later, sizes the popup to the screen
 * space below the anchor.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quanoto.common.util.ContextUtil;
import com.quanoto.xj.quanoto.R;

public class MPopwindow extends PopupWindow {
    private Context mContext;
    public static final int TOP_TO_BOTTOM = 0;
    public static final int LEFT_TO_RIGHT = 1;
    public static final int BOTTOM_TO_TOP = 2;

    public MPopwindow(Context context, View contentView) {
        super(context);
        mContext = context;
        initView(context, contentView);
    }

    /**
     * The inflated root must be a ViewGroup for the cast below. The caller's view is added as the
     * wrapper's last child.
     */
    private void initView(Context context, View contentView) {
        View contentViewWrap = LayoutInflater.from(context).inflate(R.layout.popwindow_content_view, null);
        contentViewWrap.findViewById(R.id.cover_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((ViewGroup) contentViewWrap).addView(contentView);
        setContentView(contentViewWrap);


        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key input, including the back key, and disabling clipping
        // lets it extend past the screen bounds.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setClippingEnabled(false);
        this.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

    }


    public void showBqAsDropDown(View anchor) {
        showBqAsDropDown(anchor, Gravity.TOP | Gravity.START);
    }

    public void showBqAsDropDown(View anchor, int gravity) {
        showBqAsDropDown(anchor, 0, 0, gravity);
    }

    /**
     * Both public overloads end here with zero offsets.
     */
    private void showBqAsDropDown(View anchor, int i, int i2, int gravity) {

        showAsDropDown(anchor, i, i2, gravity);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // When no activity can be resolved or it is finishing, the request is dropped and nothing
        // is shown.
        Activity activity = ContextUtil.getActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Any exception thrown while showing is caught and ignored, so a failed show leaves the
        // popup hidden without an error.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Limit the popup to the screen area below the anchor
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                // Display height minus the anchor's visible bottom edge, for example 2400 − 600 =
                // 1800 px. This replaces the WRAP_CONTENT height set in initView.
                int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                setHeight(h);
                super.showAsDropDown(anchor, xoff, yoff, gravity);
            } else {
                super.showAsDropDown(anchor, xoff, yoff, gravity);
            }
        } catch (Exception e) {
        }
    }
}
