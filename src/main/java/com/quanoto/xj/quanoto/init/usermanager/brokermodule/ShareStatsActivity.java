/*
 * Shows a paged list of broker members with their deal count and profit, fetched from the
 * broker_member endpoint, plus a join-time label taken from the launching Intent. onCreate sets
 * the layout, binds the views, builds the adapter and then asks for page 1. Pull-to-refresh resets
 * page to 1 and load-more advances it, and both call initData again. The page field is the only
 * paging state. The listeners and the response callbacks share it, and the callbacks step it back
 * when a later page fails or comes back empty.
 */
package com.quanoto.xj.quanoto.init.usermanager.brokermodule;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quanoto.xj.quanoto.data.BrokerMemberModel;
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

/**
 * @description 分享统计
 */
public class ShareStatsActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.left_layout)
    LinearLayout leftLayout;
    @BindView(R.id.number_deals)
    TextView numberDeals;
    @BindView(R.id.share_number)
    TextView shareNumber;
    @BindView(R.id.broker_list)
    RecyclerView brokerList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.join_time)
    TextView joinTime;

    private UserModel.DataBean.MemberBean.BrokerBean models;
    private ShareStatsAdapter shareStatsAdapter;
    private String createdTime;
    /**
     * Starts as the list handed to the adapter; each successful response reassigns it to the page
     * just received.
     */
    private List<BrokerMemberModel.DataBean> brokerModels = new ArrayList<>();
    /**
     * 1-based number of the page the next request asks for.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_stats);
        // Binding must come after setContentView because the lookup searches the window for the
        // ids; initView must run before initData because the response callback uses
        // shareStatsAdapter.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        showLoading();
        // Captured so the callback knows which page this reply answers, even if page changes again
        // before the reply arrives.
        final int requestedPage = page;
        // The request runs on an IO thread and the callback runs on the main thread, where adapter
        // updates are allowed; the subscription is tied to this activity's destroy event so a late
        // reply does not reach released views.
        HttpApi.getInstance(this, "https://api.appbackend.example/").init().broker_member(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<BrokerMemberModel>() {
                    @Override
                    public void onSuccess(BrokerMemberModel model) {
                        dismissLoading();
                        brokerModels = model.getData();
                        // Page 1 replaces the whole list, on the first load or a refresh; any
                        // later page is appended after the rows already shown.
                        if (requestedPage == 1) {
                            shareStatsAdapter.setNewData(brokerModels);
                        } else {
                            shareStatsAdapter.addData(brokerModels);
                        }
                        // The empty view is installed only when the adapter holds no rows at all
                        // after this update, so an empty later page leaves the earlier rows on
                        // screen.
                        if (shareStatsAdapter.getData().size() <= 0) {
                            shareStatsAdapter.setEmptyView(R.layout.view_share_stats_empty, brokerList);
                        }
                        // With pages 1 and 2 loaded, load-more asks for 3; if it comes back empty,
                        // page returns to 2 and the next load-more asks for 3 again.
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
        // The label is the "time" extra followed by a fixed caption; if the extra is absent, Java
        // string concatenation puts "null" in front of the caption.
        joinTime.setText(createdTime + "加入平台");
        // One listener serves both gestures, routed to onRefresh and onLoadMore below.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The adapter starts on brokerModels, which is still empty at this point.
        shareStatsAdapter = new ShareStatsAdapter(instance, brokerModels);
        brokerList.setLayoutManager(new LinearLayoutManager(instance, RecyclerView.VERTICAL, false));
        brokerList.setAdapter(shareStatsAdapter);
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        // Only the back arrow is wired to this handler, and tapping it closes the screen.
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
        // The refresh indicator closes as soon as the request starts; the loading dialog from
        // showLoading covers the wait for the reply.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before initData so that the request asks for the next page; the
        // callbacks undo this step if that page fails or is empty.
        page++;
        initData();
        refreshLayout.finishLoadMore();
    }

}
