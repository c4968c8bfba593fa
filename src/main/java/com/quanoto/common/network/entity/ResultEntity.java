package com.quanoto.common.network.entity;

/**
 * Reply of an endpoint that returns only a message; Gson maps the "message" key.
 */
public class ResultEntity {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
