package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;

import com.quanoto.xj.quanoto.init.usermanager.ReadInstructionActivity;

/**
 * The user agreement shown from registration and the provider application: ReadInstructionActivity
 * on the agreement page, to read only.
 */
public class RegisteragreementActivity extends ReadInstructionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", "https://api.shop.example/article/175")
                .putExtra("title", "用户协议")
                .putExtra("read", true);
        super.onCreate(savedInstanceState);
    }
}
