/*
 * Lists opening records for product_id "3" in a paged list with pull-to-refresh and load-more, and
 * opens RecordDetailActivity with the id of the tapped record. The pager field is the page being
 * requested: refresh resets it to 1, load-more increments it, and initData fetches that page. The
 * response replaces the adapter data for page 1 and is appended for later pages. After a failure,
 * or an empty later page, pager steps back one, so the next load-more asks for the same page
 * again.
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
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.OpenRecordListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 开通记录
 * */
public class OpenRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.record_list)
    RecyclerView recordList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page being requested, counted from 1.
     */
    private int pager = 1;
    /**
     * Last page number from the response's meta, updated on each success.
     */
    private int totalPager = 1;
    private List<OpenRecordListModel.DataBean> dataBeans = new ArrayList<>();
    private OpenRecordAdapter recordAdapter;
    private String product_id = "3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_record);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new OpenRecordAdapter(OpenRecordActivity.this, dataBeans);
        recordList.setAdapter(recordAdapter);
        // Shown by the adapter while its data is empty.
        recordAdapter.setEmptyView(R.layout.view_balance_empty, recordList);
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from the adapter's data, which after load-more holds every loaded
                // page, not from dataBeans, which holds only the latest page.
                startActivity(new Intent(instance, RecordDetailActivity.class).putExtra("id", String.valueOf(recordAdapter.getData().get(position).getId())));
            }
        });
    }

    private void initData() {
        HttpApi.getInstance(this, "https://api.mall.example/").init()
                .product_order_list(product_id,String.valueOf(pager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<OpenRecordListModel>() {
                    @Override
                    public void onSuccess(OpenRecordListModel data) {
                        totalPager = data.getMeta().getLast_page();
                        dataBeans = data.getData();
                        // Page 1 replaces the list, so a refresh drops the old rows; later pages
                        // are appended.
                        if (pager == 1) {
                            recordAdapter.setNewData(data.getData());
                        } else {
                            recordAdapter.addData(data.getData());
                        }
                        // Both are finished because the same callback serves refresh and
                        // load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // For example, asking for page 4 when the last page is 3 returns nothing:
                        // pager steps back to 3, which equals totalPager, so load-more is marked
                        // as having no more data.
                        if(data.getData().size() == 0) {
                            if (pager > 1) {
                                pager--;
                            }
                            if (pager == totalPager) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // A failed later page must be requested again on the next load.
                        if (pager > 1) {
                            pager--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        ToastUtil.show(instance, e.getMessage());
                    }
                });
    }

    @OnClick(R.id.iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; the callbacks step it back when the page brings nothing
        // or fails.
        pager++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset so that the response replaces the list instead of being appended.
        pager = 1;
        initData();
    }
}
