/*
 * Shows a paged list of wallet bill records filtered by transaction category, with
 * pull-to-refresh, load-more and a dialog for picking the category. onCreate binds the views, then
 * initView sets up the adapter and empty view, and initData fetches the current page on an IO
 * thread and applies it on the main thread. pager, totalPager and cagegory are shared state: a
 * refresh or a category change resets pager to 1, load-more increments it, and initData's
 * callbacks step it back when a page is empty or fails. A category choice arrives as an event from
 * the dialog and reloads the list from page 1.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.data.MyWalletBillModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.adapter.BalanceRecordsAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.BillTragingDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillRecordsActivity extends BaseeventbusActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.type_text)
    TextView typeText;
    @BindView(R.id.arrow_iv)
    ImageView arrowIv;
    @BindView(R.id.billing_type_btn)
    RelativeLayout billingTypeBtn;
    @BindView(R.id.bill_list)
    RecyclerView billList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private View emptyView;
    private BalanceRecordsAdapter balanceAdapter;
    /**
     * One-based number of the last page requested; initData reads it when building the request and
     * again in both callbacks.
     */
    private int pager = 1;
    /**
     * Last page number from the server's meta data; it stays 1 until the first reply arrives.
     */
    private int totalPager = 1;
    /**
     * Initial backing list for the adapter; item clicks read the adapter's getData() instead of
     * this field.
     */
    private List<MyWalletBillModel.DataBean> dataBeans = new ArrayList<>();
    private UserModel userModel;
    private BillTragingDialog tragingDialog;
    /**
     * Category sent with each request: empty for all types, otherwise refund, expenditure or
     * withdraw, as set in reBackToActivity.
     */
    private String cagegory = "";
    private TextView tv_tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_records);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void reBackToActivity(EventResult message) {
        String type = message.getMessage();
        if ("cilling_type".equals(message.getTag())) {
            // Each of the four known labels sets the shared Commond.RECORDS_ALL code ("1" to "4"),
            // the request category and the header text. An unknown label changes none of these but
            // still reaches the reload below.
            switch (type) {
                case "全部":
                    Commond.RECORDS_ALL = "1";
                    cagegory = "";
                    typeText.setText("全部交易类型");
                    break;
                case "退款":
                    Commond.RECORDS_ALL = "2";
                    cagegory = "refund";
                    typeText.setText("退款记录");
                    break;
                case "支出":
                    Commond.RECORDS_ALL = "3";
                    cagegory = "expenditure";
                    typeText.setText("支出记录");
                    break;
                case "提现":
                    Commond.RECORDS_ALL = "4";
                    cagegory = "withdraw";
                    typeText.setText("提现记录");
                    break;
                default:
                    break;
            }
            // Scrolls to the top and restarts at page 1 so that the new category replaces the list
            // instead of being appended to it.
            billList.scrollToPosition(0);
            pager = 1;
            initData();
        }
    }

    private void initView() {
        // Resets the shared record-type code to the all-types value each time the screen is
        // created, which matches cagegory's initial empty value.
        Commond.RECORDS_ALL = "1";
        // The cached user is read here because the category dialog is later built from its member
        // type.
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        billList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        balanceAdapter = new BalanceRecordsAdapter(this,dataBeans);
        billList.setAdapter(balanceAdapter);
        // Inflated without a parent, so layout params are set explicitly to fill the list area; it
        // is attached to the adapter only when a reply arrives.
        emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv_tips = emptyView.getRootView().findViewById(R.id.tv_tips);
        tv_tips.setText("暂无数据");
        balanceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the click_layout child open the details screen, which is passed the
                // id of the tapped record from the adapter's current data.
                if (view.getId() == R.id.click_layout) {
                    startActivity(new Intent(instance, BillRecordsDetailsActivity.class)
                            .putExtra("id",
                                    balanceAdapter.getData().get(position).getId()));
                }
            }
        });
    }

    /**
     * Shows the loader and requests page pager with the current category. bindOnDestroy stops
     * delivery once the activity is destroyed, so the callbacks do not run against released views.
     */
    private void initData() {
        showLoading();
        // A later page's reply that lands after a type change reset pager is dropped.
        final int requestPage = pager;
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .my_wallet_bill(cagegory, String.valueOf(pager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<MyWalletBillModel>() {
                    @Override
                    public void onSuccess(MyWalletBillModel model) {
                        if (requestPage > 1 && requestPage != pager) {
                            return;
                        }
                        totalPager = model.getMeta().getLast_page();
                        // A page-1 reply clears the adapter's DaysStr and replaces the rows; any
                        // later page is appended.
                        if (pager == 1) {
                            balanceAdapter.DaysStr = "";
                            balanceAdapter.setNewData(model.getData());
                        } else {
                            balanceAdapter.addData(model.getData());
                        }
                        // Set on every reply, and the adapter shows it only while it holds no
                        // rows.
                        balanceAdapter.setEmptyView(emptyView);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Example: at pager 3 with last_page 2, an empty reply steps pager back to
                        // 2, which equals totalPager, so load-more is marked as having no more
                        // data. On page 1 an empty reply leaves pager at 1, and the same marking
                        // happens if last_page is also 1.
                        if (model.getData().size() == 0) {
                            if (pager > 1) {
                                pager--;
                            }
                            if (pager == totalPager) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        if (requestPage > 1 && requestPage != pager) {
                            return;
                        }
                        // A failed later page must be requested again on the next load.
                        if (pager > 1) {
                            pager--;
                        }
                        // Both finish calls run so that whichever indicator started the request
                        // stops, whether it was a refresh or a load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        dismissLoading();
                    }
                });
    }

    @OnClick({R.id.back, R.id.billing_type_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.billing_type_btn:
                // The dialog is created on the first tap and reused afterwards; it is given the
                // member type from the cached user.
                if (tragingDialog == null) {
                    tragingDialog = new BillTragingDialog(instance, userModel.getData().getMember().getType());
                }
                if (!tragingDialog.isShowing()) {
                    tragingDialog.show();
                }
                break;

        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before loading; initData's callbacks undo this step if the reply
        // is empty or fails.
        pager++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from page 1 with the current category, so the reply replaces the list.
        pager = 1;
        initData();
    }
}
