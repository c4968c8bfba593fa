/*
 * Base for a background job that a subclass writes in interfaceSubscribe. do_background wraps that
 * job in an Observable that runs it on the IO scheduler, delivers its items on the main thread and
 * stops delivery when the bound context is destroyed.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;

import com.dhh.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class ObservableInterface<T> {

    /**
     * 观察者
     *
     * @param context
     * @param rxtype
     * @return
     */
    public Observable<T> do_background(Context context, final int rxtype) {
        // Nothing runs until a subscriber arrives, and each subscription calls interfaceSubscribe
        // again with the same rxtype.
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                interfaceSubscribe(subscriber, rxtype);
            }
        })
                .compose(RxLifecycle.with(context).<T>bindOnDestroy())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * resultObservable 观察者对象
     *
     * @param subscriber
     * @param rxtype
     */
    protected abstract void interfaceSubscribe(Subscriber<? super T> subscriber, int rxtype);

}
