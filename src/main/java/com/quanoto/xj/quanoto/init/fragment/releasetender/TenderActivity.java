/*
 * Shows a fragment screen with a title, a back button that closes it and a send button that opens
 * SendTenderActivity. Views are bound with ButterKnife, and a ConstructionCompleteFragment is
 * placed in the container on first creation.
 */
package com.quanoto.xj.quanoto.init.fragment.releasetender;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.fragment.publishinform.SendTenderActivity;

public class TenderActivity extends BaseActivity
{

    @BindView(R.id.back_btn)
    View backBtn;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.send_btn)
    TextView sendBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tender);
        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // layout that call inflates.
        ButterKnife.bind(this);
        // A recreated activity gets its fragment back from the fragment manager, so adding one
        // only on a fresh start keeps a second copy from stacking on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,new ConstructionCompleteFragment()).commit();
        }
    }

    @OnClick({R.id.back_btn, R.id.send_btn})
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.send_btn:
                startActivity(new Intent(instance, SendTenderActivity.class));
                break;
        }
    }
}
