/*
 * Top-anchored picker with six text options and a close control; each clickable view carries a
 * string tag that onClick reads. "close" dismisses directly. A numeric tag is parsed and passed to
 * flushui, with option 0 translated to -1 because flushui lists the first option under case -1.
 * flushui repaints all six options so only the chosen one looks checked, posts its text as an
 * EventResult tagged "cilling_type" via EventbusCtrUtils, and dismisses. onCreate gives the window
 * a transparent background, no dimming, a fixed height and a fixed offset from the top.
 */
package com.quanoto.xj.quanoto.init.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.WindowUtils;

public class TragingDialog extends Dialog implements View.OnClickListener{
    private final Context mcontext;
    private final TextView text_1;
    private final TextView text_2;
    private final TextView text_3;
    private final TextView text_4;
    private final TextView text_5;
    private final TextView text_6;
    private final View close;
    /**
     * Assigned in onCreate, so it is null until the dialog has been shown once.
     */
    Window dialogWindow ;
    /**
     * Defaults to 0 and changes only through setCheck_index; the selection path in this class
     * neither reads nor writes it.
     */
    private int check_index=0;

    public int getCheck_index() {
        return check_index;
    }

    public void setCheck_index(int check_index) {
        this.check_index = check_index;
    }

    public TragingDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        LayoutInflater inflater = getLayoutInflater();
        View view=inflater.inflate(R.layout.traging_layout, null);
        text_1 = view.findViewById(R.id.text_1);
        text_2 = view.findViewById(R.id.text_2);
        text_3 = view.findViewById(R.id.text_3);
        text_4 = view.findViewById(R.id.text_4);
        text_5 = view.findViewById(R.id.text_5);
        text_6 = view.findViewById(R.id.text_6);
        close = view.findViewById(R.id.close);
        this.mcontext=context;
        // Option indices as strings, parsed back in onClick; text_1's "0" is remapped to -1 there.
        text_1.setTag("0");
        text_2.setTag("1");
        text_3.setTag("2");
        text_4.setTag("3");
        text_5.setTag("4");
        text_6.setTag("5");
        text_1.setOnClickListener(this);
        text_2.setOnClickListener(this);
        text_3.setOnClickListener(this);
        text_4.setOnClickListener(this);
        text_5.setOnClickListener(this);
        text_6.setOnClickListener(this);
        close.setTag("close");

