/*
 * Shows a vertically scrolling, paged list of house cases fetched from the server, with
 * pull-to-refresh and automatic load-more. onCreateView binds the views, builds the list and its
 * empty view, then requests page 1. onRefresh sets the page back to 1 and onLoadMore advances it,
 * and both call initData. initData replaces the list for page 1 and appends for any later page.
 * The shared page counter steps back when a later page returns empty or fails, so the next
 * load-more asks for the same page again. A "login_out" event reloads from page 1, and tapping a
 * row opens that case's detail screen.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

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
import com.quanoto.xj.quanoto.data.HouseCaseListModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseAdapter;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeHouseFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    Unbinder unbinder;

    private HouseCaseAdapter mAdapter;
    private TextView empty_tv;
    /**
     * Seeds the adapter, then onSuccess reassigns it to the latest page only, so the full list
     * lives in the adapter's getData, not here.
     */
    private List<HouseCaseListModel.DataBean> models=new ArrayList<>();
    /**
     * One-based number of the page last requested, and the value initData sends.
     */
    private int page=1;
    private View emptyView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_recommend, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        // The fragment instance can outlive its view, so page is reset here so a rebuilt view
        // starts again from the first page.
        page=1;

        recommendList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        mAdapter = new HouseCaseAdapter(getContext(), models);
        recommendList.setAdapter(mAdapter);
        // Inflated without a parent, so layout params are set by hand, and MATCH_PARENT lets the
        // empty view fill the list area.
        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // For a view with no parent, getRootView returns the view itself, so this searches the
        // empty layout.
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        empty_tv.setText("暂无全屋案例");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is turned into a string before it goes into the "id" extra.
                startActivity(new Intent(getContext(), HouseCaseDetailActivity.class).putExtra("id", "" + mAdapter.getData().get(position).getId()));
            }
        });

    }

    private void initData() {
        // The request runs on the io scheduler and delivers on the main thread, and it is
        // unsubscribed when the host activity is destroyed.
        HttpApi.getInstance(getContext(),"https://api.homeapp.example/").init().house_case_list(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new HttpCallback<HouseCaseListModel>() {
                    @Override
                    public void onSuccess(HouseCaseListModel model) {
                        Log.e("models","models "+model.getData().size());
                        models=model.getData();
                        // Page 1, from the first load, a refresh or a logout, replaces the list,
                        // while later pages append to it.
                        if (page==1){
                            mAdapter.setNewData(models);
                        }else {
                            mAdapter.addData(models);
                        }
                        // Ends the pull-to-refresh animation whether or not a refresh was running.
                        refreshLayout.finishRefresh();
                        // An empty page means the end of the data. For example, if page 3 comes
                        // back empty, page goes back to 2 and the no-more-data footer stops
                        // automatic load-more.
                        if (model.getData().size()==0){
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                        // Set after every success, and the adapter shows it only while it holds no
                        // items.
                        mAdapter.setEmptyView(emptyView);

                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // Only later pages are rolled back, so a retry asks again for the page
                        // that failed, while page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        // Both calls pass false to mark the running refresh or load-more as
                        // failed, whichever one started the request.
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
        // Clears the bound view fields once the view is gone, and must follow the bind in
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // A logout event reloads from the first page, replacing whatever list was showing.
        if("login_out".equals(result.getTag())){
            page=1;
            initData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The increment happens before the request, and initData undoes it on an empty or failed
        // page.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page=1;
        initData();
    }

}
