package com.quanoto.xj.quanoto.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that receives the EventBus events (EventResult) in reBackToActivity while it exists.
 */
public class BaseeventFragment extends BaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Subclasses override this; EventBus calls it on the main thread for every posted event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reBackToActivity(EventResult result) {
    }
}
