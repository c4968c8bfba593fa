/*
 * Builds centered coupon dialogs on the default theme with the CenterFadeAnim animation. The
 * no-argument create inflates coupon_dialog_layout and makes its view_close control dismiss the
 * dialog. The other two overloads take caller-supplied content and wire no controls.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.quanoto.xj.quanoto.R;

public class BrandCouponDialog extends DialogView {
    protected BrandCouponDialog(Context context, int theme, int layoutResID) {
        super(context, theme, layoutResID);
    }

    protected BrandCouponDialog(Context context, int theme, View view) {
        super(context, theme, view);
    }

    public static BrandCouponDialog create(Context context, View view) {
        BrandCouponDialog dialog = new BrandCouponDialog(context, R.style.DialogThemeDefalut, view);
        dialog.setAnimation(R.style.CenterFadeAnim);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * This overload does not call setGravity, unlike the other two.
     */
    public static BrandCouponDialog create(Context context, int viewResId) {
        BrandCouponDialog dialog = new BrandCouponDialog(context, R.style.DialogThemeDefalut, viewResId);
        dialog.setAnimation(R.style.CenterFadeAnim);
        return dialog;
    }

    public static BrandCouponDialog create(Context context) {
        BrandCouponDialog alertDialog = new BrandCouponDialog(context, R.style.DialogThemeDefalut, R.layout.coupon_dialog_layout);
        // coupon_dialog_layout must contain view_close, or this lookup returns null and setting
        // the listener throws a NullPointerException.
        alertDialog.getView().findViewById(R.id.view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

            }
        });
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }

}
