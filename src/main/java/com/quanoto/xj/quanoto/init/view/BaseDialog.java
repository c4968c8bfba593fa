/*
 * Base dialog that fills the screen size reported by WindowUtils and aligns to the bottom using
 * the MyDialog style. Subclasses supply their own content view, and this class's onCreate applies
 * the window size when the dialog is first shown.
 */
package com.quanoto.xj.quanoto.init.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.WindowUtils;

//屏幕宽高、底部对齐的弹窗基类
public class BaseDialog extends Dialog {
    /**
     * Public, so subclasses can reach resources and pass a context to helpers.
     */
    public Context mcontext;
    public BaseDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        getWindow().getWindowManager().getDefaultDisplay();
        getWindow().setAttributes(lp);
        // Height and width both come from WindowUtils at creation time, so later rotation or
        // resizing does not update them.
        lp.height = WindowUtils.gethight(mcontext) ;
        lp.width = WindowUtils.getwight(mcontext) ;
        lp.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(lp);

    }
}
