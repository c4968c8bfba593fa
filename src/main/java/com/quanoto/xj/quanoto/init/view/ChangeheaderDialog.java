/*
 * A bottom dialog offering two image sources, picking from the gallery or taking a photo, each
 * handed to the BitmapUtils singleton before the dialog closes. The two-argument constructor
 * builds the same dialog with the camera option hidden. Both constructors cast the given context
 * to BaseActivity when an option is tapped, so the dialog must be created with a BaseActivity or
 * the tap fails with a ClassCastException. onCreate sizes the window to the dp_100 height and the
 * width from WindowUtils.getwight, anchored to the bottom.
 */
package com.quanoto.xj.quanoto.init.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.utils.BitmapUtils;
import com.quanoto.xj.quanoto.utils.WindowUtils;

public class ChangeheaderDialog extends Dialog {
    private final Context mcontext;

    public ChangeheaderDialog(@NonNull final Context context) {
        super(context, R.style.MyDialog);
        View root = getLayoutInflater().inflate(R.layout.change_header_layout, null);
        TextView xiangce_text = root.findViewById(R.id.xiangce_text);
        TextView xiangji_text = root.findViewById(R.id.xiangji_text);
        xiangce_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed right after the picker request is made, so it does not
                // stay behind the gallery screen.
                BitmapUtils.getInstance().choosePhoto((BaseActivity) context);
                ChangeheaderDialog.this.dismiss();
            }
        });
        xiangji_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BitmapUtils.getInstance().takePhoto((BaseActivity) context);
                ChangeheaderDialog.this.dismiss();
            }
        });
        mcontext =context;

        super.setContentView(root);
    }
    /*重载的构造不显示拍照*/
    public ChangeheaderDialog(@NonNull final Context context, boolean isnocamera) {
        super(context, R.style.MyDialog);
        View root = getLayoutInflater().inflate(R.layout.change_header_layout, null);
        TextView xiangce_text = root.findViewById(R.id.xiangce_text);
        TextView xiangji_text = root.findViewById(R.id.xiangji_text);
        xiangce_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BitmapUtils.getInstance().choosePhoto((BaseActivity) context);
                ChangeheaderDialog.this.dismiss();
            }
        });
        xiangji_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BitmapUtils.getInstance().takePhoto((BaseActivity) context);
                ChangeheaderDialog.this.dismiss();
            }
        });
        // GONE also removes the option from layout, so no empty space is left where the camera row
        // was.
        xiangji_text.setVisibility(View.GONE);
        mcontext =context;

        super.setContentView(root);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        getWindow().getWindowManager().getDefaultDisplay();
        getWindow().setAttributes(lp);
        // The height is fixed to the dp_100 dimension, converted to pixels for the current screen
        // density.
        lp.height= mcontext.getResources().getDimensionPixelSize(R.dimen.dp_100);
        lp.width= WindowUtils.getwight(mcontext);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

}
