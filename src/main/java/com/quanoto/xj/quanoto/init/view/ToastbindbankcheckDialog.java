/*
 * Shows a centered two-button prompt with the given title and a green "去绑卡" button. Each button
 * reports its label to the Result callback. The confirm button always dismisses the dialog. Cancel
 * dismisses it unless the title is exactly "当前有新版本更新".
 */
package com.quanoto.xj.quanoto.init.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanoto.xj.quanoto.R;

public class ToastbindbankcheckDialog extends Dialog {

    public String getMtitle() {
        return mtitle;
    }
    private Context mcontext;
    private String mtitle;
    public ToastbindbankcheckDialog(@NonNull  final  Context context, final String title, final Result result) {
        // Uses the MyDialog theme.
        super(context, R.style.MyDialog);
        mcontext = context;
        mtitle = title;
        View popup_view = getLayoutInflater().inflate(R.layout.toast_all_layout, null);
        TextView btn_cancel = (TextView) popup_view.findViewById(R.id.quxiao);
        TextView btn_sumbit = (TextView) popup_view.findViewById(R.id.queding);
        btn_sumbit.setTextColor(Color.parseColor("#41C97E"));
        btn_cancel.setTextColor(Color.parseColor("#C8C8C8"));
        btn_sumbit.setText("去绑卡");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the title check, so it receives "取消" even when the
                // dialog stays open.
                result.back_str("取消");

                if("当前有新版本更新".equals(title)){

                }else {
                    dismiss();
                }
            }
        });

        btn_sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, while the dialog is still showing.
                result.back_str("去绑卡");
                dismiss();
            }
        });

        TextView  title_view = (TextView)popup_view.findViewById(R.id.title);
        title_view.setText(title);

        super.setContentView(popup_view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window's gravity to center once the dialog is created.
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        getWindow().setAttributes(lp);
        lp.gravity =  Gravity.CENTER;
        win.setAttributes(lp);

    }
    /**
     * back_str receives the tapped button's label: "取消" or "去绑卡".
     */
    public interface Result{
        void back_str(String value);
    }
}
