/*
 * Shows a fixed introduction screen from its layout and binds two views through ButterKnife;
 * tapping the back button closes the screen, while taps on the title are received but change
 * nothing.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;

public class ComparyintroductionActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back_btn)
    View backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comparyintroduction);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title, R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title:
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
