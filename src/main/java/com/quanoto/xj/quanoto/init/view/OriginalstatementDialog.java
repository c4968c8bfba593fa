package com.quanoto.xj.quanoto.init.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.OriginalModel;

/**
 * Shows the originality statement loaded from api/info/original; the button closes it. A null
 * model (request failed or not back yet) shows the dialog without text.
 */
public class OriginalstatementDialog extends Dialog {

    public OriginalstatementDialog(@NonNull Context context, OriginalModel model) {
        super(context, R.style.MyDialog);
        View view = getLayoutInflater().inflate(R.layout.original_statement_dialog, null);
        TextView content = view.findViewById(R.id.content_tv);
        if (model != null && model.getData() != null) {
            content.setText(model.getData().getContent());
        }
        view.findViewById(R.id.queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        super.setContentView(view);
    }
}
