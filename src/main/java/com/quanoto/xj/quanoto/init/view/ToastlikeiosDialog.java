/*
 * Two-button prompt dialog whose constructors build the entire view: each one inflates a layout
 * and looks up the cancel (quxiao) and confirm (queding) TextViews. It attaches click listeners
 * that report a string to the caller's Result callback, sets the title text, and installs the view
 * as content. The constructors differ in the layout used, in button labels, colors and visibility,
 * and in whether the title is plain or styled text. Confirm always reports and then dismisses.
 * Cancel reports and then dismisses unless the title equals "当前有新版本更新", in which case the dialog
 * stays up. onCreate centers the window when the dialog is first shown.
 */
package com.quanoto.xj.quanoto.init.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanoto.xj.quanoto.R;

public class ToastlikeiosDialog extends Dialog {
    /**
     * Set by the constructors that take a String title, and returned by getMtitle. The
     * Spanned-title and explicit-color constructors leave it null. The heading-plus-body
     * constructor stores the body text here, not the heading.
     */
    private String mtitle;



    public String getMtitle() {
        return mtitle;
    }

    private Context mcontext;

    /**
     * Basic form: cancel reports "取消" and confirm reports "确定", whatever labels the layout shows.
     * The title goes into R.id.title.
     */
    public ToastlikeiosDialog(@NonNull Context context, String title, final Result result) {
        super(context, R.style.MyDialog);
        this.mcontext = context;
        this.mtitle=title;
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent; the view only joins the dialog through setContentView at the
        // end of the constructor.
        View view = inflater.inflate(R.layout.toast_all_layout, null);
        TextView quxiao = view.findViewById(R.id.quxiao);
        TextView queding = view.findViewById(R.id.queding);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the title check, so the caller hears about the cancel
                // even when the dialog then stays open.
                result.back_str("取消");
                // The literal is on the left so a null title gives false instead of throwing. Only
                // an exact match keeps the dialog showing after cancel.
                if("当前有新版本更新".equals(title)){
                    return;
                }
                dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm dismisses regardless of the title, so it is the only way out of the
                // update prompt.
                result.back_str("确定");
                dismiss();
            }
        });
        TextView titlet = view.findViewById(R.id.title);
        titlet.setText(title);
        super.setContentView(view);
    }

    /**
     * Styled-text title form; mtitle is left null. Because title is a Spanned and not a String,
     * String.equals never matches it, so cancel always dismisses here.
     */
    public ToastlikeiosDialog(@NonNull Context context, Spanned title, final Result result) {
        super(context, R.style.MyDialog);
        this.mcontext = context;

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toast_all_layout, null);
        TextView quxiao = view.findViewById(R.id.quxiao);
        TextView queding = view.findViewById(R.id.queding);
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
                result.back_str("确定");
                dismiss();
            }
        });
        TextView titlet = view.findViewById(R.id.title);
        titlet.setText(title);
        super.setContentView(view);
    }

    /**
     * Heading-plus-body form using toast_his_title_layout. title_text goes to R.id.title_text and
     * context_text to R.id.content. The update check and mtitle both use the body text.
     */
    public ToastlikeiosDialog(@NonNull Context context, String title_text,String context_text, final Result result) {
        super(context, R.style.MyDialog);
        this.mcontext = context;
        this.mtitle=context_text;
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toast_his_title_layout, null);
        TextView quxiao = view.findViewById(R.id.quxiao);
        TextView queding = view.findViewById(R.id.queding);
        TextView  title_t= view.findViewById(R.id.title_text);
        title_t.setText(title_text);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.back_str("取消");
                // Compared against the body, so a dialog whose body reads "当前有新版本更新" stays open on
                // cancel whatever its heading says.
                if("当前有新版本更新".equals(context_text)){
                    return;
                }
                dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.back_str("确定");
                dismiss();
            }
        });
        TextView titlet = view.findViewById(R.id.content);
        titlet.setText(context_text);
        super.setContentView(view);
    }

    /**
     * Single-button form: the divider and the cancel button are hidden, leaving confirm as the
     * only control. A GONE view receives no clicks, so the cancel listener below cannot fire while
     * it stays hidden.
     */
    public ToastlikeiosDialog(@NonNull Context context, String title, final Result result, boolean f) {
        super(context, R.style.MyDialog);
        this.mcontext = context;
        this.mtitle=title;
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toast_all_layout, null);
        TextView quxiao = view.findViewById(R.id.quxiao);
        TextView queding = view.findViewById(R.id.queding);
        View v =view.findViewById(R.id.line);
        v.setVisibility(View.GONE);
        quxiao.setVisibility(View.GONE);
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
                result.back_str("确定");
                dismiss();
            }
        });
        TextView titlet = view.findViewById(R.id.title);
        titlet.setText(title);
        super.setContentView(view);
    }
    /**
     * Custom-label form: each button shows the given text, and the callback receives that same
     * text. For example, ok_btn "OK" makes a confirm press call back_str("OK").
     */
    public ToastlikeiosDialog(@NonNull Context context, String title,String ok_btn,String err_btn, final Result result) {
        super(context, R.style.MyDialog);
        this.mcontext = context;
        this.mtitle=title;
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toast_all_layout, null);
        TextView quxiao = view.findViewById(R.id.quxiao);
        TextView queding = view.findViewById(R.id.queding);
        quxiao.setText(err_btn);
        queding.setText(ok_btn);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported value is the label, so callers must compare against the err_btn
                // they passed, not "取消".
                result.back_str(err_btn);
                if("当前有新版本更新".equals(title)){
                    return;
                }
                dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.back_str(ok_btn);
                dismiss();
            }
        });
        TextView titlet = view.findViewById(R.id.title);
        titlet.setText(title);
        super.setContentView(view);
    }

    /**
     * Styled title with custom labels and fixed colors: confirm green #41C97E, cancel black.
     * mtitle stays null, and the Spanned title never equals the update string, so cancel always
     * dismisses.
     */
    public ToastlikeiosDialog(@NonNull Context context, Spanned title, String ok_btn, String err_btn, final Result result,boolean flag) {
        super(context, R.style.MyDialog);
        this.mcontext = context;
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toast_all_layout, null);
        TextView quxiao = view.findViewById(R.id.quxiao);
        TextView queding = view.findViewById(R.id.queding);
        queding.setTextColor(Color.parseColor("#41C97E"));
        quxiao.setTextColor(Color.parseColor("#000000"));
        quxiao.setText(err_btn);
        queding.setText(ok_btn);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.back_str(err_btn);
                if("当前有新版本更新".equals(title)){
                    return;
                }
                dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.back_str(ok_btn);
                dismiss();
            }
        });
        TextView titlet = view.findViewById(R.id.title);
        titlet.setText(title);
        super.setContentView(view);
    }

    /**
     * Runs when the dialog is first shown, after the constructor has already set the content view.
     */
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
        // Gravity is changed after the earlier setAttributes call, so this later call is the one
        // that applies CENTER to the window.
        window.setAttributes(layoutParams);
    }

    /**
     * Fully configurable form. okColor and errColor go through Color.parseColor, which accepts
     * "#RRGGBB" or "#AARRGGBB" and color names it knows, and throws IllegalArgumentException
     * otherwise, so a bad color fails construction. mtitle stays null.
     */
    public ToastlikeiosDialog(@NonNull Context context,String title,String ok_btn,String okColor ,String err_btn,String errColor, final Result result, int status) {
        super(context, R.style.MyDialog);
        this.mcontext = context;
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toast_all_layout, null);
        TextView quxiao = view.findViewById(R.id.quxiao);
        TextView queding = view.findViewById(R.id.queding);
        queding.setTextColor(Color.parseColor(okColor));
        quxiao.setTextColor(Color.parseColor(errColor));
        quxiao.setText(err_btn);
        queding.setText(ok_btn);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.back_str(err_btn);
                if("当前有新版本更新".equals(title)){
                    return;
                }
                dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.back_str(ok_btn);
                dismiss();
            }
        });
        TextView titlet = view.findViewById(R.id.title);
        titlet.setText(title);
        super.setContentView(view);
    }

    /**
     * Callback receiving the pressed button's string: fixed "取消"/"确定" or the custom labels,
     * depending on the constructor. It is invoked from the click listeners before any dismiss.
     */
    public interface Result {
        void back_str(String str);
    }
}
