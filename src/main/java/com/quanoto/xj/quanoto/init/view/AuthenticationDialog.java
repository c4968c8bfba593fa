/*
 * Centered confirmation dialog with a title and two buttons. The confirm button shows
 * caller-supplied text. Either button reports its label through Result.back_str and then dismisses
 * the dialog. The caller tells the choices apart by the returned string alone.
 */
package com.quanoto.xj.quanoto.init.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanoto.xj.quanoto.R;

//取消 确定 提示弹窗
public class AuthenticationDialog extends Dialog {
    private Context mcontext;
    /**
     * s is the title text and yes_str is both the confirm label and the value reported on confirm.
     * result must be non-null, or either click throws.
     */
    public AuthenticationDialog(@NonNull Context context, String s, final String yes_str, final Result result) {
        super(context, R.style.MyDialog);
        mcontext = context;
        LayoutInflater inflater = getLayoutInflater();
        View view;
        view = inflater.inflate(R.layout.toast_all_layout, null);

        TextView queding = view.findViewById(R.id.queding);
        TextView quxiao = view.findViewById(R.id.quxiao);

        // Colors are fixed here, so they override whatever the layout sets for these buttons.
        queding.setTextColor(Color.parseColor("#41C97E"));
        quxiao.setTextColor(Color.parseColor("#C8C8C8"));
        queding.setText(yes_str);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel always reports this fixed text; if yes_str equals it, the two buttons
                // become indistinguishable to the callback.
                result.back_str("取消");
                dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the same string shown on the button, so changing the label also changes
                // what callers receive.
                result.back_str(yes_str);
                dismiss();
            }
        });

        TextView title = view.findViewById(R.id.title);
        title.setText(s);

        super.setContentView(view);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        getWindow().getWindowManager().getDefaultDisplay();
        getWindow().setAttributes(lp);
        // Only gravity is changed, so the window keeps the size given by the theme and layout.
        lp.gravity = Gravity.CENTER;
        mWindow.setAttributes(lp);

    }

    /**
     * Single callback that receives the label of whichever button was pressed.
     */
    public interface Result {
        void back_str(String str);
    }
}
