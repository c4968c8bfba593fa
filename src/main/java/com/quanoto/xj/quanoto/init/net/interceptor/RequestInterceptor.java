package com.quanoto.xj.quanoto.init.net.interceptor;

import android.content.Context;

/**
 * The interceptor of HttpApi's two-argument client: the same request headers and 401 handling as
 * OkInterceptor.
 */
public class RequestInterceptor extends OkInterceptor {

    public RequestInterceptor(Context context) {
        super(context);
    }
}
