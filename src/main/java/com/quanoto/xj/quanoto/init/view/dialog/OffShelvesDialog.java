/*
 * Shows the taken-down-content dialog from a raw id and remark. Here the cancel button leads to a
 * delete dialog instead of only closing. Confirm records page state in MainActivity, fetches the
 * item by id, parses it with Gson and opens InformationDetailActivity; the close icon only
 * dismisses. The extra create overload wraps a caller's view with the same theme and animation,
 * centered.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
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
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.OkHelp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OffShelvesDialog extends DialogView {

    protected OffShelvesDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId, layoutId);
    }

    protected OffShelvesDialog(Context context, int themeResId, View view) {
        super(context, themeResId, view);
    }

    public static OffShelvesDialog create(Context context, View view) {
        OffShelvesDialog offShelfDialog = new OffShelvesDialog(context, R.style.DialogThemeDefalut,view);
        offShelfDialog.setAnimation(R.style.CenterFadeAnim);
        offShelfDialog.setGravity(Gravity.CENTER);
        return offShelfDialog;
    }

    //下架内容 详情
    public static OffShelvesDialog create(final Context context, final int indexId, final String check_remark, final int dataIndex, final String type) {
        // indexId builds the request path and is handed to the delete dialog; dataIndex and type
        // are only forwarded, to the detail screen's extras or to that dialog.
        final OffShelvesDialog alertDialog = new OffShelvesDialog(context, R.style.DialogThemeDefalut, R.layout.off_shelf_dialog_layout);
        ImageView close_img=(ImageView) alertDialog.getView().findViewById(R.id.close_dialog);
        TextView title_name_tv=(TextView) alertDialog.getView().findViewById(R.id.title_name);
        TextView toast_tv=(TextView) alertDialog.getView().findViewById(R.id.toast_tv);
        View left = alertDialog.getView().findViewById(R.id.tv_cancel);
        View right = alertDialog.getView().findViewById(R.id.tv_ok);

        // A null or empty remark shows a fixed placeholder text instead of a blank line.
        toast_tv.setText(TextUtils.isEmpty(check_remark)?"暂无备注":check_remark);

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog closes first, then builds a DeleteTopicDialog for the same id, index
                // and type and shows it with setCancelable(false).
                alertDialog.dismiss();
                DeleteTopicDialog.create(context,indexId,dataIndex,type)
                        .setCancelable(false)
                        .show();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // beforePage must take the old closePage before closePage is overwritten, so these
                // two lines keep this order.
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = "info.show";
                // The request runs on an io thread and delivers on the main thread. The
                // subscription is bound to the context's destroy, so a response arriving after
                // that is dropped.
                OkHelp.getInstance(context).yuanget(("https://api.app.example/api/info/" + indexId))
                        .subscribeOn(Schedulers.io())//请求网络 在调度者的io线程
                        .observeOn(AndroidSchedulers.mainThread())//回调 在主线程 刷新UI
                        .compose(RxLifecycle.with(context).<String>bindOnDestroy())
                        .subscribe(new BaseObserver<String>(context) {
                            @Override
                            public void onNext_(String entity) {
                                Log.e("dataIndex", "dataIndex " + dataIndex);
                                // On success the JSON becomes a VideoinitModel passed as "data",
                                // along with dataIndex and type. Failures reach only the empty
                                // onError_ override here.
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
                // The dialog closes right after subscribing, without waiting for the network
                // result.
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
     * Returns the top-left square of side min(width, height), e.g. 300x500 gives 300x300. Both
     * scale factors divide a size by itself, so they equal 1 for nonzero sizes and the matrix does
     * not resize.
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
