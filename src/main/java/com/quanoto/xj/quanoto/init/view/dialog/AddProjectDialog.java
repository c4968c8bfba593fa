/*
 * Builds centered, fading dialogs on the DialogThemeDefalut style, either from a supplied view, a
 * layout id or a fixed name-entry layout. The name-entry variant prefills the text field, and
 * cancel hides the keyboard before closing the dialog. Submit passes the trimmed text to an
 * OnSubmitBtnClick callback, which can be registered after create returns because the field is
 * read only at click time. Submit does not dismiss the dialog, so whoever handles the callback has
 * to.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.WindowUtils;

public class AddProjectDialog extends DialogView {
    private OnSubmitBtnClick onSubmitBtnClick;

    protected AddProjectDialog(Context context, int theme, int layoutId) {
        super(context, theme, layoutId);
    }

    protected AddProjectDialog(Context context, int theme, View view) {
        super(context, theme, view);
    }

    public static AddProjectDialog create(Context context, View view) {
        AddProjectDialog alertDialog = new AddProjectDialog(context, R.style.DialogThemeDefalut, view);
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }

    /**
     * Unlike the other two factories this one sets no gravity.
     */
    public static AddProjectDialog create(Context context, int layout) {
        AddProjectDialog alertDialog = new AddProjectDialog(context, R.style.DialogThemeDefalut, layout);
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        return alertDialog;
    }

    public static AddProjectDialog create(Context context, String name) {
        AddProjectDialog alertDialog = new AddProjectDialog(context, R.style.DialogThemeDefalut, R.layout.add_budget_pro_dialog_layout);
        EditText etName = alertDialog.getView().findViewById(R.id.et_name);
        TextView cancel = alertDialog.getView().findViewById(R.id.tv_cancel);
        TextView submit = alertDialog.getView().findViewById(R.id.tv_submit);
        etName.setText(name);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity here, so this factory needs an Activity context
                // for the cancel click to work.
                WindowUtils.hideInput((Activity) context);
                alertDialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no callback set, submit does nothing; with one, typing "  Rent " sends
                // "Rent".
                if (alertDialog.onSubmitBtnClick != null) {
                    alertDialog.onSubmitBtnClick.setOnClick(etName.getText().toString().trim());
                }
            }
        });


        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }

    public void setOnSubmitBtnClick(OnSubmitBtnClick onSubmitBtnClick) {
        this.onSubmitBtnClick = onSubmitBtnClick;
    }

    public interface OnSubmitBtnClick {
        public void setOnClick(String name);
    }
}
