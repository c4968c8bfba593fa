/*
 * Shows a paged list of collect messages, loaded from the message_collect_url endpoint into a
 * MessageCollectAdapter inside a SmartRefreshLayout. onCreate binds the views, shows the loading
 * indicator, builds the list in initView and fetches page 1 in initData. Pull-to-refresh resets
 * page to 1, and load-more increments it before calling initData again. The shared page field
 * decides whether a response replaces or extends the adapter data. The load-more callbacks step it
 * back when a page comes back empty or fails.
 */
package com.quanoto.xj.quanoto.init.messagemodule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.MessageCollectModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageCollectActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Starts empty and is handed to the adapter once; onSuccess then reassigns this field to each
     * response's list, while the adapter itself is fed through setNewData and addData.
     */
    private List<MessageCollectModel.DataBean> models = new ArrayList<>();
    private MessageCollectAdapter mAdapter;
    /**
     * 1-based page index sent with each request; onLoadMore increments it before the call, so an
     * empty or failed later page has to decrement it again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_collect);
        // Must bind before initView, which dereferences refreshLayout and recyclerList.
        ButterKnife.bind(this);
        showLoading();
        initView();
        initData();
    }

    /**
     * Runs the request on the io scheduler, delivers on the main thread, and unsubscribes when the
     * activity is destroyed, so late responses never touch a finished UI.
     */
    private void initData() {
        HttpApi.getInstance(this, "https://api.homeapp.example/")
                .init()
                .message_collect_url(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<MessageCollectModel>() {
                    @Override
                    public void onSuccess(MessageCollectModel commentModel) {
                        models = commentModel.getData();
                        // Page 1, whether from the first load or a refresh, replaces the list; any
                        // later page is appended.
                        if (page == 1) {
                            mAdapter.setNewData(models);
                        } else {
                            mAdapter.addData(models);
                        }
                        // Both the refresh and the load-more finish are called whichever gesture
                        // started the request, so whichever indicator is active closes.
                        refreshLayout.finishRefresh();
                        // An empty page marks the end: page steps back so a later load-more asks
                        // for the same index again, e.g. page 3 empty leaves page at 2 and the
                        // next pull-up requests 3.
                        if (commentModel.getData().size() == 0) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Set after data arrives, so the empty layout appears only once a load has
                        // finished with no items.
                        mAdapter.setEmptyView(R.layout.view_message_comment_empty, recyclerList);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        // Page 1 is never decremented, so a failed refresh stays on 1; a failed
                        // page 4 returns page to 3.
                        if (page > 1) {
                            page--;
                        }
                        // Passing false finishes both indicators in their failed state.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        dismissLoading();
                    }
                });
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MessageCollectAdapter(instance, models);
        recyclerList.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }
}
