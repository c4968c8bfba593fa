/*
 * Lets the user pick a start and an end time and hands both back to the calling screen as a
 * result. The caller builds the launch intent with getIntet. onCreate reads the two extras, fills
 * in defaults for empty ones and binds the views. It then creates a single TimeSelector that both
 * time fields share. The click handlers set isStartTime before showing the selector, and the
 * selector's result handler uses that flag to choose which field and which value to update.
 * Inquire returns both values with RESULT_OK.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.inquire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.utils.DataUtils;

import org.feezu.liuli.timeselector.TimeSelector;

/**
 * 收钱记录
 */

public class ShopManageReceiptRecordInquireActivity extends BaseActivity {


    /**
     * The same two keys name the launch extras and the result extras, so a caller can read the
     * result with these constants.
     */
    public final static String KEY_START_TIME = "KEY_START_TIME";
    public final static String KEY_END_TIME = "KEY_END_TIME";

    private String startTime;
    private String endTime;
    /**
     * Shared between the click handlers and the selector callback; it must be set before show() so
     * the picked value goes to the right field.
     */
    private boolean isStartTime;
    private TimeSelector timeSelector;

    /**
     * Either argument may be null or empty; onCreate then replaces it with a default.
     */
    public static Intent getIntet(Context context, String startTime, String endTime) {
        Intent intent = new Intent(context, ShopManageReceiptRecordInquireActivity.class);
        intent.putExtra(KEY_START_TIME, startTime);
        intent.putExtra(KEY_END_TIME, endTime);
        return intent;
    }

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = getIntent().getStringExtra(KEY_START_TIME);
        endTime = getIntent().getStringExtra(KEY_END_TIME);
        // An empty start falls back to a fixed earliest value. An empty end falls back to the
        // current time, passed to DataUtils.gettime as a string of milliseconds.
        if (TextUtils.isEmpty(startTime)){
            startTime = "2000-01-01 00:00";
        }
        if (TextUtils.isEmpty(endTime)){
            endTime = DataUtils.gettime(System.currentTimeMillis() + "");
        }
        // This must come before initTimeSelector, which writes to the TextViews that
        // ButterKnife.bind fills in.
        setContentView(R.layout.activity_shop_manage_receiptrecord_inquire);
        ButterKnife.bind(this);
        initTimeSelector();
    }

    private void initTimeSelector() {
        tv_start_time.setText(startTime);
        tv_end_time.setText(endTime);
        // The selector gets startTime and endTime only here, at construction; later picks update
        // the fields and these variables but are never passed to it again.
        timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String res) {
                if (isStartTime) {
                    tv_start_time.setText(res);
                    startTime = res;
                } else {
                    tv_end_time.setText(res);
                    endTime = res;
                }
            }
        }, startTime, endTime);
    }

    @OnClick(R.id.tv_inquire)
    public void onClickInquire() {//查询
        Intent intent = new Intent();
        intent.putExtra(KEY_START_TIME, startTime);
        intent.putExtra(KEY_END_TIME, endTime);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.lay_start_time)
    public void onClickStartTime() {//开始
        isStartTime = true;
        // The guard covers a click that arrives before initTimeSelector has run.
        if (timeSelector != null) {
            timeSelector.show();
        }
    }

    @OnClick(R.id.lay_end_time)
    public void onClickEndTime() {//结束
        isStartTime = false;
        if (timeSelector != null) {
            timeSelector.show();
        }
    }
}
