/*
 * Shows a banner and a paged, pull-to-refresh list of owner advice entries loaded through HttpApi.
 * onRefresh resets pageNum to 1 and onLoadMore increments it, and both then call initData, which
 * requests pageSize items for the current pageNum. A page 1 response replaces the adapter's data,
 * and any later page is appended. pageNum is shared by the listeners and the response callbacks,
 * and it is stepped back when a later page fails or returns no rows, so the next load-more asks
 * for that page again.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.quanoto.xj.quanoto.data.OwnerAdviceModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.prefecture.adapter.OwnerAdviceAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 给业主的建议
 */

public class OwnerAdviceFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {

    /**
     * 1-based page index sent with each request; only initView, onRefresh, onLoadMore and the two
     * response callbacks change it.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * last_page from the most recent response; compared with pageNum to decide when loading more
     * stops.
     */
    private int totalPager = 1;
    private List<OwnerAdviceModel.DataBean> dataBeans;
    private View emptyView;
    /**
     * Initial backing list for the adapter; later contents come through setNewData and addData.
     */
    private List<OwnerAdviceModel.DataBean> concernModels = new ArrayList<>();
    private OwnerAdviceAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.promote_list)
    RecyclerView promoteList;
    Unbinder unbinder;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_owner_advice, container, false);
        // Binding has to happen before initView, which uses the bound list, refresh layout and
        // banner.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }


    private void initView() {
        ImageLoad.getInstance().glide_load(getActivity(), "https://img.homebrand.example/activity/prefecture/suggest-banner.png", ivBanner);
        pageNum = 1;
        promoteList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        //构造适配器
        mAdapter = new OwnerAdviceAdapter(getActivity(), concernModels);
        //设置适配器
        promoteList.setAdapter(mAdapter);
        //空视图
        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty, null);
        // The empty view is not attached here but in the success callback, so nothing is shown in
        // its place until the first response arrives.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //设置点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    private void initData() {
        showLoading();
        // Sends the current pageSize and pageNum; the request runs on an IO thread, delivers on
        // the main thread and is unsubscribed when the fragment is destroyed.
        Observable<OwnerAdviceModel> product_recommend = HttpApi.getInstance(getActivity(), "https://api.homebrand.example/").init().getOwnerAdvice(pageSize, pageNum);
        product_recommend.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<OwnerAdviceModel>() {
                    @Override
                    public void onSuccess(final OwnerAdviceModel model) {
                        dataBeans = model.getData();
                        totalPager = model.getMeta().getLast_page();
                        if (pageNum == 1) {
                            mAdapter.setNewData(dataBeans);
                        } else {
                            mAdapter.addData(dataBeans);
                        }
                        mAdapter.setEmptyView(emptyView);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Example: with last_page 3, a load-more for page 4 returns no rows,
                        // pageNum drops back to 3, matches totalPager, and the footer switches to
                        // no more data.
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
                        // Rolling back keeps pageNum on the last page that loaded, so the next
                        // load-more retries the failed page; page 1 is never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // Passing false ends both indicators as failed, whichever gesture started
                        // the request.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        dismissLoading();
                    }
                });
    }


    @Override
    public void reBackToActivity(EventResult result) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references taken by ButterKnife in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        initData();
    }
}
