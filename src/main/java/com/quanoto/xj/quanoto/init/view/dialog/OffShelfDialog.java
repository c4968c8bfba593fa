/*
 * Shows a centered dialog for taken-down content. The text view shows the topic's check remark,
 * and the confirm button loads the topic's details and opens InformationDetailActivity, while
 * cancel and the close icon only dismiss. Two simpler create overloads wrap a caller's view or
 * layout with the same theme and fade animation. Confirm also writes MainActivity's static page
 * fields, which act as state shared across screens.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.google.gson.Gson;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.VideoinitModel;
import com.quanoto.xj.quanoto.init.fragment.topic.InformationDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.TopicModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.OkHelp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OffShelfDialog extends DialogView{

    protected OffShelfDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId, layoutId);
    }

    protected OffShelfDialog(Context context, int themeResId, View view) {
        super(context, themeResId, view);
    }

    /**
     * Wraps a caller-built view. Of the two simple overloads, only this one sets centered gravity.
     */
    public static OffShelfDialog create(Context context, View view) {
        OffShelfDialog offShelfDialog = new OffShelfDialog(context, R.style.DialogThemeDefalut,view);
        offShelfDialog.setAnimation(R.style.CenterFadeAnim);
        offShelfDialog.setGravity(Gravity.CENTER);
        return offShelfDialog;
    }

    public static OffShelfDialog create(Context context, int layout) {
        OffShelfDialog offShelfDialog = new OffShelfDialog(context, R.style.DialogThemeDefalut,layout);
        offShelfDialog.setAnimation(R.style.CenterFadeAnim);
        return offShelfDialog;
    }

    //下架内容 详情
    public static OffShelfDialog create(final Context context, final TopicModel topicModel, final int dataIndex, final String type) {
        // topicModel supplies the remark and the id used in the request path; dataIndex and type
        // are only forwarded as extras.
        final OffShelfDialog alertDialog = new OffShelfDialog(context, R.style.DialogThemeDefalut, R.layout.off_shelf_dialog_layout);
        ImageView close_img=(ImageView) alertDialog.getView().findViewById(R.id.close_dialog);
        TextView title_name_tv=(TextView) alertDialog.getView().findViewById(R.id.title_name);
        TextView toast_tv=(TextView) alertDialog.getView().findViewById(R.id.toast_tv);
        View left = alertDialog.getView().findViewById(R.id.tv_cancel);
        View right = alertDialog.getView().findViewById(R.id.tv_ok);

        // The check remark goes to setText as it is, with no fallback for an empty value.
        toast_tv.setText(topicModel.getCheck_remark());

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // beforePage takes the old closePage before closePage is overwritten, so these two
                // lines must keep this order.
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = "info.show";
                // The request runs on an io thread and delivers on the main thread. RxLifecycle
                // ends the subscription when the context is destroyed, so a late response is
                // dropped.
                OkHelp.getInstance(context).yuanget(("https://api.app.example/api/info/" + topicModel.getId()))
                        .subscribeOn(Schedulers.io())//请求网络 在调度者的io线程
                        .observeOn(AndroidSchedulers.mainThread())//回调 在主线程 刷新UI
                        .compose(RxLifecycle.with(context).<String>bindOnDestroy())
                        .subscribe(new BaseObserver<String>(context) {
                            @Override
                            public void onNext_(String entity) {
                                Log.e("dataIndex", "dataIndex " + dataIndex);
                                // The response string is parsed into VideoinitModel and sent as
                                // the "data" extra, together with the caller's index and type. The
                                // error and completion overrides here do nothing.
                                VideoinitModel videoinitModel= new Gson().fromJson(entity,VideoinitModel.class);
                                Intent intent=new Intent(context, InformationDetailActivity.class);
                                intent.putExtra("data", videoinitModel);
                                intent.putExtra("dataIndex", dataIndex);
                                intent.putExtra("type", type);
                                context.startActivity(intent);
                            }

                            @Override
                            public void onError_(Throwable e) {
                            }

                            @Override
                            public void onCompleted() {
                            }
                        });
                // Dismiss runs right after subscribing, so the dialog closes before the response
                // arrives.
                alertDialog.dismiss();
            }
        });

        close_img.setOnClickListener(new View.OnClickListener() {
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
     * Crops the top-left square whose side is the shorter edge, e.g. 400x300 gives 300x300. The
     * matrix scales by w/w and h/h, which is 1 for any nonzero size, so the crop keeps its pixel
     * size.
     */
    private static Bitmap changeBitmapSize(Bitmap bitmap){
        int org_w = bitmap.getWidth(); //bitmap是你原来的bitmap

        int org_h = bitmap.getHeight();

        float w = org_w;
        float h = org_h;

        Matrix m = new Matrix();

        float scale_w = w/w;
        float scale_h = h/h;

        m.postScale(scale_w,scale_h);

        int min = org_w;
        if(org_w>org_h){
            min = org_h;
        }
        Bitmap resize_b = Bitmap.createBitmap(bitmap,0,0,min,min,m,true);

        int resize_w = resize_b.getWidth();
        int resize_h = resize_b.getHeight();
        return resize_b;
    }
}
