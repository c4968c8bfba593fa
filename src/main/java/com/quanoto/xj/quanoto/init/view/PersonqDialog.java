/*
 * Shows a bottom dialog in which the user toggles any of three text options. Each tap flips one
 * boolean and recolors that view. After every toggle, seed_message rebuilds the whole list of
 * selected labels and pushes it to the Result callback, so the caller always gets the current
 * selection, not just the change. Both constructors build the same view; the second also replaces
 * the close button's text. onCreate sizes the window from mcontext, which each constructor assigns
 * before returning.
 */
package com.quanoto.xj.quanoto.init.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;

public class PersonqDialog extends Dialog {
    private Context mcontext;
    /**
     * Receives the selection after every toggle. It is never null-checked, so a null Result throws
     * on the first tap.
     */
    private Result result;
    /**
     * Each option has one flag, and all start false. Each flag tracks whether its TextView
     * currently shows the selected colors.
     */
    private boolean is_text1_select = false;
    private boolean is_text2_select = false;
    private boolean is_text3_select = false;
    /**
     * Callback for the current selection. The list is empty when the last selected option is
     * turned off.
     */
    public interface Result {
        public abstract void back_service_text(ArrayList<String> str);
    }
    public PersonqDialog(@NonNull final Context context, Result t) {
        super(context, R.style.MyDialog);

        result = t;


            /*设置contentview*/
        View customized_view = getLayoutInflater().inflate(R.layout.person_q_layout, null);
        final TextView text_1 = (TextView) customized_view.findViewById(R.id.text_1);
        final TextView text_2 = (TextView) customized_view.findViewById(R.id.text_2);
        final TextView text_3 = (TextView) customized_view.findViewById(R.id.text_3);
        TextView close = (TextView) customized_view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The view is recolored for the new state before the flag flips. Because seed_message runs
        // after the flip, it reads the state as it is after the tap.
        text_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(!is_text1_select){
                    select(text_1);
                }else {
                    unselect(text_1);
                }
                is_text1_select = !is_text1_select;
                seed_message();
            }
        });
        text_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(!is_text2_select){
                    select(text_2);
                }else {
                    unselect(text_2);
                }
                is_text2_select = !is_text2_select;
                seed_message();
            }
        });
        text_3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(!is_text3_select){
                    select(text_3);
                }else {
                    unselect(text_3);
                }
                is_text3_select = !is_text3_select;
                seed_message();
            }
        });



        // mcontext is assigned last. Only onCreate reads it, and onCreate runs later, when the
        // dialog is created for showing.
        mcontext = context;
        super.setContentView(customized_view);
    }


    /**
     * Same as the first constructor, except that seed replaces the close button's text. The
     * toggles behave the same way.
     */
    public PersonqDialog(@NonNull final Context context, Result t, String seed) {
        super(context, R.style.MyDialog);

        result = t;


            /*设置contentview*/
        View customized_view = getLayoutInflater().inflate(R.layout.person_q_layout, null);
        final TextView text_1 = (TextView) customized_view.findViewById(R.id.text_1);
        final TextView text_2 = (TextView) customized_view.findViewById(R.id.text_2);
        final TextView text_3 = (TextView) customized_view.findViewById(R.id.text_3);
        TextView close = (TextView) customized_view.findViewById(R.id.close);
        close.setText(seed);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        text_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(!is_text1_select){
                    select(text_1);
                }else {
                    unselect(text_1);
                }
                is_text1_select = !is_text1_select;
                seed_message();
            }
        });
        text_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(!is_text2_select){
                    select(text_2);
                }else {
                    unselect(text_2);
                }
                is_text2_select = !is_text2_select;
                seed_message();
            }
        });
        text_3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(!is_text3_select){
                    select(text_3);
                }else {
                    unselect(text_3);
                }
                is_text3_select = !is_text3_select;
                seed_message();
            }
        });



        mcontext = context;
        super.setContentView(customized_view);
    }

    /**
     * Colors for an option that is off. The #000000 text and #F0F0F0 background undo what select
     * applies.
     */
    private void unselect(TextView textView){
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setBackgroundColor(Color.parseColor("#F0F0F0"));
    }


    /**
     * Colors for an option that is on: #ffffff text on a #41C97E background.
     */
    private void select(TextView textView){
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setBackgroundColor(Color.parseColor("#41C97E"));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        this.getWindow().getWindowManager().getDefaultDisplay();

        this.getWindow().setAttributes(lp);
        // Height comes from dp_191, width from WindowUtils.getwight, and gravity is BOTTOM. Only
        // the setAttributes call after these assignments applies them.
        lp.height = mcontext.getResources().getDimensionPixelSize(R.dimen.dp_191);
        lp.width = WindowUtils.getwight(mcontext);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Adds nothing to Dialog.dismiss. Closing sends no final callback, so the caller keeps the
     * last list it received.
     */
    @Override
    public void dismiss() {
        super.dismiss();

    }

    /**
     * Labels follow the order text_2, text_1, text_3, whatever the tap order. Tapping text_3 and
     * then text_1 gives the text_1 label and then the text_3 label. With all three on, the text_2
     * label comes first. The list is a raw ArrayList.
     */
    private void seed_message(){
        ArrayList array = new ArrayList();
        if(is_text2_select){
            array.add("工长");
        }
        if(is_text1_select){
            array.add("设计师");
        }
        if(is_text3_select){
            array.add("监理");
        }
        result.back_service_text(array);

    }

}
