/*
 * Shows the service providers the user follows in a paged list with pull-to-refresh and load-more.
 * The page to request is held in pager. initData replaces the data for page 1, appends otherwise,
 * and records the server's last page in totalPager. Each success posts a "focus_service_number"
 * event with the total, or -1 when there is none. A "remove_service" event removes the given row.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.os.Bundle;
import android.util.Log;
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
import com.quanoto.xj.quanoto.data.FocusServiceModel;
import com.quanoto.xj.quanoto.init.adapter.FocusServiceAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FocusServiceFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private List<FocusServiceModel.DataBean> dataBeans = new ArrayList<>();
    private FocusServiceAdapter focusServiceAdapter;

    /**
     * pager is the next page to request. totalPager is the last page the server reported and
     * starts at 1.
     */
    private int pager = 1,totalPager= 1,page = 1;
    private View emptyView;
    private TextView empty_tv;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_focus_service_layout, container, false);
        unbinder = ButterKnife.bind(this, root);
        // The loading indicator is shown only on first creation, yet every response still calls
        // dismissLoading.
        showLoading();
        initView();
        initData();
        return root;
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // The result is unboxed before the tag is checked, so every event delivered here needs an
        // Integer result.
        int delet_id = (int) eventResult.getResult();
        if ("remove_service".equals(eventResult.getTag())){
            focusServiceAdapter.remove(delet_id);
        }
    }
    private void initView() {
        page = 1;
        recommendList.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);

        focusServiceAdapter = new FocusServiceAdapter(getContext(),dataBeans);
        recommendList.setAdapter(focusServiceAdapter);


        emptyView = getLayoutInflater().inflate(R.layout.view_comment_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = (TextView) emptyView.getRootView().findViewById(R.id.empty_tv);
        empty_tv.setText("您还没有关注过任何服务者");


        focusServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    private void initData() {
        // Captures the page at send time so the failure path can tell whether pager has changed
        // since.
        final int requestPage = pager;
        HttpApi.getInstance(getContext(), "https://api.shop-app.example/").init().focus_service_list(String.valueOf(requestPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(FocusServiceFragment.this).bindOnDestroy())
                .subscribe(new HttpCallback<FocusServiceModel>() {
                    @Override
                    public void onSuccess(FocusServiceModel model) {
                        // Updated on every success from the response's last_page.
                        totalPager = model.getMeta().getLast_page();
                        // Holds only the latest page, not the whole list shown by the adapter.
                        dataBeans = model.getData();
                        if (requestPage == 1) {
                            focusServiceAdapter.setNewData(model.getData());
                        } else {
                            focusServiceAdapter.addData(model.getData());
                        }
                        // Both indicators are finished on every success, whichever gesture started
                        // the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // An empty page rolls pager back unless it is 1. The no-more-data footer
                        // appears only if the rolled-back pager equals totalPager. Example: with
                        // last_page 3, an empty page 4 gives pager 3, so the footer shows. With an
                        // empty page 2, pager becomes 1 and no footer shows.
                        if (model.getData().size()==0){
                            if (pager > 1) {
                                pager--;
                            }
                            if (pager == totalPager){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }
                        focusServiceAdapter.setEmptyView(emptyView);
                        dismissLoading();

                        Log.e("getTotal","getTotal "+model.getMeta().getTotal());
                        EventResult eventResult = new EventResult("服务者");
                        eventResult.setTag("focus_service_number");
                        // A total of 0 or less is sent as -1.
                        eventResult.setResult(model.getMeta().getTotal()>0?model.getMeta().getTotal():-1);
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        // Rolls back only if pager still equals the failed request. Example: page
                        // 3 fails while pager is 3, so pager becomes 2.
                        if (requestPage > 1 && pager == requestPage) {
                            pager--;
                        }
                        dismissLoading();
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
        // Nulls the bound view fields; a second call would throw.
        unbinder.unbind();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented first because initData reads pager when it builds the request.
        pager++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pager = 1;
        initData();
        // Stops the indicator at once; onSuccess calls finishRefresh again when the data arrives.
        refreshLayout.finishRefresh();
    }
}
