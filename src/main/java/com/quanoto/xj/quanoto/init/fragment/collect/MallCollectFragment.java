/*
 * Shows the user's collected malls as a paged list with pull-to-refresh and load-more. onRefresh
 * sets page to 1 and onLoadMore increments it; both then call initData. initData captures the page
 * it requested, so its callback can decide whether to replace or append and whether to roll page
 * back. Each successful load posts the server's total under the tag "collect_mall_number".
 * reBackToActivity removes a row when MallCollectAdapter reports a successful delete with
 * "remove_mall".
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.quanoto.xj.quanoto.data.MyCollectShopModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.detail.MallDetailActivity;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Removal notices arrive through reBackToActivity as EventResult objects.
 */
public class MallCollectFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * This is the list instance handed to the adapter at creation; later loads go through the
     * adapter's setNewData and addData, not through this field.
     */
    private List<MyCollectShopModel.DataBean> infoList = new ArrayList<>();

    private MallCollectAdapter mAdapter;
    private View emptyView;
    private TextView empty_tv;
    /**
     * The 1-based number of the most recently requested page. It is raised before a load-more
     * request and lowered again when that page comes back empty or fails.
     */
    private int page = 1;

    private int memberId;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_collected_layout, container, false);
        // Binding must come before initView, because initView uses recommendList and
        // refreshLayout. initData comes last because its callback uses mAdapter.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        initData();
        return inflate;
    }

    @Override
    public void reBackToActivity(EventResult result) {

        // The result is unboxed before the tag is checked, so every event delivered here is
        // expected to carry an Integer result.
        int index = (int) result.getResult();

        if ("remove_mall".equals(result.getTag())) {
            // The index was found by collect id when the delete response arrived, so it points at
            // the row's current position.
            mAdapter.remove(index);

        }
    }


    private void initView() {
        page = 1;
        recommendList.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is triggered automatically when the list reaches its end, which calls
        // onLoadMore.
        refreshLayout.setEnableAutoLoadMore(true);

        mAdapter = new MallCollectAdapter(getContext(), infoList);
        recommendList.setAdapter(mAdapter);
        // Inflated with no parent, so fill-parent layout params are set explicitly. The view is
        // attached only after the first successful response, so the placeholder text doesn't flash
        // while page 1 loads.
        emptyView = getLayoutInflater().inflate(R.layout.view_comment_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = (TextView) emptyView.getRootView().findViewById(R.id.empty_tv);
        empty_tv.setText("您还没有收藏任何卖场");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastandLog.showtext(getActivity(), "点击Item了");
                // The mall is looked up by position in the adapter's current data, not in
                // infoList.
                getActivity().startActivity(new Intent(getActivity(), MallDetailActivity.class).putExtra("mall_id", mAdapter.getData().get(position).getMall().getId()));
            }
        });

    }


    private void initData() {
        showLoading();
        // A snapshot of page: refresh or load-more can change page while this request is in
        // flight. The callbacks need the page this request was actually sent for.
        final int requestPage = page;
        HttpApi.getInstance(getContext(), "https://api.mall.example/").init().my_collected_mall(requestPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<MyCollectShopModel>with(getActivity()).<MyCollectShopModel>bindOnDestroy())
                .subscribe(new HttpCallback<MyCollectShopModel>() {

                    @Override
                    public void onSuccess(MyCollectShopModel response) {
                        Log.e("result", "result  " + response.getMeta().getTotal());

                        // Page 1 replaces the whole list, which also drops rows from earlier pages
                        // after a refresh; any later page is appended.
                        if (requestPage == 1) {
                            mAdapter.setNewData(response.getData());
                        } else {
                            mAdapter.addData(response.getData());
                        }

                        // An empty page undoes the increment from onLoadMore. For example, if page
                        // 4 comes back empty, page returns to 3. If page 1 itself is empty, page
                        // drops to 0, and the next onLoadMore raises it back to 1.
                        if (response.getData().size() == 0) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }

                        mAdapter.setEmptyView(emptyView);
                        dismissLoading();


                        EventResult eventResult_goods = new EventResult("卖场");
                        eventResult_goods.setTag("collect_mall_number");
                        // A total of zero or less is sent as -1, so listeners can't tell "none"
                        // apart from a missing count.
                        eventResult_goods.setResult(response.getMeta().getTotal() > 0 ? response.getMeta().getTotal() : -1);
                        EventbusCtrUtils.getInstance().seed_event(eventResult_goods);
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        // Rolls back only a load-more that is still the latest request. For
                        // example, if page 3 is in flight when the user refreshes, page is already
                        // 1, so it is left alone.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        // Marks the load-more as failed without disabling further load-more
                        // attempts.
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finishRefresh runs right after the request is issued, so the refresh indicator closes
        // before the data arrives.
        page = 1;
        initData();
        refreshLayout.finishRefresh();
    }
}
