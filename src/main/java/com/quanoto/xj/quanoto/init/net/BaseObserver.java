/*
 * Base observer for network calls that shows a loading dialog when it is constructed and hides it
 * when a result or error arrives, then hands off to the subclass's onNext_ or onError_. The dialog
 * sits in one static field shared by every observer and by the two static helpers, so creating or
 * finishing any observer changes the dialog the others see. Subclasses must still supply
 * onCompleted.
 */
package com.quanoto.xj.quanoto.init.net;

import android.app.Activity;
import android.content.Context;

import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.Observer;

public abstract class BaseObserver<T> implements Observer<T> {

   private final Context mcontext;
    public static LoadingDialog loading_dialog;



    public static  void get_loading_show(Context context){
        // A new dialog is built when none exists or when the current one is owned by an activity
        // other than context; a dialog with no owner is reused as is.
        if(loading_dialog==null||(loading_dialog.getOwnerActivity()!=null&&loading_dialog.getOwnerActivity()!=context))
        {
            loading_dialog=new LoadingDialog(context);
            if(context instanceof Activity) loading_dialog.setOwnerActivity((Activity) context);

        }if(!loading_dialog.isShowing()) {

            loading_dialog.show();
        }
    }
    public static  void get_loading_dismiss(Context context){
        if(loading_dialog==null)
        {
            loading_dialog=new LoadingDialog(context);


        }if(loading_dialog.isShowing()) {
        loading_dialog.dismiss();
        }
    }
    public BaseObserver(Context context) {
    this.mcontext=context;
    // Any exception from building or showing the dialog is swallowed, so building the observer
    // never fails because of the dialog.
    try {
        if (loading_dialog == null) {
            loading_dialog = new LoadingDialog(context);
        }
        loading_dialog.show();

    }catch (Exception e){

    }
    }


    @Override
    public void onNext(T t) {

        ToastandLog.Log("请求成功");
        ToastandLog.Log("!!baseonNext"+t.toString());
        try {
            if (loading_dialog==null) {
                loading_dialog=new LoadingDialog(mcontext);
            }
            if (loading_dialog.isShowing()) {
                loading_dialog.dismiss();

            }
            // Clearing the shared field makes the next observer or get_loading_show build a fresh
            // dialog for its own context.
            loading_dialog=null;
        }catch (Exception e){

        }
        onNext_(t);

    }

    @Override
    public void onError(Throwable e) {

        try {
            if (loading_dialog==null) {
                loading_dialog=new LoadingDialog(mcontext);
            }
            if (loading_dialog.isShowing()) {
                loading_dialog.dismiss();

            }
            loading_dialog=null;
        }catch (Exception ee){

        }

        onError_(e);


    }


    public abstract void onNext_(T t);
    public  abstract void onError_(Throwable e);
}
