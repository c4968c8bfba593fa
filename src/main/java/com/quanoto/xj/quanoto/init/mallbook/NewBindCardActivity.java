/*
 * Reuses the BindcardActivity screen but sends the prepared request body to the bindCard call of
 * HttpApi. The raw cast lets that typed Observable be returned as the Observable<Object> that
 * submit declares.
 */
package com.quanoto.xj.quanoto.init.mallbook;

import com.quanoto.xj.quanoto.init.activity.BindcardActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.util.Map;

import okhttp3.RequestBody;
import rx.Observable;

/**
 * Binds the card of an approved supervised (mall-book) account (v3/mallbook/bindbank).
 */
public class NewBindCardActivity extends BindcardActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected Observable<Object> submit(Map<String, Object> params, RequestBody body) {
        return (Observable) HttpApi.getInstance(instance, "https://api.app.example/").init().bindCard(body);
    }
}
