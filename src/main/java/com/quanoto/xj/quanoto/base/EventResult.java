package com.quanoto.xj.quanoto.base;

/**
 * The one event type on the EventBus: a tag telling what happened, a message and an optional
 * result value.
 */
public class EventResult<T> {

    private String message;
    private String tag;
    private T result;

    public EventResult(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
