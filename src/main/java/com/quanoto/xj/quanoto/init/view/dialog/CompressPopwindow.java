/*
 * Shows a caller-supplied view as a full-width drop-down popup over a cover layer; tapping the
 * cover dismisses the popup. The constructor wraps the content in the inflated background layout
 * and sets the window flags. The public showBqAsDropDown overloads default the offsets to 0 and
 * the gravity to start|top, then go through the overridden showAsDropDown. That override refuses
 * to show over a missing or finishing activity.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

public class CompressPopwindow extends PopupWindow {

    public static final int TOP_TO_BOTTOM = 0;
    public static final int LEFT_TO_RIGHT = 1;
    public static final int BOTTOM_TO_TOP = 2;

    private Context mContext;
    
    public CompressPopwindow(Context context, View contentView) {
        super(context);
        mContext = context;
        initView(context, contentView);
    }
    
    /**
     * The content view is added after the layout is inflated, so it sits after the cover view
     * among the background's children.
     */
    private void initView(Context context, View contentView) {
        ViewGroup bgView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.popwindow_content_view, null);
        View coverView = bgView.findViewById(R.id.cover_view);
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bgView.addView(contentView);
        setContentView(bgView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        // Clipping is off so the window may extend past the screen edges, and the transparent
        // background means only the inflated layout draws.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showBqAsDropDown(View anchor) {
        showBqAsDropDown(anchor, Gravity.START | Gravity.TOP);
    }

    public void showBqAsDropDown(View anchor, int gravity) {
        showBqAsDropDown(anchor, 0, 0, gravity);
    }

    private void showBqAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The activity is found from the stored context; when there is none or it is finishing,
        // the call returns without showing anything.
        Activity activity = ContextUtil.getActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // fill the screen below the anchor
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                // The popup height is the space between the anchor's visible bottom and the screen
                // bottom: a 2000 px screen with the anchor ending at 300 px gives 1700 px.
                int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                setHeight(h);
                super.showAsDropDown(anchor, xoff, yoff, gravity);
            } else {
                // Below API 24 the height stays at the WRAP_CONTENT set in initView.
                super.showAsDropDown(anchor, xoff, yoff, gravity);
            }
        } catch (Exception e) {
        }
    }
}
