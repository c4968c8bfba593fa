/*
 * Shows the outcome of a paid order. It reads the order id and an optional shop marker from the
 * launching intent, fetches the order detail, and fills in the amount, name, expiry, payment type,
 * serial number and a paid or failed title. The shop marker decides whether the check-authority
 * button is visible and whether back posts move_to_mine. Check-authority always posts
 * look_authority; both tags are the ones OpenServiceActivity listens for to close itself.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.quanoto.xj.quanoto.init.usermanager.models.PaySuccessModel;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**支付成功页面*/
public class OpenSuccessActivity extends BaseeventbusActivity {


    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.success_toast_tv)
    TextView succssToastTv;
    @BindView(R.id.check_authority_btn)
    TextView checkAuthorityBtn;
    @BindView(R.id.money_number)
    TextView moneyNumber;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.effective_time)
    TextView effectiveTime;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.line)
    View line;
    /**
     * Read from the id extra, which OrderPayActivity supplies; it defaults to 0 when the extra is
     * absent.
     */
    private int orderId;
    /**
     * Read from the shop extra. OrderPayActivity starts this screen without it, so on that path it
     * is null and the page behaves as a membership result.
     */
    private String orderType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_success);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        orderId = getIntent().getIntExtra("id", 0);
        orderType = getIntent().getStringExtra("shop");
        // A non-empty shop marker hides the check-authority button; null or empty shows it.
        if (!TextUtils.isEmpty(orderType)) {
            checkAuthorityBtn.setVisibility(View.GONE);
        }else{
            checkAuthorityBtn.setVisibility(View.VISIBLE);
        }
        // The order id is sent as a string, so a missing extra still sends "0".
        HttpApi.getInstance(this, "https://api.demo-service.example/").init().product_order_detail(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PaySuccessModel>() {
                    @Override
                    public void onSuccess(PaySuccessModel model) {
                        dismissLoading();
                        // Prepends the yuan sign to the amount as sent, so 99.00 appears as
                        // ¥99.00.
                        moneyNumber.setText("¥" + model.getData().getOrder_amount());
                        goodsName.setText(model.getData().getName());
                        effectiveTime.setText(model.getData().getVip_end_at());
                        // Only status 1 counts as paid; any other value, including 0, puts the
                        // failure text in both the banner and the title.
                        if (model.getData().getStatus()==1) {
                            succssToastTv.setText("支付成功");
                            title.setText("支付成功");
                        } else {
                            succssToastTv.setText("支付失败");
                            title.setText("支付失败");
                        }
                        payType.setText(model.getData().getPay_type_label());
                        orderNumber.setText(model.getData().getSn());
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        dismissLoading();
                        ToastandLog.uiToast(instance, e.getMessage());
                    }
                });
    }

    @Override
    public void reBackToActivity(EventResult result) {

    }


    @OnClick({R.id.back, R.id.check_authority_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // On the non-shop path, orderType is null or empty, so move_to_mine is posted
                // before finishing. This asks the earlier screens, such as OpenServiceActivity, to
                // close as well.
                if (TextUtils.isEmpty(orderType)) {
                    //返回到我的
                    EventResult result = new EventResult("返回我的界面");
                    result.setTag("move_to_mine");
                    EventbusCtrUtils.getInstance().seed_event(result);
                }
                finish();
                break;
            case R.id.check_authority_btn:
                // Posted whatever orderType holds, although the button is hidden in the shop case.
                EventResult result = new EventResult("查看权限");
                result.setTag("look_authority");
                EventbusCtrUtils.getInstance().seed_event(result);
                finish();
                break;
        }
    }
}
