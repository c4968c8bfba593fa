/*
 * A dialog centred on screen that shows three caller-supplied strings in the three TextViews of
 * cashmoney_layout, which are looked up once in the constructor and filled by show_str.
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

public class CashmoneyDialog extends Dialog {
    private String text_tx="";
    private String text_bank="";
    private String service_text="";
    private final TextView service_money;
    private final TextView txje_text;
    private final TextView bank_text;
    private final Context mcontext;

    public CashmoneyDialog(@NonNull Context mcontext) {
        super(mcontext);
        View root = getLayoutInflater().inflate(R.layout.cashmoney_layout, null);
        txje_text = root.findViewById(R.id.txje_text);
        bank_text = root.findViewById(R.id.bank_text);
        service_money = root.findViewById(R.id.service_money);
        this.mcontext=mcontext;

        super.setContentView(root);
    }

    /**
     * Can be called before or after show, because the views already exist after construction; each
     * argument replaces the matching view's text as given.
     */
    public void show_str(String text_tx, String text_bank, String service_text) {
        txje_text.setText(text_tx);
        bank_text.setText(text_bank);
        service_money.setText(service_text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the window gravity is changed here, so the dialog keeps its default size and sits
        // in the centre.
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        getWindow().getWindowManager().getDefaultDisplay();
        getWindow().setAttributes(lp);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

}
