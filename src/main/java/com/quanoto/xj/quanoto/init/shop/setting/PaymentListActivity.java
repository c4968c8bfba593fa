/*
 * Shows the shop's payment records as a paged list with pull-to-refresh and load-more. initData
 * requests page pageNum of pageSize rows in the startTime to endTime range from collection_record;
 * onRefresh resets to page 1 and onLoadMore moves one page on before calling it, and the response
 * either replaces or appends the adapter's rows depending on the page. Tapping a row's click area
 * opens ReceiptDetailActivity with the record's id, the right title icon opens
 * ScreenPaymentListActivity, and an event tagged "move_to_shop_service" closes the screen.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.ReceiptDetailActivity;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.ReceiptRecordsModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收款记录
 */
public class PaymentListActivity extends BaseeventbusActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.record_list)
    RecyclerView recordList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds only the most recent page; the full list lives in the adapter.
     */
    private List<ReceiptRecordsModel.DataBean> dataBeans;
    private PaymentListAdapter listAdapter;

    /**
     * 1-based page to request next; raised before a load-more and moved back when that page fails
     * or comes back empty.
     */
    private int pageNum = 1;
    /**
     * Last page number, refreshed from the response meta on every successful call.
     */
    private int totalPager = 1;
    private int pageSize = 15;
    /**
     * Sent as-is in every request; nothing in this class changes the range.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_list);
        ButterKnife.bind(this);

        initView();

        initData();
    }

    @Override
    public void reBackToActivity(EventResult result) {
        if ("move_to_shop_service".equals(result.getTag())) {
            finish();
        }
    }


    private void initView() {
        // This activity handles both gestures, and each one ends in initData.
        refreshLayout.setOnRefreshLoadMoreListener(this);


        recordList.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new PaymentListAdapter(this, dataBeans);
        recordList.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only click_layout taps arrive here, since it is the one child view the
                    // adapter registers for clicks.
                    case R.id.click_layout:
                        startActivity(new Intent(instance, ReceiptDetailActivity.class)
                                .putExtra("id", listAdapter.getData().get(position).getId()));
                        break;
                }
            }
        });

    }

    private void initData() {
        showLoading();
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .collection_record(startTime, endTime, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ReceiptRecordsModel>() {
                    @Override
                    public void onSuccess(ReceiptRecordsModel model) {
                        totalPager = model.getMeta().getLast_page();

                        dataBeans = model.getData();
                        // Page 1 replaces the rows so a refresh drops old data; later pages are
                        // appended.
                        if (pageNum == 1) {
                            listAdapter.setNewData(model.getData());
                        } else {
                            listAdapter.addData(model.getData());
                        }

                        // Both indicators are finished because the same callback serves refresh
                        // and load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Example: with last_page 3, a load-more for page 4 returns no rows,
                        // pageNum drops back to 3, equals totalPager, and load-more is marked as
                        // having no more data.
                        if (model.getData().size() == 0) {
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            if (pageNum == totalPager) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A failed later page must be requested again on the next load.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        dismissLoading();
                    }
                });
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(instance,ScreenPaymentListActivity.class));
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; an empty or failed response moves it back so
        // the same page is asked for again.
        pageNum++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes onSuccess replace the list rather than append to it.
        pageNum = 1;
        initData();
    }
}
