/*
 * Builds a centered, fading prompt from bind_card_toast_layout with a close icon and two choice
 * buttons, or a plain dialog from a supplied view or layout. Both choice buttons dismiss the
 * prompt and then open ShopCardBindActivity. They differ only in the "type" extra they pass: "1"
 * for the personal button and "2" for the business one. The close icon only dismisses.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.setting.ShopCardBindActivity;

public class BindCardToastDialog extends DialogView {

    protected BindCardToastDialog(Context context, int theme, int layoutId) {
        super(context, theme, layoutId);
    }

    protected BindCardToastDialog(Context context, int theme, View view) {
        super(context, theme, view);
    }

    public static BindCardToastDialog create(Context context, View view) {
        BindCardToastDialog alertDialog = new BindCardToastDialog(context, R.style.DialogThemeDefalut, view);
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }

    /**
     * This factory sets no gravity, unlike the other two.
     */
    public static BindCardToastDialog create(Context context, int layout) {
        BindCardToastDialog alertDialog = new BindCardToastDialog(context, R.style.DialogThemeDefalut, layout);
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        return alertDialog;
    }

    public static BindCardToastDialog create(Context context) {
        BindCardToastDialog alertDialog = new BindCardToastDialog(context, R.style.DialogThemeDefalut, R.layout.bind_card_toast_layout);
        // The three views are looked up once and captured by the click handlers below.
        ImageView close_dialog = alertDialog.getView().findViewById(R.id.close_dialog);
        TextView personal_btn = alertDialog.getView().findViewById(R.id.personal_btn);
        TextView business_btn = alertDialog.getView().findViewById(R.id.business_btn);

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        personal_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The prompt is dismissed before the bind screen starts, and this handler passes
                // type "1".
                alertDialog.dismiss();
                //打开绑定界面
                context.startActivity(new Intent(context, ShopCardBindActivity.class).putExtra("type","1"));
            }
        });

        business_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the personal button, differing only in passing type "2".
                alertDialog.dismiss();
                //打开绑定界面
                context.startActivity(new Intent(context, ShopCardBindActivity.class).putExtra("type","2"));
            }
        });

        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }
}
