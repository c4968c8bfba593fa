/*
 * Lists offline transfer records page by page, with pull-to-refresh and load-more. pager holds the
 * 1-based page last requested: onRefresh resets it to 1 and onLoadMore increments it before
 * initData fetches that page. Page 1 replaces the adapter's data and later pages are appended. An
 * empty page or a failed later page steps pager back so the same page can be requested again.
 * Tapping a row opens TransferDetailActivity with that record's id.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.setting.TransferRecordModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransferRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.balance_list)
    RecyclerView balanceList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Record type sent with every list request; it is not changed anywhere in this class.
     */
    private String types = "0";
    private List<TransferRecordModel.DataBean> dataBeans = new ArrayList<>();
    private TransferRecordAdapter balanceAdapter;
    private int pager = 1;
    /**
     * Last page number reported by the server, refreshed on each successful response.
     */
    private int totalPager = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_record);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .offline_payment_list(types, String.valueOf(pager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<TransferRecordModel>() {
                    @Override
                    public void onSuccess(TransferRecordModel model) {
                        // Update totalPager first, so the empty-page check below compares against
                        // the current last page.
                        totalPager = model.getMeta().getLast_page();
                        dataBeans = model.getData();
                        // Refresh, or the first load, replaces the rows; any later page appends to
                        // them.
                        if (pager == 1) {
                            balanceAdapter.setNewData(model.getData());
                        } else {
                            balanceAdapter.addData(model.getData());
                        }
                        refreshLayout.finishRefresh();//结束刷新动画
                        refreshLayout.finishLoadMore();//结束加载动画
                        // An empty page steps pager back. For example, with last_page 3,
                        // requesting page 4 returns nothing, pager drops to 3, it equals
                        // totalPager, and load-more is marked as having no more data.
                        if (model.getData().size() == 0) {
                            --pager;
                            if (pager == totalPager) {
                                refreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A failed later page must be requested again on the next load.
                        if (pager > 1) {
                            pager--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; a failed or empty page decrements it again in the
        // callbacks.
        pager++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pager = 1;
        initData();
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        balanceList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty list; the first response then replaces its data
        // through setNewData.
        balanceAdapter = new TransferRecordAdapter(this, dataBeans);
        balanceList.setAdapter(balanceAdapter);
        // The empty layout appears whenever the adapter holds no rows, including after a refresh
        // that returns none.
        balanceAdapter.setEmptyView(R.layout.view_balance_empty, balanceList);
        balanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (balanceAdapter.getData().get(position) != null) {
                    // The id is read by TransferDetailActivity through getIntExtra, with 0 as its
                    // default.
                    startActivity(new Intent(TransferRecordActivity.this, TransferDetailActivity.class).putExtra("id", balanceAdapter.getData().get(position).getId()));
                }
            }

        });
    }

    @OnClick(R.id.iv_left)
    public void onClick() {
        finish();
    }
}