        close.setOnClickListener(this);
        super.setContentView(view);
    }

    /**
     * Public, so other code can trigger a selection directly. Note that index 0 matches no case:
     * flushui(0, ...) clears every highlight, sends no event, and still dismisses. To select the
     * first option, pass -1.
     */
    public void flushui(int index, Context context) {

        text_1.setBackgroundColor(context.getResources().getColor(R.color.traging_uncheck));
        text_2.setBackgroundColor(context.getResources().getColor(R.color.traging_uncheck));
        text_3.setBackgroundColor(context.getResources().getColor(R.color.traging_uncheck));
        text_4.setBackgroundColor(context.getResources().getColor(R.color.traging_uncheck));
        text_5.setBackgroundColor(context.getResources().getColor(R.color.traging_uncheck));
        text_6.setBackgroundColor(context.getResources().getColor(R.color.traging_uncheck));
        text_1.setTextColor(context.getResources().getColor(R.color.qmui_config_color_pure_black));
        text_2.setTextColor(context.getResources().getColor(R.color.qmui_config_color_pure_black));
        text_3.setTextColor(context.getResources().getColor(R.color.qmui_config_color_pure_black));
        text_4.setTextColor(context.getResources().getColor(R.color.qmui_config_color_pure_black));
        text_5.setTextColor(context.getResources().getColor(R.color.qmui_config_color_pure_black));
        text_6.setTextColor(context.getResources().getColor(R.color.qmui_config_color_pure_black));
            // Case values are -1 and 1-5. For example, tapping text_4 (tag "3") reaches case 3,
            // which highlights text_4 and posts its text.
            switch (index){
                case -1:
                    text_1.setBackgroundColor(context.getResources().getColor(R.color.traging_check));
                    text_1.setTextColor(context.getResources().getColor(R.color.white));
                    EventResult er=new EventResult(text_1.getText().toString());
                    er.setTag("cilling_type");
                    EventbusCtrUtils.getInstance().seed_event(er);
                    break;
                case 1:
                    text_2.setTextColor(context.getResources().getColor(R.color.white));
                    text_2.setBackgroundColor(context.getResources().getColor(R.color.traging_check));
                    EventResult er2=new EventResult(text_2.getText().toString());
                    er2.setTag("cilling_type");
                    EventbusCtrUtils.getInstance().seed_event(er2);
                    break;
                case 2:
                    text_3.setTextColor(context.getResources().getColor(R.color.white));
                    text_3.setBackgroundColor(context.getResources().getColor(R.color.traging_check));
                    EventResult er3=new EventResult(text_3.getText().toString());
                    er3.setTag("cilling_type");
                    EventbusCtrUtils.getInstance().seed_event(er3);
                    break;
                case 3:
                    text_4.setTextColor(context.getResources().getColor(R.color.white));
                    text_4.setBackgroundColor(context.getResources().getColor(R.color.traging_check));
                    EventResult er4=new EventResult(text_4.getText().toString());
                    er4.setTag("cilling_type");
                    EventbusCtrUtils.getInstance().seed_event(er4);
                    break;
                case 4:
                    text_5.setTextColor(context.getResources().getColor(R.color.white));
                    text_5.setBackgroundColor(context.getResources().getColor(R.color.traging_check));
                    EventResult er5=new EventResult(text_5.getText().toString());
                    er5.setTag("cilling_type");
                    EventbusCtrUtils.getInstance().seed_event(er5);
                    break;
                case 5:
                    text_6.setTextColor(context.getResources().getColor(R.color.white));
                    text_6.setBackgroundColor(context.getResources().getColor(R.color.traging_check));
                    EventResult er6=new EventResult(text_6.getText().toString());
                    er6.setTag("cilling_type");
                    EventbusCtrUtils.getInstance().seed_event(er6);
                    break;
            }

           // Runs for every index, including ones with no matching case.
           dismiss();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

//内置一个getwindow()方法返回一个窗口
         dialogWindow = this.getWindow();
        // A transparent background means only the layout's own drawing is visible around the
        // options.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
//取出布局参数
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // A dim amount of 0 leaves the content behind the dialog fully visible.
        layoutParams.dimAmount=0.0f;
//调整布局参数
        layoutParams.height = mcontext.getResources().getDimensionPixelSize(R.dimen.dp_243);
        layoutParams.width = WindowUtils.getwight(mcontext);
        // With TOP gravity, y is measured down from the top edge, so the picker starts dp_184
        // below the top of the screen.
        layoutParams.y = mcontext.getResources().getDimensionPixelSize(R.dimen.dp_184);
        layoutParams.gravity = Gravity.TOP;
        dialogWindow.setAttributes(layoutParams);
    }
    @Override
    public void onClick(View v) {
        String sst = (String)v.getTag();
        // Checked before parsing because Integer.parseInt("close") would throw
        // NumberFormatException.
        if("close".equals(sst)){
            dismiss();
            return;
        }
        int index = Integer.parseInt(sst);
        switch (index){
            case 0:
                // The first option is remapped to -1 because flushui's case for text_1 is -1.
                // Passing 0 would only clear the highlights and close the dialog, without sending
                // an event.
                flushui(-1, mcontext);
                break;
            case 1:
                flushui(index, mcontext);
                break;
            case 2:
                flushui(index, mcontext);
                break;
            case 3:
                flushui(index, mcontext);
                break;
            case 4:
                flushui(index, mcontext);
                break;
            case 5:
                flushui(index, mcontext);
                break;
            // Indices other than 0-5 are ignored and the dialog stays open.
            default:
                break;
        }
    }
}
