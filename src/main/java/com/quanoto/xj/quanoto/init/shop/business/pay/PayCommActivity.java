/*
 * Opens an external payment link taken from the PayModel extra and finishes, or, when started with
 * a return URI, reports the result over the event bus. With a PayModel present it views
 * payModel.alipay and finishes at once. onResume reads the status parameter from the intent data,
 * posting a pay_succeeded event for "succeeded" and a pay_fail event when the status is missing or
 * empty.
 */
package com.quanoto.xj.quanoto.init.shop.business.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;

public class PayCommActivity extends BaseeventbusActivity {

    private PayModel payModel;
    private boolean isPaied = false;
    private Uri responseUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_pay_comm);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Without the extra nothing is launched and the screen stays open for the checks in
        // onResume.
        payModel = (PayModel) getIntent().getSerializableExtra("PayModel");
        if (null != payModel) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(payModel.alipay));
            startActivity(intent);
            isPaied = true;
            finish();
        }
    }

    @Override
    public void reBackToActivity(EventResult result) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        responseUri = getIntent().getData();
        if (responseUri != null) {
            String returnStatus = responseUri.getQueryParameter("status");
            if (!StringUtil.isEmpty(returnStatus)) {
                // Any other non-empty status posts nothing and leaves the activity open.
                if (TextUtils.equals("succeeded", returnStatus)) {
                    EventResult event = new EventResult(returnStatus);
                    event.setTag("pay_succeeded");
                    EventbusCtrUtils.getInstance().seed_event(event);
                    finish();
                }
            } else {
                // A return URI with no status counts as a failure.
                EventResult event = new EventResult("支付失败");
                event.setTag("pay_fail");
                EventbusCtrUtils.getInstance().seed_event(event);
                finish();
            }
        }
    }
}
