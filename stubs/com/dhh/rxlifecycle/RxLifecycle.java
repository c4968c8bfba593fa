package com.dhh.rxlifecycle;
// Stand-in for RxLifecycle (dhh): finds the lifecycle of an Activity, Fragment, Context or View and returns its LifecycleManager.

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public class RxLifecycle {
    static final Map<LifecycleOwner, LifecycleManager> MANAGERS = new WeakHashMap<>();

    public static void injectRxLifecycle(Activity activity) {
        with(activity);
    }

    public static LifecycleManager with(Activity activity) {
        return with((Context) activity);
    }

    public static LifecycleManager with(Fragment fragment) {
        return manager(fragment);
    }

    public static LifecycleManager with(View view) {
        return with(view.getContext());
    }

    /** A Context is followed to the Activity it belongs to; one without a lifecycle never ends its subscriptions. */
    public static LifecycleManager with(Context context) {
        while (!(context instanceof LifecycleOwner) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof LifecycleOwner ? manager((LifecycleOwner) context) : new LifecycleManager();
    }

    private static synchronized LifecycleManager manager(LifecycleOwner owner) {
        LifecycleManager manager = MANAGERS.get(owner);
        if (manager == null) {
            manager = new LifecycleManager();
            MANAGERS.put(owner, manager);
            owner.getLifecycle().addObserver(manager);
        }
        return manager;
    }
}
