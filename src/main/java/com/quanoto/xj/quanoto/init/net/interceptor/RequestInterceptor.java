package com.quanoto.xj.quanoto.init.net.interceptor;

import android.content.Context;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The interceptor of HttpApi's two-argument client: the same request headers and 401 handling as
 * OkInterceptor. A JSON or multipart body is sent as the caller built it (OkInterceptor rebuilds
 * only form bodies).
 */
public class RequestInterceptor extends OkInterceptor {

    public RequestInterceptor(Context context) {
        super(context);
    }

    @Override
    public Request handlerRequest(Request request) {
        RequestBody body = request.body();
        if (body == null || body instanceof FormBody) {
            return super.handlerRequest(request);
        }
        // The GET path adds the headers and keeps the URL; the method and body are put back.
        return super.handlerRequest(request.newBuilder().get().build()).newBuilder()
                .method(request.method(), body).build();
    }
}
