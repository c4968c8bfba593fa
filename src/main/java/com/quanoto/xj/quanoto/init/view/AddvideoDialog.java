/*
 * Bottom dialog that offers two choices: pick a local video or record now. Each choice posts an
 * EventResult tagged with the choice text through the EventbusCtrUtils singleton and then
 * dismisses the dialog. onCreate sizes the window to the screen width and a dp_100 height and pins
 * it to the bottom.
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

/**
 * 选择本地视频或者立即录制
 */

public class AddvideoDialog extends Dialog {
    /**
     * Kept for onCreate, which needs resources and screen width after the constructor has
     * returned.
     */
    private final Context mcontext;


    public AddvideoDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);

        LayoutInflater inflater = getLayoutInflater();
        View view;

        // Inflated with a null parent, so the root layout's size attributes are dropped; that is
        // why onCreate sets the window size explicitly.
        view = inflater.inflate(R.layout.change_header_layout_2, null);
        TextView xiangce_text;
        TextView xiangji_text;
        xiangce_text = view.findViewById(R.id.xiangce_text);
        xiangji_text = view.findViewById(R.id.xiangji_text);
        xiangce_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag text is what distinguishes the two choices in the posted event, so
                // receivers must compare against this same literal.
                EventResult eventResult = new EventResult("");
                eventResult.setTag("本地视频");
                EventbusCtrUtils.getInstance().seed_event(eventResult);
                dismiss();
            }
        });
        xiangji_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventResult eventResult = new EventResult("");
                // Uses the second literal; it must stay different from the first, or the two
                // choices can't be told apart.
                eventResult.setTag("立即录制");
                EventbusCtrUtils.getInstance().seed_event(eventResult);
                dismiss();
            }
        });
        // Assigned before onCreate can run, since onCreate runs only when the dialog is shown.
        this.mcontext = context;
        super.setContentView(view);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        getWindow().getWindowManager().getDefaultDisplay();
        getWindow().setAttributes(lp);

        // Height comes from the dp_100 dimension resource, converted to pixels for the current
        // density.
        lp.height = mcontext.getResources().getDimensionPixelSize(R.dimen.dp_100);
        lp.width = WindowUtils.getwight(mcontext);
        lp.gravity = Gravity.BOTTOM;
        // The edited attributes take effect only once they are set again here.
        mWindow.setAttributes(lp);

    }


}
