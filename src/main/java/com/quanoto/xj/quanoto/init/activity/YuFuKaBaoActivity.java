package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;

/**
 * 预付卡宝: the prepaid-card wallet page at the "url" extra (its redirectUrl). Payment ("type"
 * pay/complete) happens on that page; this screen returns no result of its own, so callers
 * waiting for RESULT_OK treat it as unpaid.
 */
public class YuFuKaBaoActivity extends AllwebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("title") == null) {
            getIntent().putExtra("title", "预付卡宝");
        }
        super.onCreate(savedInstanceState);
    }
}
