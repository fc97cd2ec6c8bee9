package com.misaza.basefram.eventbus;

/**
 * The one event type posted on the app's EventBus: a code (EventBusTags), a message and a payload.
 */
public class BaseEvent {
    /**
     * All fields are final and set once. data may be any object or null, so receivers check code
     * before casting it.
     */
    private final int code;
    private final String msg;
    private final Object data;

    public BaseEvent(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
