/*
 * Builds centered delete-confirmation dialogs on top of DialogView. Each create factory returns an
 * unbuilt wrapper that the caller still has to show. The main factory inflates the delete layout
 * and makes the close icon and the cancel button just dismiss. The confirm button sends a delete
 * request for the given info id on an IO thread and handles the reply on the main thread. On
 * success it toasts the server's message and finishes the hosting activity; on failure it toasts a
 * fixed text.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeleteMyTopicDialog extends DialogView {

    protected DeleteMyTopicDialog(Context context, int theme, int layoutId) {
        super(context, theme, layoutId);
    }

    protected DeleteMyTopicDialog(Context context, int theme, View view) {
        super(context, theme, view);
    }

    /**
     * Uses a view the caller already has instead of inflating a layout; it becomes the dialog
     * content when DialogView builds the dialog.
     */
    public static DeleteMyTopicDialog create(Context context, View customView) {
        DeleteMyTopicDialog dialog = new DeleteMyTopicDialog(context, R.style.DialogThemeDefalut, customView);
        dialog.setAnimation(R.style.CenterFadeAnim);
        dialog.setGravity(Gravity.CENTER);
        return dialog;

    }

    /**
     * Gravity is not set here, but DialogView already defaults it to center.
     */
    public static DeleteMyTopicDialog create(Context context, int customViewId){
        DeleteMyTopicDialog dialog = new DeleteMyTopicDialog(context, R.style.DialogThemeDefalut, customViewId);
        dialog.setAnimation(R.style.CenterFadeAnim);
        return dialog;
    }

    /**
     * context must be an Activity because both HTTP callbacks cast it, and the inflated layout
     * must define every id looked up below.
     */
    public static DeleteMyTopicDialog create(Context context, int infoId, int dataIndex, String myTopicType){
        final DeleteMyTopicDialog alertDialog = new DeleteMyTopicDialog(context, R.style.DialogThemeDefalut, R.layout.delete_my_topic_dialog_layout);
        ImageView cancel = alertDialog.getView().findViewById(R.id.close_dialog);
        TextView title_name = alertDialog.getView().findViewById(R.id.title_name);
        TextView toast_tv = alertDialog.getView().findViewById(R.id.toast_tv);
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
                // The dialog is dismissed right after subscribing, without waiting for the reply,
                // so the callbacks act only on the context; the RxLifecycle step binds the
                // subscription to that context's destroy event.
                HttpApi.getInstance(context,"https://api.sample-host.example/").init().delete_info_url(infoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(context).<PhonecodeModel>bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>(){
                            @Override
                            public void onSuccess(PhonecodeModel response) {
                                // Success closes the whole hosting activity, not just this dialog,
                                // after toasting the server's message.
                                ToastandLog.uiToast((Activity) context,response.getMessage());
                                ((Activity)context).finish();
                            }

                            @Override
                            public void onFailure(HttpError error) {
                                ToastandLog.uiToast((Activity) context, "删除失败");
                            }
                        });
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
     * Crops a square from the top-left corner whose side is the shorter edge; the matrix scale is
     * 1 by 1, so nothing is resized. For an 800 by 600 bitmap, width > height, so the result is
     * the 600 by 600 region starting at (0, 0).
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
}
