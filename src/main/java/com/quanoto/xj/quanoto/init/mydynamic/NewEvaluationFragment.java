/*
 * Shows the signed-in user's shop comments in a list that refreshes on pull and loads more on
 * scroll. The page field holds the last requested page: onRefresh resets it to 1, onLoadMore adds
 * 1, and initData then fetches that page off the main thread and handles the result on the main
 * thread, tied to the activity's destroy. Page 1 replaces the data and later pages are appended.
 * An empty page or a failed request rolls page back. Each success also broadcasts the comment
 * total, and a matching event removes a row.
 */
package com.quanoto.xj.quanoto.init.mydynamic;

import android.content.Intent;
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
import com.quanoto.xj.quanoto.data.MyCommentInfoModel;
import com.quanoto.xj.quanoto.init.fragment.topic.InformationDetailActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewEvaluationFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {

    Unbinder unbinder;
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private NewDynamicListAdapter mAdapter;
    private List<MyCommentInfoModel.DataBean> infoList = new ArrayList<>();

    private View emptyView;
    private TextView empty_tv;
    /**
     * One-based and valid only after a request has been sent; it is rolled back when a page comes
     * back empty or fails.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_recommend, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The loading indicator is dismissed in both the success and the failure callbacks.
        showLoading();
        initView();
        initData();
        return view;
    }

    private void initView() {
        page = 1;
        recommendList.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        mAdapter = new NewDynamicListAdapter(getContext(), infoList);
        recommendList.setAdapter(mAdapter);
        // Inflated without a parent, so its layout params are set by hand to fill the list.
        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        empty_tv.setText("您还没有对任何店铺进行评价");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                intent = new Intent(getContext(), InformationDetailActivity.class);
                // Sends the comment id as a string and the row position as dataIndex.
                intent.putExtra("Id", mAdapter.getData().get(position).getId() + "");
                intent.putExtra("dataIndex", position);
                getContext().startActivity(intent);

            }
        });
    }

    private void initData() {
        // Captured so the callback replaces or appends based on the page that was actually
        // requested. Example: if a refresh resets page to 1 while a page-3 load is still in
        // flight, the late page-3 result is still appended.
        final int requestPage = page;
        HttpApi.getInstance(getContext(), "https://api.review-app.example/").init().shopcomment(page, "shop")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new HttpCallback<MyCommentInfoModel>() {
                    @Override
                    public void onSuccess(MyCommentInfoModel myCommentInfoModel) {
                        dismissLoading();
                        // The views are nulled on unbind, so a response that arrives after
                        // onDestroyView stops here.
                        if (refreshLayout == null) {
                            return;
                        }
                        if (requestPage == 1) {
                            mAdapter.setNewData(myCommentInfoModel.getData());
                        } else {
                            mAdapter.addData(myCommentInfoModel.getData());
                        }
                        refreshLayout.finishRefresh();
                        if (myCommentInfoModel.getData().size() == 0) {
                            // Rolls back so the next load-more asks for the same page again.
                            // Example: page 3 comes back empty, page drops to 2, and the next
                            // scroll requests 3 again.
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        EventResult result = new EventResult("评价");
                        result.setTag("my_evaluation_number");
                        // A total of zero or less is sent as -1.
                        result.setResult(myCommentInfoModel.getMeta().getTotal() > 0 ? myCommentInfoModel.getMeta().getTotal() : -1);
                        EventbusCtrUtils.getInstance().seed_event(result);
                        // Set only after the first response, so the empty message does not appear
                        // while the first page is still loading.
                        mAdapter.setEmptyView(emptyView);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A failed first page leaves page at 1 and never drops it to 0.
                        if (page > 1) {
                            page--;
                        }
                        dismissLoading();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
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
        // Clears the bound views, which the request callbacks check for null.
        unbinder.unbind();
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        if ("remove_evaluate".equals(eventResult.getTag())) {
            // The cast runs before the message check, so every remove_evaluate event must carry an
            // Integer result, which is treated as an adapter position.
            int dataPosition = (int) eventResult.getResult();
            if (eventResult.getMessage() != null && "evaluate".equals(eventResult.getMessage())) {
                mAdapter.remove(dataPosition);
            }

        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page += 1;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }
}
