/*
 * Shows a static result screen. It inflates its layout, binds clicks with ButterKnife and closes
 * itself when the back view is tapped.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;

/**
 * 投诉提交成功
 */
public class ComplaintSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_success);
        // Binding must follow setContentView, since ButterKnife looks views up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title, R.id.back})
    public void onClick(View view) {
        // The title view is bound as well but its click does nothing; only back closes the screen.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
