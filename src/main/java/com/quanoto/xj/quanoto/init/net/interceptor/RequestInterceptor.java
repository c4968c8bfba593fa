package com.quanoto.xj.quanoto.init.net.interceptor;

import android.content.Context;

import okhttp3.Request;

/**
 * The interceptor of HttpApi's two-argument client: the same request headers and 401 handling as
 * OkInterceptor, on the request's own method and body (JSON bodies, PUT and DELETE go out as sent).
 */
public class RequestInterceptor extends OkInterceptor {

    public RequestInterceptor(Context context) {
        super(context);
    }

    @Override
    public Request handlerRequest(Request request) {
        return super.handlerRequest(request).newBuilder().method(request.method(), request.body()).build();
    }
}
