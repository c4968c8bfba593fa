/*
 * Lists the topics the user follows, one 1-based page at a time, using SmartRefreshLayout.
 * Pull-to-refresh resets to page 1, and load-more steps the page up before each request. Page 1
 * replaces the adapter's data and later pages append to it. After each successful load the total
 * count is broadcast as "focus_topic_number". Rows deleted from the adapter come back as
 * "remove_topic" events through reBackToActivity, which is the only place rows are removed.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.quanoto.xj.quanoto.data.FocusTopicModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FocusTopicFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private FocusTopicAdapter mAdapter;
    private List<FocusTopicModel.DataBean> infoList = new ArrayList<>();
    /**
     * 1-based page number for focus_topic_list. Reset to 1 on refresh and stepped back when a page
     * comes back empty or fails to load.
     */
    private int page = 1;

    Unbinder unbinder;
    private View emptyView;
    private TextView empty_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collected_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The loading indicator is shown only once, at creation, but every response dismisses it.
        showLoading();
        initView();
        initData();
        return view;
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // The result is cast before the tag is checked, so every event delivered here must carry
        // an Integer result.
        int index = (int) eventResult.getResult();
        if ("remove_topic".equals(eventResult.getTag())) {
            // Removes the row at the index the adapter looked up when its delete succeeded, and
            // notifies the list.
            mAdapter.remove(index);
        }
    }

    private void initView() {
        page = 1;
        recommendList.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        // The adapter starts on the empty infoList. setNewData replaces it on the first successful
        // page.
        mAdapter = new FocusTopicAdapter(getContext(), infoList);
        recommendList.setAdapter(mAdapter);
        // Inflated with no parent, so explicit MATCH_PARENT params are needed for the empty view
        // to fill the list.
        emptyView = getLayoutInflater().inflate(R.layout.view_comment_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        empty_tv.setText("您还没有关注任何话题");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    private void initData() {
        // Captures the page this request is for, because page can change through refresh or
        // load-more before the response arrives.
        final int requestPage = page;
        HttpApi.getInstance(getContext(), "https://api.app-host.example/").init().focus_topic_list(requestPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).<FocusTopicModel>bindOnDestroy())
                .subscribe(new HttpCallback<FocusTopicModel>() {
                    @Override
                    public void onSuccess(FocusTopicModel infoModel) {
                        if (requestPage == 1) {
                            mAdapter.setNewData(infoModel.getData());
                        } else {
                            mAdapter.addData(infoModel.getData());
                        }
                        // An empty page steps page back and shows the no-more-data footer, so a
                        // later load-more asks for the same page again. For example, an empty page
                        // 3 leaves page at 2. If page 1 itself is empty, page drops to 0 and the
                        // next load-more requests page 1.
                        if (infoModel.getData().size() == 0) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Set on every success so the empty view appears whenever the list ends up
                        // with no rows.
                        mAdapter.setEmptyView(emptyView);
                        dismissLoading();
                        //刷新数量
                        EventResult eventResult = new EventResult("话题");
                        eventResult.setTag("focus_topic_number");
                        // A total of 0 or below is sent as -1, for example 0 becomes -1 and 5
                        // stays 5.
                        eventResult.setResult((infoModel.getMeta().getTotal() > 0) ? infoModel.getMeta().getTotal() : -1);
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Steps back only if no later refresh or load-more has changed page since
                        // this request. For example, a failed page 3 with page still 3 leaves page
                        // at 2. A failed page 1 never changes page.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        // Ends the load-more footer in its failed state.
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
        // Clears the views ButterKnife bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so initData captures the new page number.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
        // The refresh indicator is closed at once, before the response to the page 1 request
        // arrives.
        refreshLayout.finishRefresh();//加载完成
    }

}
