/*
 * Two-button real-name prompt: the confirm button is relabelled "去认证" and colored green, and the
 * cancel button is colored gray. Confirm reports "去认证" and dismisses. Cancel reports "取消" and
 * dismisses, unless the title is "当前有新版本更新". onCreate centers the window on first show.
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

public class ToastrealnamecheckDialog extends Dialog {
    private String mtitle;



    public String getMtitle() {
        return mtitle;
    }

    private Context mcontext;

    /**
     * Cancel keeps the label from the layout but always reports "取消". Confirm reports exactly the
     * text it displays.
     */
    public ToastrealnamecheckDialog(@NonNull Context context, String title, final Result result) {
        super(context, R.style.MyDialog);
        this.mcontext = context;
        this.mtitle=title;
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toast_all_layout, null);
        TextView quxiao = view.findViewById(R.id.quxiao);
        TextView queding = view.findViewById(R.id.queding);
        queding.setTextColor(Color.parseColor("#41C97E"));
        quxiao.setTextColor(Color.parseColor("#C8C8C8"));
        queding.setText("去认证");
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.back_str("取消");
                if("当前有新版本更新".equals(title)){
                    return;
                }
                dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.back_str("去认证");
                dismiss();
            }
        });
        TextView titlet = view.findViewById(R.id.title);
        titlet.setText(title);
        super.setContentView(view);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

//内置一个getwindow()方法返回一个窗口
        Window window = this.getWindow();
//取出布局参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
//获取屏幕信息
        this.getWindow().getWindowManager().getDefaultDisplay();
        this.getWindow().setAttributes(layoutParams);
        layoutParams.gravity = Gravity.CENTER;
        // This later setAttributes call is the one that applies the CENTER gravity, since gravity
        // is changed after the first call.
        window.setAttributes(layoutParams);
    }

    /**
     * Separate from ToastlikeiosDialog.Result, so callers must implement this interface
     * specifically.
     */
    public interface Result {
        void back_str(String str);
    }
}
