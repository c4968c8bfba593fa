/*
 * Shows a centered dialog asking whether to delete the current project. It does not delete
 * anything itself: it hands the confirmation to a callback the caller supplies. The main factory
 * makes the close icon and the cancel button dismiss, and makes the confirm button run the
 * callback, if one is set, before dismissing. Because the click handler reads the field only when
 * clicked, setOnSubmitBtnClick may be called after create, as long as that happens before the user
 * confirms.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;

public class DeleteProjectDialog extends DialogView {

    /**
     * Each instance holds its own callback. It is released together with the dialog.
     */
    private OnSubmitBtnClick onSubmitBtnClick;

    protected DeleteProjectDialog(Context context, int theme, int layoutId) {
        super(context, theme, layoutId);
    }

    protected DeleteProjectDialog(Context context, int theme, View view) {
        super(context, theme, view);
    }

    /**
     * Wraps an existing view as content, centered with the fade animation.
     */
    public static DeleteProjectDialog create(Context context, View customView) {
        DeleteProjectDialog dialog = new DeleteProjectDialog(context, R.style.DialogThemeDefalut, customView);
        dialog.setAnimation(R.style.CenterFadeAnim);
        dialog.setGravity(Gravity.CENTER);
        return dialog;

    }

    /**
     * Inflates the same layout as the overload below but attaches no click listeners and keeps the
     * layout's own prompt text; gravity stays at DialogView's center default.
     */
    public static DeleteProjectDialog create(Context context){
        DeleteProjectDialog dialog = new DeleteProjectDialog(context, R.style.DialogThemeDefalut, R.layout.delete_topic_dialog_layout);
        dialog.setAnimation(R.style.CenterFadeAnim);
        return dialog;
    }

    /**
     * Replaces the prompt with a fixed project-delete question; the other text views are looked up
     * but left as the layout defines them.
     */
    public static DeleteProjectDialog create(Context context, int position){
        final DeleteProjectDialog alertDialog = new DeleteProjectDialog(context, R.style.DialogThemeDefalut, R.layout.delete_topic_dialog_layout);
        ImageView cancel = alertDialog.getView().findViewById(R.id.close_dialog);
        TextView title_name = alertDialog.getView().findViewById(R.id.title_name);
        TextView toast_tv = alertDialog.getView().findViewById(R.id.toast_tv);
        toast_tv.setText("是否删除当前项目？");
        View tv_cancel = alertDialog.getView().findViewById(R.id.tv_cancel);
        View tv_ok = alertDialog.getView().findViewById(R.id.tv_ok);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, confirm behaves like cancel and only dismisses.
                if (null != alertDialog.onSubmitBtnClick)
                alertDialog.onSubmitBtnClick.setOnClick();
                alertDialog.dismiss();
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }

    /**
     * Returns the top-left square of side min(width, height) with an identity scale; a 1080 by 720
     * bitmap yields the 720 by 720 region at (0, 0).
     */
    private static Bitmap changeBitmapSize(Bitmap bm) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = 1;
        float scaleHeight = 1;
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap2 = null;
        //Bitmap类提供了以现有的位图创建位图的新位图的方法
        if (width > height){
            bitmap2 = Bitmap.createBitmap(bm, 0,0, height,height,matrix, true);
        }else {
            bitmap2 = Bitmap.createBitmap(bm, 0, 0,width,width, matrix, true);
        }
        width = bitmap2.getWidth();
        height = bitmap2.getHeight();
        return bitmap2;
    }

    /**
     * Sets the callback for this instance only.
     */
    public void setOnSubmitBtnClick(OnSubmitBtnClick onSubmitBtnClick){
        this.onSubmitBtnClick = onSubmitBtnClick;
    }

    /**
     * Runs on the main thread from the confirm click, once per click and with no arguments, so the
     * implementation must already hold whatever item it deletes.
     */
    public interface OnSubmitBtnClick{
        void setOnClick();
    }
}
