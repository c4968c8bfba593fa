/*
 * Lists a broker's settled transactions page by page from the broker_index endpoint, with each
 * buyer's name, settlement time and profit, under a join-time label taken from the Intent.
 * onCreate sets the layout, binds the views, creates the adapter and loads page 1. Refresh sets
 * page back to 1 and load-more moves it forward, and both then call initData. The response
 * callbacks read and adjust the same page field, so it stays in step with what the list shows.
 */
package com.quanoto.xj.quanoto.init.usermanager.brokermodule;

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

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.BrokerIndexModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransactionDetailsActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.broker_list)
    RecyclerView brokerList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.join_time)
    TextView joinTime;

    private UserModel.DataBean.MemberBean.BrokerBean models;
    private TransactionDetailsAdapter detailsAdapter;
    private String createdTime;
    /**
     * Holds the rows of the most recent successful reply; it starts as the adapter's initial list.
     */
    private List<BrokerIndexModel.DataBean> brokerModels = new ArrayList<>();
    /**
     * 1-based page requested by the next call to initData.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_details);
        // setContentView must come first so the binding can find the ids, and initView must
        // precede initData because the callback uses detailsAdapter.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        showLoading();
        // Frozen copy of page, so the callback still knows which page it answered if a refresh or
        // load-more changes page in the meantime.
        final int requestedPage = page;
        // Work runs on an IO thread and results arrive on the main thread for the adapter; the
        // destroy binding stops delivery once the activity is gone.
        HttpApi.getInstance(this, "https://api.appbackend.example/").init().broker_index(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<BrokerIndexModel>() {
                    @Override
                    public void onSuccess(BrokerIndexModel model) {
                        dismissLoading();
                        brokerModels = model.getData();
                        // A reply for page 1 replaces the list, and a reply for any later page is
                        // appended to it.
                        if (requestedPage == 1) {
                            detailsAdapter.setNewData(brokerModels);
                        } else {
                            detailsAdapter.addData(brokerModels);
                        }
                        // The empty-record view is installed only when no rows remain after this
                        // reply.
                        if (detailsAdapter.getData().size() <= 0) {
                            detailsAdapter.setEmptyView(R.layout.view_share_record_empty, brokerList);
                        }

                        // An empty later page sets page back by one: after page 3 returns nothing,
                        // page drops to 2, so the next load-more requests 3 again.
                        if (model.getData().size() <= 0) {
                            page--;
                        }
                    }

                    // A failed later page steps page back so the next load-more asks for it again.
                    @Override
                    public void onFailure(HttpError httpError) {
                        if (page > 1) {
                            page--;
                        }
                        dismissLoading();
                    }
                });
    }

    private void initView() {
        models = (UserModel.DataBean.MemberBean.BrokerBean) getIntent().getSerializableExtra("data");
        createdTime = getIntent().getStringExtra("time");
        // The "time" extra is shown with a fixed caption after it; a missing extra shows as "null"
        // in front of the caption.
        joinTime.setText(createdTime + "加入平台");
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The adapter is created on brokerModels before any data has arrived.
        detailsAdapter = new TransactionDetailsAdapter(instance, brokerModels);
        brokerList.setLayoutManager(new LinearLayoutManager(instance, RecyclerView.VERTICAL, false));
        brokerList.setAdapter(detailsAdapter);
    }


    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        // Only the back arrow reaches this handler, and it finishes the activity.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
        // The indicator is closed right after the request starts; showLoading's dialog covers the
        // wait.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented first so the request targets the next page; onSuccess and onFailure undo
        // this when that page is empty or fails.
        page++;
        initData();
        refreshLayout.finishLoadMore();
    }

}
