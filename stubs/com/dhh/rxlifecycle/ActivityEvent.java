package com.dhh.rxlifecycle;
// Stand-in for RxLifecycle (dhh): the lifecycle events a subscription can be bound to.

public enum ActivityEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
