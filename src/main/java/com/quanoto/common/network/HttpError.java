package com.quanoto.common.network;

import java.util.List;

/**
 * A failed request as HttpCallback hands it to onFailure: the HTTP status (or -1), the message to
 * show, and the exception's simple class name in params.
 */
public class HttpError {

    private int code;
    private String message;
    private List<String> params;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getParams() {
        return params;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }
}
