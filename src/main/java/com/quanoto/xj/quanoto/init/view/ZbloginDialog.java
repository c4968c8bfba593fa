/*
 * Builds a two-button prompt from the shared toast_all_layout. The title is set to the login
 * message. The cancel button only closes the dialog. The confirm button is relabelled; it closes
 * the dialog and starts LoginActivity from the constructor's context.
 */
package com.quanoto.xj.quanoto.init.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;

/**
 * Asks a logged-out user to log in before a tender is published; "去登录" opens LoginActivity.
 */
public class ZbloginDialog extends Dialog {

    /**
     * The context is final because the confirm listener uses it later to start LoginActivity.
     */
    public ZbloginDialog(@NonNull final Context context) {
        super(context, R.style.MyDialog);
        View popup_view = getLayoutInflater().inflate(R.layout.toast_all_layout, null);
        ((TextView) popup_view.findViewById(R.id.title)).setText("登录后才能发布招标");
        TextView btn_sumbit = popup_view.findViewById(R.id.queding);
        btn_sumbit.setText("去登录");
        popup_view.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btn_sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the activity starts, so it is not left showing
                // over the screen the user comes back to.
                dismiss();
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        });
        setContentView(popup_view);
    }
}
