/*
 * Shows the refund amount for an object passed in the intent extra "data". The amount is set once
 * in onCreate, after the views are bound. The back icon and the finish button both close the
 * screen.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;

public class RefundSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refund_money)
    TextView refundMoney;
    @BindView(R.id.refund_bank)
    TextView refundBank;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    /**
     * The refund object read from the intent. Only its order amount is shown.
     */
    private BondMoneyExtractModel.DataBean models;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_success);
        ButterKnife.bind(this);
        // The extra is cast to BondMoneyExtractModel.DataBean, so the caller must put that type
        // under "data".
        models = (BondMoneyExtractModel.DataBean) getIntent().getSerializableExtra("data");
        refundMoney.setText(models.getOrder_amount());
    }

    @OnClick({R.id.iv_left, R.id.finish_btn})
    public void onClick(View view) {
        // Both ids lead to the same result, finishing the activity.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.finish_btn:
                finish();
                break;
        }
    }
}
