/*
 * Turns an RxJava Subscriber into the two callbacks of HttpListener. Each emitted item goes
 * straight to onSuccess. Each error is mapped to an HttpError and handed to onFailure. For HTTP
 * errors the status code is kept and a message is read from the JSON error body. Other exceptions
 * get code -1 and a fixed message chosen by exception type. onCompleted does nothing.
 */
package com.quanoto.common.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class HttpCallback<T> extends Subscriber<T> implements HttpListener<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // An exception not caught by the inner catch, such as a runtime exception while reading
        // the body, falls to the outer catch. That catch still calls onFailure, with a default
        // HttpError.
        try {
            e.printStackTrace();
            List<String> params = new ArrayList<>();
            HttpError error = new HttpError();
            //针对okhttp
            if (e instanceof HttpException) {
                HttpException cause = (HttpException) e;
                // The code is set before the body is read, so it is kept even when the body cannot
                // be parsed.
                error.setCode(cause.code());
                ResponseBody body = cause.response().errorBody();
                Gson errorGson = new Gson();
                String bodyText = null;

                try {
                    bodyText = body.string();
                    JSONObject jsonObject = new JSONObject(bodyText);
                    // The body's "message" field is itself parsed as JSON into HttpError. For
                    // example, {"message":"{\"message\":\"x\"}"} yields "x". A plain string there
                    // throws JsonParseException and goes to the catch below.
                    String errorMsg = errorGson.fromJson(jsonObject.getString("message"), HttpError.class).getMessage();
                    error.setMessage(errorMsg);
                } catch (JSONException | IOException | JsonParseException error1) {
                    // If reading failed, or the body has text that did not parse, the status code
                    // stays and the exception's HTTP message is used. Only an empty body gets code
                    // -1 and the fixed message.
                    if (error1 instanceof IOException || !TextUtils.isEmpty(bodyText)) {
                        error.setCode(cause.code());
                        error.setMessage(cause.message());
                    } else {
                        String name = e.getClass().getSimpleName();
                        params.add(name);
                        error.setCode(-1);
                        error.setMessage("\u7f51\u7edc\u5f02\u5e38");
                        error.setParams(params);
                    }
                }
            } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
                //解析数据错误
                error.setCode(-1);
                error.setMessage("\u6570\u636e\u89e3\u6790\u5f02\u5e38");
            } else if (e instanceof ConnectException || e instanceof SocketTimeoutException
                    || e instanceof ConnectTimeoutException) {
                //网络错误:链接错误  连接超时异常 链接超时异常
                error.setCode(-1);
                error.setMessage("\u7f51\u7edc\u5f02\u5e38");
            } else if (e instanceof UnknownHostException) {
                //网络错误:无法解析主机
                error.setCode(-1);
                error.setMessage("\u7f51\u7edc\u5f02\u5e38");
            } else {
                error.setCode(-1);
                error.setMessage("\u7f51\u7edc\u5f02\u5e38");
            }
            String name = e.getClass().getSimpleName();
            params.add(name);
            // getSimpleName is empty for anonymous classes, so params are set only when the name
            // has text.
            if (!TextUtils.isEmpty(name)) {
                error.setParams(params);
            }
            onFailure(error);
        } catch (Exception e1) {
            e1.printStackTrace();
            onFailure(new HttpError());
        }
    }
}
