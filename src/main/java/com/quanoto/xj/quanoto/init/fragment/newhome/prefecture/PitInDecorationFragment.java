/*
 * Lists decoration "pit" articles page by page in a pull-to-refresh list and opens the detail
 * screen for a tapped item. The refresh layout's callbacks set pageNum, then initData fetches that
 * page: page 1 replaces the adapter's data and later pages are appended. pageNum is rolled back
 * when a later page fails or comes back empty, so the next load-more asks for the same page again.
 * The server's last_page, stored in totalPager, decides when load-more is switched off.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.PitInDecorationModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.prefecture.adapter.PitInDecorationAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PitInDecorationFragment extends BaseeventFragment implements OnRefreshLoadMoreListener{


    @BindView(R.id.promote_list)
    RecyclerView promoteList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    Unbinder unbinder;

    /**
     * 1-based page index of the most recent request.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Last page number reported by the latest successful response.
     */
    private int totalPager = 1;

    private PitInDecorationAdapter mAdapter;
    /**
     * Backing list handed to the adapter on creation; it starts empty.
     */
    private List<PitInDecorationModel.DataBean> concernModels = new ArrayList<>();
    private List<PitInDecorationModel.DataBean> dataBeans;
    private View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_pit_in_decoration, container, false);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        initData();
        return mView;
    }

    private void initView() {
        // Reset so a recreated view starts again from the first page.
        pageNum = 1;
        promoteList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        mAdapter = new PitInDecorationAdapter(getActivity(), concernModels);
        promoteList.setAdapter(mAdapter);
        // Inflated here but attached only after a response, so the empty state never shows before
        // data arrives.
        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data, appended pages included, so the position maps
                // to the row shown.
                startActivity(new Intent(getActivity(), PitInDecorationDetailActivity.class)
                        .putExtra("id", mAdapter.getData().get(position).getId()));
            }
        });
    }

    private void initData() {
        showLoading();
        HttpApi.getInstance(getActivity(), "https://api.decor.example/").init().getPitInDecoration(pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PitInDecorationModel>() {
                    @Override
                    public void onSuccess(PitInDecorationModel model) {
                        dataBeans = model.getData();
                        totalPager = model.getMeta().getLast_page();
                        // Example: a refresh sets pageNum to 1 and replaces the list; a later
                        // load-more with pageNum 2 appends its items below.
                        if (pageNum == 1) {
                            mAdapter.setNewData(dataBeans);
                        } else {
                            mAdapter.addData(dataBeans);
                        }
                        mAdapter.setEmptyView(emptyView);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Example: totalPager is 3 and load-more asks for page 4, which returns 0
                        // items; pageNum falls back to 3, equals totalPager, so load-more is
                        // switched off. An empty page 1 with last_page 1 ends load-more the same
                        // way.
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
                        // Undoes the increment from onLoadMore so the failed page is asked for
                        // again; page 1 stays 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // Passing false marks both the refresh and the load-more as failed in the
                        // layout.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void reBackToActivity(EventResult result) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances first because initData reads pageNum; the callbacks undo this on failure or an
        // empty page.
        pageNum++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        initData();
    }
}
