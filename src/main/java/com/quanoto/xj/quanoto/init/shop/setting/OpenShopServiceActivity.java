/*
 * Shows the plans for opening or renewing a shop service, taken from an OpenShopServiceModel
 * passed in the intent extra "data", and turns the chosen plan into an order. initView fills the
 * header, loads the model's service charges into an OpenYearAdapter list and preselects the first
 * entry. Check box clicks in the list update currentPosition, and initTotal reprices from it. The
 * next button sends the product_order request only once the notice check box is selected, and a
 * successful response opens OpenServicePayActivity. An EventBus event tagged "open_shop_success"
 * closes this screen.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.OpenShopServiceModel;
import com.quanoto.xj.quanoto.init.shop.OpenYearAdapter;
import com.quanoto.xj.quanoto.init.shop.ProductOrderModel;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OpenShopServiceActivity extends BaseeventbusActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.shop_address)
    TextView shopAddress;
    @BindView(R.id.center_address)
    TextView centerAddress;
    @BindView(R.id.shop_notice)
    TextView shopNotice;
    @BindView(R.id.notice_check_box)
    CircleCheckBox noticeCheckBox;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.shop_bond_money)
    TextView shopBondMoney;
    @BindView(R.id.year_list)
    RecyclerView yearList;
    @BindView(R.id.deposit_layout)
    LinearLayout depositLayout;
    @BindView(R.id.shop_deposit_line)
    View shopDepositLine;
    private OpenYearAdapter yearAdapter;
    /**
     * Starts empty so the adapter can be built before the data is read. initView then replaces it
     * with the model's list, so item clicks pass the same list the adapter shows.
     */
    private List<OpenShopServiceModel.DataBean.ServiceChargeBean> dataBeanList = new ArrayList<>();
    private OpenShopServiceModel result;
    private OpenShopServiceModel serviceModel;
    /**
     * Index into the adapter data of the selected plan, where 0 preselects the first entry.
     * initTotal calls get on it, so an empty service charge list throws there.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_open_shop_service);
        // Binding must happen before initView, which reads yearList, title and the other bound
        // views.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    public void reBackToActivity(EventResult eventResult) {
        //EventBus参数接收区
        if ("open_shop_success".equals(eventResult.getTag())) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    private void initView() {
        // initView dereferences this model below without a null check, so the "data" extra must be
        // present.
        result = (OpenShopServiceModel) getIntent().getSerializableExtra("data");
        yearList.setLayoutManager(new LinearLayoutManager(this));
        yearAdapter = new OpenYearAdapter(instance, dataBeanList);
        yearList.setAdapter(yearAdapter);

        // Only the item's check_box child is handled: the adapter moves its selection marker, the
        // index is stored, and the total is recomputed for the new plan.
        yearAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.check_box:
                        yearAdapter.setPosition(position, dataBeanList);
                        currentPosition = position;
                        initTotal();
                        break;
                }
            }
        });

        bind(result.getData());

        // From here on, serviceModel and result refer to the same object; onClick and initOpen
        // read serviceModel.
        serviceModel = result;
        dataBeanList = result.getData().getService_charge();
        yearAdapter.setNewData(dataBeanList);
        yearAdapter.setPosition(currentPosition, dataBeanList);
        initTotal();
        // An is_vip value of 1 shows the renewal title; any other value shows the opening title.
        if (result.getData().getService().getIs_vip() == 1) {
            title.setText("续费服务");
        } else {
            title.setText("开通服务");
        }
    }

    private void bind(OpenShopServiceModel.DataBean dataBean) {
        shopName.setText(dataBean.getName());
        companyName.setText(dataBean.getEnterprise_name());
        shopAddress.setText(dataBean.getCity_name());
        centerAddress.setText(dataBean.getCompany_name());
    }

    @OnClick({R.id.iv_left, R.id.shop_notice, R.id.notice_check_box, R.id.next_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.shop_notice:
                Intent intent = new Intent(instance, AllwebActivity.class);
                intent.putExtra("url", serviceModel.getData().getNotice_url());
                intent.putExtra("title", "店铺须知");
                startActivity(intent);
                break;
            case R.id.notice_check_box:
                // Toggles the selection by hand, then re-runs initTotal, which swaps the next
                // button's background to match the new state.
                if (noticeCheckBox.isSelected()) {
                    noticeCheckBox.setSelected(false);
                } else {
                    noticeCheckBox.setSelected(true);
                }
                initTotal();
                break;
            case R.id.next_btn:
                // Without agreement to the shop notice, no order is sent and a toast asks the user
                // to agree first.
                if (noticeCheckBox.isSelected()) {
                    initOpen();
                } else {
                    ToastandLog.uiToast(instance, "同意《店铺须知》后才能\n         进行下一步");
                    return;
                }
                break;
        }
    }

    private void initTotal() {
        double money = yearAdapter.getData().get(currentPosition).getMoney();
        if (noticeCheckBox.isSelected()) {
            nextBtn.setBackground(getResources().getDrawable(R.drawable.read_instruction_next_bg));
        } else {
            nextBtn.setBackground(getResources().getDrawable(R.drawable.un_read_instruction_next_bg));
        }

        // The pattern always prints two decimals but drops a zero integer part: 1200 becomes
        // "¥1200.00", 99.5 becomes "¥99.50" and 0.5 becomes "¥.50".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        totalMoney.setText("¥" + decimalFormat.format(money));

    }

    private void initOpen() {
        // Sends the selected plan's num and the service id as strings on an IO thread, delivers
        // the result on the main thread, and drops it if the activity is destroyed first.
        HttpApi.getInstance(this, "https://api.shop-service.example/").init()
                .product_order(yearAdapter.getData().get(currentPosition).getNum() + "", serviceModel.getData().getId() + "", "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ProductOrderModel>bindOnDestroy())
                .subscribe(new HttpCallback<ProductOrderModel>() {
                    @Override
                    public void onSuccess(ProductOrderModel m) {
                        // Passes the order payload to the payment screen, with the model's is_vip
                        // value as "is_pay". This screen stays open until the success event
                        // arrives.
                        startActivity(new Intent(instance, OpenServicePayActivity.class).putExtra("data", m.getData())
                                .putExtra("is_pay", serviceModel.getData().getService().getIs_vip()));
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // A failure only shows the error message; the selection and check box
                        // state stay as they were.
                        ToastUtil.show(instance, e.getMessage());
                    }
                });
    }
}
