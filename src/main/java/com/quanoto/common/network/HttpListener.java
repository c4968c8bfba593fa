/*
 * Result callbacks for a request: a parsed value or an HttpError.
 */
package com.quanoto.common.network;

public interface HttpListener<T> {

    void onSuccess(T t);
    void onFailure(HttpError error);
}
