/*
 * Starts the MdidSdkHelper identifier SDK for a context and reports the outcome to
 * QuanotoApplication through setIsSupportOaid. getDeviceIds runs InitSdk and marks OAID as
 * unsupported when the returned code is one of five listed values, then logs the code. When the
 * SDK calls OnSupport on this object, the support flag is recorded and the OAID is passed to the
 * AppIdsUpdater given to the constructor.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.quanoto.xj.quanoto.QuanotoApplication;

import io.reactivex.annotations.NonNull;

public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater _listener;
    public MiitHelper(AppIdsUpdater listener)
    {
        _listener=listener;
    }
    public void getDeviceIds(Context cxt)
    {
        long timeStart = System.currentTimeMillis();

        // InitSdk registers this object as the listener, so the return value here is only a status
        // code. The id itself is delivered through OnSupport, not through this result.
        int result = CallFromReflect(cxt);

        long timeCost = System.currentTimeMillis() - timeStart;
        // Every branch makes the same call, passing false together with the code. Any other value
        // leaves the support flag to be set by OnSupport.
        if (result == 1008612) {
            QuanotoApplication.setIsSupportOaid(false,result);
        } else if (result == 1008613) {
        	QuanotoApplication.setIsSupportOaid(false,result);
        } else if (result == 1008611) {
        	QuanotoApplication.setIsSupportOaid(false,result);
        } else if (result == 1008614) {
        	QuanotoApplication.setIsSupportOaid(false,result);
        } else if (result == 1008615) {
        	QuanotoApplication.setIsSupportOaid(false,result);
        }

        Log.d(getClass().getSimpleName(), "return value: " + String.valueOf(result));


    }

    //通过反射直接调用。
    private int CallFromReflect(Context cxt){
        return MdidSdkHelper.InitSdk(cxt,true, this);//this 接口监听的实现类，主要在回调里面处理一些softCode 和 id 获取
    }

    //直接调用 SDK 初始化
    private int DirectCall(Context cxt){
        return new MdidSdk().InitSdk(cxt, this);//this 接口监听的实现类，主要在回调里面处理一些softCode 和 id 获取
    }

    //SDK 回调，记录是否支持并把 oaid 交给监听者
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // A null supplier returns before setIsSupportOaid, so in that case neither the support
        // flag nor the listener is updated.
        if (_supplier == null) {
            return;
        }
        QuanotoApplication.setIsSupportOaid(isSupport);


        String oaid = _supplier.getOAID();


        // If the helper was built with a null listener, the OAID is read but goes nowhere.
        if(_listener!=null)
        {
            _listener.OnIdsAvalid(oaid);
        }
    }

    //oaid 获取回调
    public interface AppIdsUpdater  {
        void OnIdsAvalid(@NonNull String oaid);
    }

}
