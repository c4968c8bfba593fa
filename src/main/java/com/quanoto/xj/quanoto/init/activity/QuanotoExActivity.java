package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;

/**
 * 考拉专享: the exclusive-offers web page, an AllwebActivity whose page defaults to the
 * exclusive activity when the caller (a banner) names none.
 */
public class QuanotoExActivity extends AllwebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("url") == null) {
            getIntent().putExtra("url", "https://wap.homeapp.example/activity/exclusive");
        }
        super.onCreate(savedInstanceState);
    }
}
