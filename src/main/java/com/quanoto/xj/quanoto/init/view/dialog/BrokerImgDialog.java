/*
 * Shows an image loaded from a URL in a centered dialog with up to two buttons and an optional
 * title. create inflates dialog_broker_ok_cancel, starts the image load and wires both buttons.
 * The chainable setters then adjust titles, visibility and callbacks on the already-built view,
 * each returning this. Both button handlers read the stored listener at tap time, so the setters
 * may be called in any order before the user taps.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;

public class BrokerImgDialog extends DialogView {
    /**
     * Optional callbacks for the left (tv_cancel) and right (tv_ok) buttons; null means the button
     * only dismisses the dialog.
     */
    private View.OnClickListener leftClicklistener;
    private View.OnClickListener rightClicklistener;

    public static BrokerImgDialog create(Context context, String url) {
        final BrokerImgDialog alertDialog = new BrokerImgDialog(context, R.style.DialogThemeDefalut, R.layout.dialog_broker_ok_cancel);
        View tv_cancel = alertDialog.getView().findViewById(R.id.tv_cancel);
        View tv_ok = alertDialog.getView().findViewById(R.id.tv_ok);
        ImageView share_img = (ImageView) alertDialog.getView().findViewById(R.id.share_img);
        Log.e("url", "url " + url);
        // Loading starts as soon as the dialog is built, before show is called.
        ImageLoad.getInstance().glide_load(context, url, share_img);
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                if (alertDialog.leftClicklistener != null) {

                    alertDialog.leftClicklistener.onClick(v);
                }
                // Dismiss runs after the callback whether or not a listener is set, so a callback
                // cannot keep the dialog open.
                alertDialog.dismiss();

            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                if (alertDialog.rightClicklistener != null) {

                    alertDialog.rightClicklistener.onClick(v);
                }
                alertDialog.dismiss();

            }
        });
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }

    /**
     * Package-private, so code outside this package must go through create.
     */
    BrokerImgDialog(Context context, int theme, int layoutResID) {
        super(context, theme, layoutResID);
    }

    /**
     * Besides setting the text, both setTitle overloads force tv_title to VISIBLE.
     */
    public BrokerImgDialog setTitle(String string) {
        TextView tv_title = (TextView) getView().findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(string);
        return this;
    }

    public BrokerImgDialog setTitle(int rid) {
        TextView tv_title = (TextView) getView().findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(rid);
        return this;
    }

    /**
     * Returns tv_title as is, without changing its visibility.
     */
    public TextView getTitleView() {
        return (TextView) getView().findViewById(R.id.tv_title);
    }

    /**
     * Setting a button title also makes that button visible again, even after setLeftButtonGone.
     */
    public BrokerImgDialog setLeftButtonTitle(CharSequence title) {
        TextView tv_cancel = (TextView) getView().findViewById(R.id.tv_cancel);
        tv_cancel.setText(title);
        tv_cancel.setVisibility(View.VISIBLE);
        return this;
    }

    public BrokerImgDialog setLeftButtonTitle(int strid) {
        TextView tv_cancel = (TextView) getView().findViewById(R.id.tv_cancel);
        tv_cancel.setText(strid);
        tv_cancel.setVisibility(View.VISIBLE);
        return this;
    }

    public BrokerImgDialog setRightButtonTitle(CharSequence title) {
        TextView tv_ok = (TextView) getView().findViewById(R.id.tv_ok);
        tv_ok.setText(title);
        tv_ok.setVisibility(View.VISIBLE);
        return this;
    }

    public BrokerImgDialog setRightButtonTitle(int strid) {
        TextView tv_ok = (TextView) getView().findViewById(R.id.tv_ok);
        tv_ok.setText(strid);
        tv_ok.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Hiding either button also hides the shared divider line. The title setters do not restore
     * it, so a button shown again after this has no divider.
     */
    public BrokerImgDialog setRightButtonGone() {
        getView().findViewById(R.id.tv_ok).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public BrokerImgDialog setLeftButtonGone() {
        getView().findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public BrokerImgDialog setLeftButtonClicklistener(View.OnClickListener listener) {
        leftClicklistener = listener;
        return this;
    }

    public BrokerImgDialog setRightButtonClicklistener(View.OnClickListener listener) {
        rightClicklistener = listener;
        return this;
    }

    /**
     * Forwards to the inherited setCanceledOnTouchOutside and returns this for chaining;
     * onDismissListener below does the same for setOnDismissListener.
     */
    public BrokerImgDialog canceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BrokerImgDialog onDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        return this;
    }
}
