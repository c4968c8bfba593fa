/*
 * Builds centered confirmation dialogs on DialogView for deleting a topic. The main factory
 * inflates the topic delete layout. The close icon and the cancel button dismiss, and the confirm
 * button sends the topic delete request for infoId and then dismisses. When the reply arrives on
 * the main thread, success toasts the server's message and sends three EventbusCtrUtils events, in
 * order remove_evaluate, information_finish and remove_dynamic, with the caller's position and
 * type on the first and last; failure toasts a fixed text.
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
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeleteTopicDialog extends DialogView {

    protected DeleteTopicDialog(Context context, int theme, int layoutId) {
        super(context, theme, layoutId);
    }

    protected DeleteTopicDialog(Context context, int theme, View view) {
        super(context, theme, view);
    }

    /**
     * Takes the content view from the caller; no layout is inflated, and the dialog is centered
     * with the fade animation.
     */
    public static DeleteTopicDialog create(Context context, View customView) {
        DeleteTopicDialog dialog = new DeleteTopicDialog(context, R.style.DialogThemeDefalut, customView);
        dialog.setAnimation(R.style.CenterFadeAnim);
        dialog.setGravity(Gravity.CENTER);
        return dialog;

    }

    /**
     * The layout id is inflated right away in DialogView's constructor; gravity is not set but
     * already defaults to center.
     */
    public static DeleteTopicDialog create(Context context, int customViewId){
        DeleteTopicDialog dialog = new DeleteTopicDialog(context, R.style.DialogThemeDefalut, customViewId);
        dialog.setAnimation(R.style.CenterFadeAnim);
        return dialog;
    }

    /**
     * Requires an Activity context because the callbacks cast it. The returned dialog is not built
     * yet, so the caller must call show to display it.
     */
    public static DeleteTopicDialog create(Context context, int infoId, int dataIndex, String myTopicType){
        final DeleteTopicDialog alertDialog = new DeleteTopicDialog(context, R.style.DialogThemeDefalut, R.layout.delete_topic_dialog_layout);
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
                // The call goes out on an IO scheduler and its result comes back on the main
                // thread, bound through RxLifecycle to the context's destroy event. The dismiss
                // after it does not wait, so the result is handled after the dialog has closed.
                HttpApi.getInstance(context,"https://api.sample-host.example/").init().info_topic_delete(infoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(context).<PhonecodeModel>bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>(){
                            @Override
                            public void onSuccess(PhonecodeModel response) {
                                // The events below reuse dataIndex and myTopicType as result and
                                // message, so listeners on remove_evaluate and remove_dynamic
                                // receive the same position and type the factory was given.
                                ToastandLog.uiToast((Activity) context,response.getMessage());
                                EventResult event = new EventResult("删除评价");
                                event.setTag("remove_evaluate");
                                event.setResult(dataIndex);
                                event.setMessage(myTopicType);
                                EventbusCtrUtils.getInstance().seed_event(event);
                                // Sent between the two removal events and carries no payload
                                // beyond its tag.
                                EventResult event2 = new EventResult("关闭详情页");
                                event2.setTag("information_finish");
                                EventbusCtrUtils.getInstance().seed_event(event2);
                                EventResult event3 = new EventResult("删除资讯");
                                event3.setTag("remove_dynamic");
                                event3.setResult(dataIndex);
                                event3.setMessage(myTopicType);
                                EventbusCtrUtils.getInstance().seed_event(event3);
                            }

                            @Override
                            public void onFailure(HttpError error) {
                                // Only a toast on failure; no event is sent and the dialog is
                                // already dismissed.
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
     * Crops from (0, 0) a square whose side is the shorter edge; the 1 by 1 matrix leaves the size
     * unchanged. For 640 by 480 the width is larger, so the 480 by 480 top-left region is
     * returned.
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
