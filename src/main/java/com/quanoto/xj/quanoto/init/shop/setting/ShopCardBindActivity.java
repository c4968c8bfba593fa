package com.quanoto.xj.quanoto.init.shop.setting;

import com.alibaba.fastjson.JSON;
import com.quanoto.xj.quanoto.init.activity.BindcardActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * Binds the shop's settlement card (api/memberbank/shop); the "type" extra is "1" for a personal
 * card and "2" (the default) for a business account.
 */
public class ShopCardBindActivity extends BindcardActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected Observable<Object> submit(Map<String, Object> params, RequestBody body) {
        String type = getIntent().getStringExtra("type");
        params.put("type", type == null ? "2" : type);
        return (Observable) HttpApi.getInstance(instance, "https://api.app.example/").init()
                .member_bank(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params)));
    }
}
