package com.misaza.basefram.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Posting on the default EventBus.
 */
public class EventBusUtil {

    /** Posts {@code data} wrapped in a {@link BaseEvent} with the given message and code. */
    public static void postObject(Object data, String msg, int code) {
        // The argument order differs from BaseEvent's constructor: here the code comes last.
        EventBus.getDefault().post(new BaseEvent(code, msg, data));
    }
}
