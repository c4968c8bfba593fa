package com.dhh.rxlifecycle;
// Stand-in for RxLifecycle (dhh): ends the composed Observable when its stop signal emits.

import rx.Observable;

/**
 * Raw Transformer, so compose() hands back the stream for any subscriber type, as callers that
 * write {@code .<Object>bindOnDestroy()} before a typed HttpCallback need.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LifecycleTransformer<T> implements Observable.Transformer {
    private final Observable<?> stop;

    LifecycleTransformer(Observable<?> stop) {
        this.stop = stop;
    }

    @Override
    public Object call(Object source) {
        return ((Observable<T>) source).takeUntil(stop);
    }
}
