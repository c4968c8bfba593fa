/*
 * A bottom-sheet dialog for picking a retention-money percentage from 0 to 6 on a wheel, which
 * live-updates a formula line and an amount computed from the total passed in. The constructor
 * builds and wires the whole view and sets it as the content before the dialog is shown; onCreate
 * only sizes and places the window. On confirm, the current formula text is posted as an
 * EventResult through the EventbusCtrUtils singleton, and either button dismisses the dialog.
 */
package com.quanoto.xj.quanoto.init.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.Mathutils;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;
import java.util.List;

public class QualityratentinmoneyDialog extends Dialog {
    private BaseActivity mcontext;
    /**
     * Holds the last wheel position as a string; it starts at "0" to match the wheel's initial
     * index.
     */
    private String nowpercent = "0";

    public QualityratentinmoneyDialog(@NonNull final BaseActivity mcontext, final String totle_num, final String unit) {
        super(mcontext, R.style.MyDialog);
        this.mcontext = mcontext;
        View contentView = getLayoutInflater().inflate(R.layout.q_ratention_money, null);
        MyWheelView wheel = (MyWheelView) contentView.findViewById(R.id.wheel);
        View close = contentView.findViewById(R.id.close);
        TextView commit = (TextView) contentView.findViewById(R.id.commit);
        TextView all_money = (TextView) contentView.findViewById(R.id.all_money);
        final TextView gonghshi = (TextView) contentView.findViewById(R.id.gonghshi);
        final TextView zbj_title = (TextView) contentView.findViewById(R.id.zbj_title);
        final TextView first_money = (TextView) contentView.findViewById(R.id.first_money);
        all_money.setText("¥" + totle_num);
        // The initial formula hard-codes 0 % and 0.00 because the wheel below starts at index 0
        // and its listener has not fired yet.
        gonghshi.setText("质保金=" + totle_num + "元 × " + "0" + " %= " + "0.00" + " 元");
        // This amount is fixed at 0.2 times the total, for example a total of "1000" gives 200. It
        // does not change with the wheel.
        first_money.setText("¥" + Mathutils.multiply(totle_num, "0.2").toString());

        //确定
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the formula exactly as displayed, so receivers get the
                // last-selected percentage and amount in text form.
                EventResult eventResult = new EventResult(gonghshi.getText().toString());
                // The event is tagged with a fixed string before it is sent.
                eventResult.setTag("232244");
                EventbusCtrUtils.getInstance().seed_event(eventResult);
                dismiss();
            }
        });
        //取消
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Item i reads "i%", so the wheel position equals the percentage, which the listener
        // relies on.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 7; i++)//循环添加筛选数据
        {
            list.add(i + "%");
        }
        wheel.setDataWithSelectedItemIndex(list, 0);
        wheel.setWheelViewSelectedListener(new IWheelViewSelectedListener() {
            @Override
            public void wheelViewSelectedChanged(MyWheelView wheelView, List<String> data, int pos) {
                // "0.0" + pos turns the position into a fraction only for single-digit positions,
                // which the 0–6 list guarantees. For example, pos 3 gives "0.03", so a total of
                // "1000" gives 30.
                String bili = Mathutils.multiply(totle_num, "0.0" + pos).toString();
                zbj_title.setText("¥" + bili);
                gonghshi.setText("质保金=" + totle_num + "元 × " + pos + " %= " + bili + " 元");
                nowpercent = "" + pos;
            }
        });
        super.setContentView(contentView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The content view was already set in the constructor; this only adjusts the window that
        // holds it.
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        getWindow().getWindowManager().getDefaultDisplay();
        getWindow().setAttributes(lp);
        lp.height = mcontext.getResources().getDimensionPixelSize(R.dimen.dp_515);
        lp.width = WindowUtils.getwight(mcontext);
        lp.gravity = Gravity.BOTTOM;
        // Width, height and gravity take effect through this second setAttributes; the earlier
        // call ran before they were changed.
        dialogWindow.setAttributes(lp);
    }


}
