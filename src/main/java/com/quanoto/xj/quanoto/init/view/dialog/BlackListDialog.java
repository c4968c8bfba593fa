/*
 * Builds a centered warning dialog saying the given party recently broke platform rules and asking
 * the user to invite with care. create(Context, String) inflates dialog_black_list_layout, writes
 * the message and wires the close icon, cancel and OK controls. Close and cancel only dismiss the
 * dialog, while OK hands off to the per-dialog OnInviteBtnClick listener. That listener is read
 * when OK is tapped, so setOnInviteBtnClick may be called at any time before the tap.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;

/**
 * 黑名单提示dialog
 */
public class BlackListDialog extends DialogView {
    protected BlackListDialog(Context context, int theme, int layoutResID) {
        super(context, theme, layoutResID);
    }

    protected BlackListDialog(Context context, int theme, View view) {
        super(context, theme, view);
    }

    /**
     * The View overload only applies the CenterFadeAnim animation and center gravity; nothing in
     * the view is wired, so no OnInviteBtnClick is ever called for a dialog built this way.
     */
    public static BlackListDialog create(Context context, View view) {
        BlackListDialog dialog = new BlackListDialog(context, R.style.DialogThemeDefalut, view);
        dialog.setAnimation(R.style.CenterFadeAnim);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * type is concatenated into the warning text as is, so a null type shows up as "null".
     */
    public static BlackListDialog create(Context context, String type) {
        BlackListDialog alertDialog = new BlackListDialog(context, R.style.DialogThemeDefalut, R.layout.dialog_black_list_layout);
        ImageView close_dialog = (ImageView) alertDialog.getView().findViewById(R.id.close_dialog);
        TextView title_name = (TextView) alertDialog.getView().findViewById(R.id.title_name);
        TextView toast_tv = (TextView) alertDialog.getView().findViewById(R.id.toast_tv);
        toast_tv.setText("该" + type + "近期违反平台规则，为了保障您的权益，请谨慎邀约");
        View tv_cancel = alertDialog.getView().findViewById(R.id.tv_cancel);
        View tv_ok = alertDialog.getView().findViewById(R.id.tv_ok);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, tapping OK does nothing and the dialog stays open; with
                // one set, the callback runs before the dialog is dismissed.
                if (alertDialog.onInviteBtnClick != null) {
                    alertDialog.onInviteBtnClick.setOnClick();
                    alertDialog.dismiss();
                }
            }
        });
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }

    /**
     * Each BlackListDialog keeps its own listener.
     */
    private OnInviteBtnClick onInviteBtnClick;

    /**
     * Sets the listener for this dialog only.
     */
    public void setOnInviteBtnClick(OnInviteBtnClick onInviteBtnClick) {
        this.onInviteBtnClick = onInviteBtnClick;
    }

    /**
     * Callback for the OK button; setOnClick takes no arguments, so any data it needs must be
     * captured by the implementer.
     */
    public interface OnInviteBtnClick {
        void setOnClick();
    }
}
