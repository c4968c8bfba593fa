/*
 * Wraps the default greenrobot EventBus behind an eagerly created singleton, so callers post
 * EventResult objects through getInstance().seed_event(...).
 */
package com.quanoto.xj.quanoto.utils;

import com.quanoto.xj.quanoto.base.EventResult;

import org.greenrobot.eventbus.EventBus;

public class EventbusCtrUtils {

    private static final EventbusCtrUtils ourInstance = new EventbusCtrUtils();

    public static EventbusCtrUtils getInstance() {
        return ourInstance;
    }

    private EventbusCtrUtils() {
    }
    public void seed_event( EventResult event) {
        // Delivers the event to the subscribers registered on the default bus for its type.
        EventBus.getDefault().post(event);
    }
}
