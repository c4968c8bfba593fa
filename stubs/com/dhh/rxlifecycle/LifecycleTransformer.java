package com.dhh.rxlifecycle;
// Stand-in for RxLifecycle (dhh): ends the composed Observable when its stop signal emits.

import rx.Observable;

public class LifecycleTransformer<T> implements Observable.Transformer<T, T> {
    private final Observable<?> stop;

    LifecycleTransformer(Observable<?> stop) {
        this.stop = stop;
    }

    @Override
    public Observable<T> call(Observable<T> source) {
        return source.takeUntil(stop);
    }
}
