/*
 * Shows a paged list of praise notifications inside a pull-to-refresh layout. onCreate binds the
 * views, builds the adapter and requests page 1. A pull-down calls onRefresh and a pull-up calls
 * onLoadMore; both change the shared page counter before calling initData again. Each response
 * replaces or extends the adapter's rows depending on that counter, then closes the refresh and
 * load-more indicators.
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
import com.quanoto.xj.quanoto.data.MessagePraiseModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessagePraiseActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    private MessagePraiseAdapter mAdapter;
    private List<MessagePraiseModel.DataBean> models = new ArrayList<>();

    /**
     * Page number of the latest request, starting at 1. The callbacks roll it back when a later
     * page fails or comes back empty.
     */
    private int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_praise);
        ButterKnife.bind(this);
        // Both request callbacks dismiss the loading overlay, so it stays up until the first page
        // succeeds or fails.
        showLoading();
        initView();
        initData();
    }

    private void initData() {
        HttpApi.getInstance(this, "https://api.decor-app.example/").init().message_praise_url(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<MessagePraiseModel>bindOnDestroy())
                .subscribe(new HttpCallback<MessagePraiseModel>() {
                    @Override
                    public void onSuccess(MessagePraiseModel t) {
                        models=t.getData();
                        // Page 1 replaces the rows, as after a refresh. Any later page is appended
                        // to them.
                        if (page==1){
                            mAdapter.setNewData(models);
                        }else {
                            mAdapter.addData(models);
                        }
                        refreshLayout.finishRefresh();
                        // An empty page marks the end of the data. For example, if page 4 returns
                        // nothing after three full pages, page drops back to 3 and the footer
                        // reports that there is no more data.
                        if (t.getData().size() == 0) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }

                        mAdapter.setEmptyView(R.layout.view_message_comment_empty, recyclerList);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // Undoes the increment from onLoadMore so that a retry asks for the same
                        // page; page 1 is never decremented. Both indicators finish with false to
                        // show the failure.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        dismissLoading();
                    }
                });
    }

    private void initView() {


        refreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerList.setLayoutManager(new LinearLayoutManager(instance, RecyclerView.VERTICAL, false));
        mAdapter = new MessagePraiseAdapter(instance, models);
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
