/*
 * Builds a progress dialog in code, styled by R.style.MyDialog. It is a vertical, centred column
 * holding a spinner and a white label on a translucent black panel.
 */
package com.quanoto.xj.quanoto.init.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;

/**
 * Small centred spinner with "加载中..." shown while a request runs. Back cancels it; a tap
 * outside does not.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.MyDialog);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 20 dp converted to pixels with the screen density, so the panel's inset has the same
        // physical size on different screens.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        layout.addView(text);
        setContentView(layout);
        // Only outside taps are blocked; Back still cancels because setCancelable is left at its
        // default.
        setCanceledOnTouchOutside(false);
    }
}
