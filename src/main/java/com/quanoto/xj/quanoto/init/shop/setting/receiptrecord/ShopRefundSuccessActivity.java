/*
 * Shows the outcome of a refund: the id taken from the "id" extra is used to fetch the refund
 * record, whose amount and refund time fill two text views. The request runs on the io scheduler,
 * delivers on the main thread and is bound to the activity's destruction. Three click targets
 * share onViewClicked; two of them only close the screen, while the third also posts an event
 * tagged move_to_shop_service and opens ShopManageActivity.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.order.detail.CheckRefundModel;
import com.quanoto.xj.quanoto.init.shop.setting.ShopManageActivity;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 退款成功
 */
public class ShopRefundSuccessActivity extends BaseeventbusActivity {

    @BindView(R.id.success_toast_tv)
    TextView succssToastTv;
    @BindView(R.id.money_number)
    TextView moneyNumber;
    @BindView(R.id.effective_time)
    TextView effectiveTime;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.back_shop_service_btn)
    TextView backShopServiceBtn;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.check_order_btn)
    TextView checkOrderBtn;
    /**
     * Read once in initData; it is null when the launching intent has no "id" extra, and it is
     * sent to the request as is.
     */
    private String refundId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_refund_success);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        showLoading();
        refundId = getIntent().getStringExtra("id");
        Observable<CheckRefundModel> ent = HttpApi.getInstance(this, "https://api.shop.example/").init().shop_order_refund(refundId);
        // subscribeOn io with observeOn main lets the callbacks touch views, and bindOnDestroy
        // stops delivery once the activity is destroyed.
        Observable<CheckRefundModel> observable = ent.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).bindOnDestroy());
        observable.subscribe(new HttpCallback<CheckRefundModel>() {
            @Override
            public void onSuccess(CheckRefundModel checkRefundModel) {
                // The amount is prefixed with the yen/yuan sign and shown exactly as the server
                // sent it.
                moneyNumber.setText("\u00a5" + checkRefundModel.getData().getShop_refund_money());
                effectiveTime.setText(checkRefundModel.getData().getShop_refund_at());
                dismissLoading();
            }

            @Override
            public void onFailure(HttpError error) {
                // On failure only the loading indicator is hidden; the text views keep their
                // layout defaults.
                dismissLoading();
            }
        });
    }

    @Override
    public void reBackToActivity(EventResult result) {

    }

    @OnClick({R.id.back, R.id.back_shop_service_btn, R.id.check_order_btn})
    public void onViewClicked(View view) {
        // back and check_order_btn both just finish this screen.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.back_shop_service_btn:
                // The event is posted before ShopManageActivity starts, so listeners registered
                // for this tag receive it before the new screen appears.
                EventResult result = new EventResult("回到店铺服务页面");
                result.setTag("move_to_shop_service");
                EventbusCtrUtils.getInstance().seed_event(result);
                Intent intent = new Intent(instance, ShopManageActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.check_order_btn:
                finish();
                break;
        }
    }
}
