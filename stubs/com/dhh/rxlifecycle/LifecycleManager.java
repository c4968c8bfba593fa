package com.dhh.rxlifecycle;
// Stand-in for RxLifecycle (dhh): follows one Activity's or Fragment's lifecycle and hands out transformers that end subscriptions on its events.

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class LifecycleManager implements LifecycleEventObserver {
    private final BehaviorSubject<ActivityEvent> events = BehaviorSubject.create();

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_ANY) {
            return;
        }
        // ActivityEvent lists the events in Lifecycle.Event's order.
        events.onNext(ActivityEvent.values()[event.ordinal()]);
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            synchronized (RxLifecycle.class) {
                RxLifecycle.MANAGERS.remove(source);
            }
        }
    }

    public <T> LifecycleTransformer<T> bindOnDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    /** Ends on the event that undoes the last one seen: CREATE-DESTROY, START-STOP, RESUME-PAUSE. */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        ActivityEvent last = events.getValue();
        if (last == ActivityEvent.START || last == ActivityEvent.PAUSE) {
            return bindUntilEvent(ActivityEvent.STOP);
        }
        return bindUntilEvent(last == ActivityEvent.RESUME ? ActivityEvent.PAUSE : ActivityEvent.DESTROY);
    }

    public <T> LifecycleTransformer<T> bindUntilEvent(final ActivityEvent event) {
        Observable<ActivityEvent> stop = events.filter(new Func1<ActivityEvent, Boolean>() {
            @Override
            public Boolean call(ActivityEvent e) {
                return e == event;
            }
        });
        return new LifecycleTransformer<>(stop);
    }
}
