/*
 * A bottom-anchored selection dialog with four text options and a close button. Picking an option
 * highlights it, publishes its label and closes the dialog. The constructor inflates the layout,
 * gives each option a string tag holding its index and routes every click to onClick. onClick
 * turns the tag into an index and passes it to flushui. flushui repaints all four options, marks
 * the chosen one and sends an EventResult tagged "cilling_type" through EventbusCtrUtils, so
 * listeners receive the option's visible text rather than its index.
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
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.WindowUtils;

public class BillTragingDialog extends Dialog implements View.OnClickListener  {
    private final TextView text_1;
    private final TextView text_2;
    private final TextView text_3;
    private final TextView text_4;
    private final View close;
    private final Context mcontext;
    private int check_index=0;
    Window dialogWindow;


    public int getCheck_index() {
        return check_index;
    }

    public void setCheck_index(int check_index) {
        this.check_index = check_index;
    }

    /**
     * Builds the view tree in the constructor, so every final view field is assigned before
     * onCreate, onClick or flushui can use it.
     */
    public BillTragingDialog(@NonNull Context mcontext, int isbill) {
        super(mcontext, R.style.MyDialog);
        View root = getLayoutInflater().inflate(R.layout.traging_bill_layout, null);

        text_1 = root.findViewById(R.id.text_1);
        text_2 = root.findViewById(R.id.text_2);
        text_3 = root.findViewById(R.id.text_3);
        text_4 = root.findViewById(R.id.text_4);
        close = root.findViewById(R.id.close);


        this.mcontext = mcontext;
        if(isbill==1){
            text_4.setText("提现");
        }else {
            text_4.setText("提现");
        }
        // Tags are stored as Strings because onClick casts the tag to String before parsing it; an
        // Integer tag would fail that cast with a ClassCastException.
        text_1.setTag(0+"");
        text_2.setTag(1+"");
        text_3.setTag(2+"");
        text_4.setTag(3+"");
        text_1.setOnClickListener(this);
        text_2.setOnClickListener(this);
        text_3.setOnClickListener(this);
        text_4.setOnClickListener(this);
        // This non-numeric tag is safe only because onClick checks for "close" before calling
        // Integer.parseInt, which would throw NumberFormatException on it.
        close.setTag("close");
        close.setOnClickListener(this);

        super.setContentView(root);

    }

    /**
     * Resets every option to the unchecked background and black text first, so at most one option
     * ends up highlighted. The index -1 selects the first option, 1 to 3 select the second to
     * fourth, and 4 to 6 leave everything unhighlighted and send no event. For example, tapping
     * the third option (tag "2") calls flushui(2, ...), which turns it white on the checked colour
     * and posts its text.
     */
    public void flushui(int check_index, Context mcontext) {
        text_1.setBackgroundColor(mcontext.getResources().getColor(R.color.traging_uncheck));
        text_2.setBackgroundColor(mcontext.getResources().getColor(R.color.traging_uncheck));
        text_3.setBackgroundColor(mcontext.getResources().getColor(R.color.traging_uncheck));
        text_4.setBackgroundColor(mcontext.getResources().getColor(R.color.traging_uncheck));

        text_1.setTextColor(mcontext.getResources().getColor(R.color.qmui_config_color_pure_black));
        text_2.setTextColor(mcontext.getResources().getColor(R.color.qmui_config_color_pure_black));
        text_3.setTextColor(mcontext.getResources().getColor(R.color.qmui_config_color_pure_black));
        text_4.setTextColor(mcontext.getResources().getColor(R.color.qmui_config_color_pure_black));

        // -1 stands for the first option because onClick maps tag 0 to -1; passing 0 here matches
        // no case and highlights nothing.
        if(check_index!=-1){
            switch (check_index){
                case 1:text_2.setTextColor(mcontext.getResources().getColor(R.color.white));
                    text_2.setBackgroundColor(mcontext.getResources().getColor(R.color.traging_check));
                    EventResult eventResult1=new EventResult(text_2.getText().toString());
                    eventResult1.setTag("cilling_type");
                    EventbusCtrUtils.getInstance().seed_event(eventResult1);
                    break;
                case 2:text_3.setTextColor(mcontext.getResources().getColor(R.color.white));
                    text_3.setBackgroundColor(mcontext.getResources().getColor(R.color.traging_check));
                    EventResult eventResult2=new EventResult(text_3.getText().toString());
                    eventResult2.setTag("cilling_type");
                    EventbusCtrUtils.getInstance().seed_event(eventResult2);
                    break;
                case 3:text_4.setTextColor(mcontext.getResources().getColor(R.color.white));
                    text_4.setBackgroundColor(mcontext.getResources().getColor(R.color.traging_check));
                    EventResult eventResult3=new EventResult(text_4.getText().toString());
                    eventResult3.setTag("cilling_type");
                    EventbusCtrUtils.getInstance().seed_event(eventResult3);
                    break;
                case 4:
                    break;
                case 5:
                    break;
                case 6:
                    break;
            }
        }else{
            text_1.setBackgroundColor(mcontext.getResources().getColor(R.color.traging_check));
            text_1.setTextColor(mcontext.getResources().getColor(R.color.white));
            EventResult eventResult0=new EventResult(text_1.getText().toString());
            eventResult0.setTag("cilling_type");
            EventbusCtrUtils.getInstance().seed_event(eventResult0);
        }

        // Closes the dialog on every call, including indexes that selected nothing.
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window layout is applied once the dialog is created: the width returned by
        // WindowUtils.getwight, with the dialog pinned to the bottom edge.
        super.onCreate(savedInstanceState);
        dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowUtils.getwight(mcontext);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // The close view is handled before any parsing, since its tag is not a number.
        if("close".equals(v.getTag())){
            this.dismiss();
            return;
        }
        // Tag 0 is translated to -1 for flushui; the other tags pass through unchanged.
        switch (Integer.parseInt((String) v.getTag())){
            case 0:flushui(-1,mcontext); break;
            case 1:flushui(1,mcontext); break;
            case 2:flushui(2,mcontext); break;
            case 3:flushui(3,mcontext); break;
            case 4:flushui(4,mcontext); break;
            case 5:flushui(5,mcontext); break;
        }
    }


}
