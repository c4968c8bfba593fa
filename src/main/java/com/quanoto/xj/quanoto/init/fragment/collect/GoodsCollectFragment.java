/*
 * Lists the user's collected goods in 1-based pages with pull-to-refresh and load-more. Page 1
 * replaces the adapter's data and later pages append to it. After each successful load the total
 * count is broadcast as "collect_goods_number". "remove_goods" events from the adapter arrive
 * through reBackToActivity and remove the row. An item click fetches the info record by the row's
 * id and opens its detail page. It also updates the shared MainActivity page markers before the
 * request.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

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
import com.google.gson.Gson;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.GoodsCollectModel;
import com.quanoto.xj.quanoto.data.VideoinitModel;
import com.quanoto.xj.quanoto.init.fragment.topic.InformationDetailActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsCollectFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private GoodsCollectAdapter mAdapter;
    private List<GoodsCollectModel.DataBean> infoList = new ArrayList<>();
    private int page = 1;

    Unbinder unbinder;
    private View emptyView;
    private TextView empty_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collected_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Unlike the topic list, the loading indicator is shown inside initData, so it appears for
        // every page request.
        initView();
        initData();
        return view;
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // Every event delivered here must carry an Integer result, because the cast runs before
        // the tag check.
        int index = (int) eventResult.getResult();
        if ("remove_goods".equals(eventResult.getTag())) {
            mAdapter.remove(index);
        }
    }

    private void initView() {
        page = 1;
        recommendList.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        mAdapter = new GoodsCollectAdapter(getContext(), infoList);
        recommendList.setAdapter(mAdapter);
        emptyView = getLayoutInflater().inflate(R.layout.view_comment_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        empty_tv.setText("您还没有收藏任何商品");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row at the clicked position from the adapter's current data.
                GoodsCollectModel.DataBean data = mAdapter.getData().get(position);
                moveTo(data,position);
            }
        });
    }

    private void moveTo(GoodsCollectModel.DataBean dataBean, int adapterPosition) {
        // beforePage must be saved before closePage is overwritten, or the previous value is lost.
        MainActivity.beforePage=MainActivity.closePage;
        MainActivity.closePage="info.show";
        // Requests the raw JSON string for the info record, addressed by the collect row's id.
        OkHelp.getInstance(getContext()).yuanget("https://api.app-host.example/api/info/"+dataBean.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getContext()).<String>bindOnDestroy())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request does nothing, so no page opens and no message is shown.
                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onNext_(String string) {
                        // Parses the JSON into VideoinitModel and uses its data's id, which may
                        // differ from the row id used in the request.
                        VideoinitModel.DataBean data = new Gson().fromJson(string, VideoinitModel.class).getData();
                        Intent intent = new Intent(GoodsCollectFragment.this.getContext(), InformationDetailActivity.class);
                        // The extra key is "Id" with a capital I, and the value is sent as a
                        // String.
                        intent.putExtra("Id", data.getId() + "");
                        // Passes the clicked position so the detail page can refer back to this
                        // row.
                        intent.putExtra("dataIndex", adapterPosition);
                        GoodsCollectFragment.this.getContext().startActivity(intent);
                    }
                });
    }

    private void initData() {
        showLoading();
        // Kept so the callback knows which page it answers even after page changes.
        final int requestPage = page;
        HttpApi.getInstance(getContext(), "https://api.app-host.example/").init().my_collected_goods(requestPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).<GoodsCollectModel>bindOnDestroy())
                .subscribe(new HttpCallback<GoodsCollectModel>() {
                    @Override
                    public void onSuccess(GoodsCollectModel infoModel) {
                        if (requestPage == 1) {
                            mAdapter.setNewData(infoModel.getData());
                        } else {
                            mAdapter.addData(infoModel.getData());
                        }
                        // An empty page steps page back and shows the no-more-data footer. For
                        // example, an empty page 4 leaves page at 3. An empty page 1 leaves it at
                        // 0.
                        if (infoModel.getData().size() == 0) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        mAdapter.setEmptyView(emptyView);
                        dismissLoading();
                        //刷新数量
                        EventResult eventResult = new EventResult("商品");
                        eventResult.setTag("collect_goods_number");
                        // A total that is not positive is sent as -1.
                        eventResult.setResult((infoModel.getMeta().getTotal() > 0) ? infoModel.getMeta().getTotal() : -1);
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Steps back only if this request's page is still current. A page 1
                        // failure never changes page.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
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
        // Incremented before the request so initData captures the new page number.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
        // Closes the refresh indicator immediately, without waiting for the response.
        refreshLayout.finishRefresh();//加载完成
    }

}
