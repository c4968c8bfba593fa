/*
 * Bottom-anchored picker with three text options and a close control. Every clickable view carries
 * a string tag; onClick routes "close" to a plain dismiss and parses the others as an option index
 * for flushui. flushui repaints all three options so that only the chosen one looks checked. It
 * then posts the option's visible text as an EventResult tagged "cilling_type" through
 * EventbusCtrUtils and dismisses. onCreate sizes the window to a fixed height and full width at
 * the bottom of the screen.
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

public class Traging2Dialog extends Dialog implements View.OnClickListener {
    private final Context mcontext;
    private final TextView text_1;
    private final TextView text_2;
    private final TextView text_3;
    private final View close;

    private int check_index=0;

    public Traging2Dialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        LayoutInflater inflater = getLayoutInflater();
        View view=inflater.inflate(R.layout.traging_layout_2, null);
        text_1 = view.findViewById(R.id.text_1);
        text_2 = view.findViewById(R.id.text_2);
        text_3 = view.findViewById(R.id.text_3);
        close = view.findViewById(R.id.close);
        this.mcontext=context;
        // Tags are the option index as a string, and onClick parses them back. Every clickable
        // view other than close must therefore carry a numeric tag.
        text_1.setTag("0");
        text_2.setTag("1");
        text_3.setTag("2");
        text_1.setOnClickListener(this);
        text_2.setOnClickListener(this);
        text_3.setOnClickListener(this);
        close.setTag("close");
        close.setOnClickListener(this);
        super.setContentView(view);
    }




    /**
     * Resets all three options to the unchecked background and black text, then marks only the
     * chosen one. An index outside 0-2 matches no case, so nothing is highlighted and no event is
     * sent, but the dialog is still dismissed.
     */
    private void flushui(int index,Context context) {
        text_1.setBackgroundColor(context.getResources().getColor(R.color.traging_uncheck));
        text_2.setBackgroundColor(context.getResources().getColor(R.color.traging_uncheck));
        text_3.setBackgroundColor(context.getResources().getColor(R.color.traging_uncheck));
        text_1.setTextColor(context.getResources().getColor(R.color.qmui_config_color_pure_black));
        text_2.setTextColor(context.getResources().getColor(R.color.qmui_config_color_pure_black));
        text_3.setTextColor(context.getResources().getColor(R.color.qmui_config_color_pure_black));
        switch (index){
            case 0:
                text_1.setBackgroundColor(context.getResources().getColor(R.color.traging_check));
                text_1.setTextColor(context.getResources().getColor(R.color.white));
                // The payload is the option's current visible text, so changing a label in the
                // layout changes what subscribers receive under the "cilling_type" tag.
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

        }
        // Reached for every index, so any numeric selection closes the picker.
        dismiss();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

//内置一个getwindow()方法返回一个窗口
        Window window = this.getWindow();
//取出布局参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
//调整布局参数
        layoutParams.height = mcontext.getResources().getDimensionPixelSize(R.dimen.dp_243);
        layoutParams.width = WindowUtils.getwight(mcontext);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Checked before parsing because Integer.parseInt("close") would throw
        // NumberFormatException.
        String s=(String)v.getTag();
        if("close".equals(s)){
            dismiss();
            return;
        }
        int tag = Integer.parseInt((String)v.getTag());
        // Only tags 0-2 are set in this dialog. Each case passes the index to flushui unchanged,
        // and a value with no case does nothing and leaves the dialog open.
        switch (tag){
            case 0:
                flushui(tag, mcontext);
                break;
            case 1:
                flushui(tag, mcontext);
                break;
            case 2:
                flushui(tag, mcontext);
                break;
            case 3:
                flushui(tag, mcontext);
                break;
            case 4:
                flushui(tag, mcontext);
                break;
            case 5:
                flushui(tag, mcontext);
                break;
        }
    }
}
