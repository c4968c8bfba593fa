/*
 * Offers a centered choice between two ways of binding a card and opens the matching screen. Each
 * static create builds the dialog on DialogThemeDefalut and sets the CenterFadeAnim animation. The
 * View and no-argument forms also set center gravity. The no-argument form inflates
 * bind_card_type_layout and wires its three controls. Every control dismisses the dialog first,
 * and the two choice buttons then start an activity from the given context.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.activity.BindcardActivity;
import com.quanoto.xj.quanoto.init.shop.setting.ShopCardBindActivity;

/**
 * 选择绑定类型Dialog
 */
public class BindCardTypeDialog extends DialogView {

    protected BindCardTypeDialog(Context context, int theme, int layoutResID) {
        super(context, theme, layoutResID);
    }

    protected BindCardTypeDialog(Context context, int theme, View view) {
        super(context, theme, view);
    }


    public static BindCardTypeDialog create(Context context, View view) {
        BindCardTypeDialog dialog = new BindCardTypeDialog(context, R.style.DialogThemeDefalut, view);
        dialog.setAnimation(R.style.CenterFadeAnim);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * Unlike the View overload, this one never calls setGravity.
     */
    public static BindCardTypeDialog create(Context context, int viewResId) {
        BindCardTypeDialog dialog = new BindCardTypeDialog(context, R.style.DialogThemeDefalut, viewResId);
        dialog.setAnimation(R.style.CenterFadeAnim);
        return dialog;
    }


    public static BindCardTypeDialog create(Context context) {
        BindCardTypeDialog alertDialog = new BindCardTypeDialog(context, R.style.DialogThemeDefalut, R.layout.bind_card_type_layout);
        // The layout must contain close_dialog, personal_btn and business_btn; a missing id gives
        // null here and a NullPointerException when its listener is set below.
        ImageView close_dialog = (ImageView) alertDialog.getView().findViewById(R.id.close_dialog);
        TextView personal_btn = (TextView) alertDialog.getView().findViewById(R.id.personal_btn);
        TextView business_btn = (TextView) alertDialog.getView().findViewById(R.id.business_btn);
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        personal_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The personal path passes extra "type" = 2 to BindcardActivity, while the
                // business path below starts ShopCardBindActivity with no extras.
                context.startActivity(new Intent(context, BindcardActivity.class).putExtra("type", 2));
            }
        });
        business_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                context.startActivity(new Intent(context, ShopCardBindActivity.class));
            }
        });

        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }
}
