/*
 * Dialog that asks whether the reservation call got through and reports the answer to the server.
 * create wires its two buttons to phoneCallState with "1" or "0" as is_call. phoneCallState posts
 * that flag with appointChange for the given id and runs the success callback when the request
 * succeeds. ReservationList also calls phoneCallState directly.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.dialog.DialogView;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReservationCallView extends DialogView{

    public ReservationCallView(Context context, int theme, int layoutId) {
        super(context, theme, layoutId);
    }

    public ReservationCallView(Context context, int theme, View view) {
        super(context, theme, view);
    }


    /**
     * tv_call_nor sends "1" and tv_call_not sends "0". Either button dismisses the dialog before
     * the request starts, so on failure only the toast remains.
     */
    public static ReservationCallView create(Context context,String id,Runnable success){
        ReservationCallView dialog = new ReservationCallView(context,R.style.DialogThemeDefalut,R.layout.view_reservation_phone_state);
        TextView tv_call_nor = dialog.getView().findViewById(R.id.tv_call_nor);
        TextView tv_call_not = dialog.getView().findViewById(R.id.tv_call_not);
        tv_call_nor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                phoneCallState(v.getContext(),id,"1",success);
            }
        });
        tv_call_not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                phoneCallState(v.getContext(),id,"0",success);
            }
        });
        return dialog;
    }

    /*通话状态*/
    public static void phoneCallState(Context context,String id,String isCall,Runnable success){
        FormBody requestBody = new FormBody.Builder()
                .add("is_call", isCall)
                .build();
        HttpApi.getInstance(context,"https://api.shop.example/")
                .init()
                .appointChange(id,requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(context).bindOnDestroy())
                .subscribe(new HttpCallback<ResultEntity>() {
                    @Override
                    public void onSuccess(ResultEntity entity) {
                        // success may be null when the caller needs no follow-up.
                        if (success != null){
                            success.run();
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure success is not run, so the caller's refresh or dismiss never
                        // happens.
                        Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
