/*
 * Wraps an RxJava 1 observable so its upstream work runs on the IO scheduler, results arrive on
 * the Android main thread, and the subscription ends on the given context's destroy event through
 * RxLifecycle.
 */
package com.quanoto.xj.quanoto.init.net;

import android.content.Context;

import com.dhh.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseObservable<T> extends Observable<T> {



    public BaseObservable(OnSubscribe<T> f) {
        super(f);
    }

    public  BaseObservable setting(Context context)
    {
        final Observable<T> composed = this.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//主线程回调
                //生命周期
                .compose(RxLifecycle.with(context).<T>bindOnDestroy());
        // The new BaseObservable only forwards each subscriber to the composed chain, so callers
        // keep the BaseObservable type after setting.
        return new BaseObservable<T>(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                composed.unsafeSubscribe(subscriber);
            }
        });
    }


}
