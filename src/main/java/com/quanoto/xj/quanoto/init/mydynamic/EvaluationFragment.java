/*
 * Shows the user's evaluations as a paged two-column staggered list with pull-to-refresh and
 * load-more. initView wires the list, adapter, empty view and item clicks. initData requests the
 * current page. Its callbacks replace or append rows, close the refresh indicators, roll the page
 * counter back on empty or failed loads, and post the total count as an EventResult.
 * reBackToActivity removes a row when a matching removal event arrives.
 */
package com.quanoto.xj.quanoto.init.mydynamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.quanoto.xj.quanoto.data.HomeInfoModel;
import com.quanoto.xj.quanoto.init.fragment.topic.PictureInformationActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluationFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {
    Unbinder unbinder;
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private DynamicListAdapter mAdapter;
    /**
     * 1-based page of the last requested load; onRefresh resets it and onLoadMore advances it,
     * each before calling initData.
     */
    private int page = 1;

    private List<HomeInfoModel.DataBean> infoList = new ArrayList<>();
    private View emptyView;
    private TextView empty_tv;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_recommend, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The loading state opened here is closed by dismissLoading in both callbacks of initData.
        showLoading();
        initView();
        initData();

        return view;
    }

    private void initView() {
        page = 1;
        StaggeredGridLayoutManager staggeredGridLayoutManager;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recommendList.setLayoutManager(gridLayoutManager);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The staggered manager is set last, so it is the one that lays out the list.
        recommendList.setLayoutManager(staggeredGridLayoutManager);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        mAdapter = new DynamicListAdapter(getContext(), infoList, "evaluate");
        recommendList.setAdapter(mAdapter);

        // Inflated without a parent, so its layout params are set by hand to fill the list area.
        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        empty_tv.setText("您还没有对任何店铺进行评价");

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), PictureInformationActivity.class);
                // The id is sent as a string and the adapter position as dataIndex;
                // reBackToActivity later removes a row by an index carried in an event.
                intent.putExtra("Id", mAdapter.getItem(position).getId() + "");
                intent.putExtra("dataIndex", position);
                getContext().startActivity(intent);
            }
        });
    }

    private void initData() {
        // Captured so the callback knows which page it asked for, even after page has changed.
        final int requestPage = page;
        // The request runs on the io scheduler, the callbacks run on the main thread, and the
        // subscription is tied to the destruction of the host activity.
        HttpApi.getInstance(getContext(), "https://api.example/").init().dynamic_url(requestPage, "shop")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(getActivity()).<HomeInfoModel>bindOnDestroy())
                .subscribe(new HttpCallback<HomeInfoModel>() {
                    @Override
                    public void onSuccess(HomeInfoModel data) {
                        dismissLoading();
                        // A reply for a page beyond the current one belongs to a request made
                        // before a refresh reset the paging, so it is dropped.
                        if (requestPage > page) {
                            return;
                        }
                        if (requestPage == 1) {
                            // Page 1 replaces the list so a refresh drops old rows; later pages
                            // append.
                            mAdapter.setNewData(data.getData());
                        } else {
                            mAdapter.addData(data.getData());
                        }
                        refreshLayout.finishRefresh();
                        if (data.getData().size() == 0) {
                            // An empty page undoes the increment from onLoadMore, so the next
                            // load-more asks for the same page again; e.g. an empty page 3 sets
                            // page back to 2, and an empty first page leaves it at 0, so load-more
                            // asks for page 1.
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        EventResult eventResult = new EventResult("评价");
                        eventResult.setTag("my_evaluation_number");
                        // A total of zero or less is sent as -1.
                        eventResult.setResult(data.getMeta().getTotal() > 0 ? data.getMeta().getTotal() : -1);
                        EventbusCtrUtils.getInstance().seed_event(eventResult);

                        // Set only after a reply, so the empty message cannot appear while the
                        // first load is still running.
                        mAdapter.setEmptyView(emptyView);

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // The counter never drops below 1 here; e.g. a failed page 2 goes back to
                        // 1, so the next load-more asks for page 2 again.
                        if (page > 1) {
                            page--;
                        }
                        // Both indicators are closed as failed, since the callback cannot tell
                        // whether a refresh or a load-more started it.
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
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void reBackToActivity(EventResult event) {
        if ("remove_evaluate".equals(event.getTag())) {
            // The event result must be an Integer, and the row is removed only when the message is
            // "evaluate".
            int dataIndex = (int) event.getResult();
            if (event.getMessage() != null && "evaluate".equals(event.getMessage())) {
                mAdapter.remove(dataIndex);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // onSuccess appends the data or marks the end, and closes the load-more indicator.
        page++;
        initData();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess replace the whole list.
        page = 1;
        initData();

    }
}
