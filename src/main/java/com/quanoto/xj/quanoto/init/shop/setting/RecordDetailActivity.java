/*
 * Shows the details of one record: onCreate inflates the layout, binds the views, then initView
 * reads the record id from the launching intent and asks the server for that record. The response
 * is handled on the main thread and copied into the bound text views, and some rows are shown or
 * hidden depending on which values are present. The request is tied to the activity's destroy
 * event, so a reply that comes back after the screen has closed is not delivered. The only user
 * action is the back icon, which closes the screen.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.OpenRecordDetailModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecordDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.sn_number)
    TextView snNumber;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.bill_type)
    TextView billType;
    @BindView(R.id.bill_money)
    TextView billMoney;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.remark_layout)
    LinearLayout remarkLayout;
    @BindView(R.id.trade_number)
    TextView tradeNumber;
    @BindView(R.id.sn_layout)
    LinearLayout snLayout;
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.center_layout)
    LinearLayout centerLayout;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.year_layout)
    LinearLayout yearLayout;
    @BindView(R.id.pay_name_tv)
    TextView payNameTv;
    @BindView(R.id.pay_layout)
    LinearLayout payLayout;
    @BindView(R.id.transfer_tv)
    TextView transferTv;
    @BindView(R.id.transfer_layout)
    LinearLayout transferLayout;
    @BindView(R.id.pay_type)
    TextView payType;
    /**
     * Id of the record to show, read from the intent extra "id" and sent unchanged as the request
     * parameter.
     */
    private String billId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must come before initView, because
        // the success callback writes into the bound fields.
        setContentView(R.layout.activity_record_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        billId = getIntent().getStringExtra("id");
        // The network call runs on the io scheduler and its result is observed on the main thread,
        // so the callbacks may touch views; bindOnDestroy ends the subscription when the activity
        // is destroyed.
        HttpApi.getInstance(this, "https://backend.example/").init().product_record_detail(billId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<OpenRecordDetailModel>bindOnDestroy())
                .subscribe(new HttpCallback<OpenRecordDetailModel>() {
                    @Override
                    public void onSuccess(OpenRecordDetailModel model) {
                        // The same sn value goes to both tradeNumber and snNumber.
                        tradeNumber.setText(model.getData().getSn());
                        orderType.setText(model.getData().getName());
                        billMoney.setText(model.getData().getOrder_amount());
                        payType.setText(model.getData().getPay_name());
                        timeTv.setText(model.getData().getCreated_at());
                        // TextUtils.isEmpty is true for both null and "", so the sn row is hidden
                        // in either case.
                        snLayout.setVisibility(TextUtils.isEmpty(model.getData().getSn()) ? View.GONE : View.VISIBLE);
                        snNumber.setText(model.getData().getSn());
                        centerTv.setText(model.getData().getCompany_name());
                        // The quantity is joined with the year suffix, so a quantity of 2 shows as
                        // "2年".
                        yearTv.setText(model.getData().getQuantity() + "年");
                        // The pay row and the remark row depend on the same condition, so both are
                        // visible or both are gone; when offline payment is null their text views
                        // are left unchanged.
                        payLayout.setVisibility(model.getData().getOffline_payment() != null ? View.VISIBLE : View.GONE);
                        remarkLayout.setVisibility(model.getData().getOffline_payment() != null ? View.VISIBLE : View.GONE);
                        if (model.getData().getOffline_payment() != null) {
                            payNameTv.setText(model.getData().getOffline_payment().getRemark_account());
                            remarkTv.setText(model.getData().getOffline_payment().getRemark());
                        }
                    }

                    // On failure the fields are not changed, so every field keeps its layout content,
                    // and a short message tells the user that loading failed.
                    @Override
                    public void onFailure(HttpError e) {
                        Toast.makeText(RecordDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }


    /**
     * Only the back icon is routed here, and it closes the activity.
     */
    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

}
