/*
 * Shows a paged, pull-to-refresh list of group promotions and opens GroupDetailActivity for a
 * tapped row, passing that row's id. Paging follows one counter: refresh sets it to 1, load-more
 * adds 1, and the request callback replaces the adapter data on page 1 and appends it afterwards.
 * The callback also undoes the increment on error or on an empty page. MainActivity's static
 * closePage and beforePage tags change on resume and when a row is tapped.
 */
package com.quanoto.xj.quanoto.init.promoteinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.shopgroup.GroupDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PromoteFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.promote_list)
    RecyclerView promoteList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private PromoteAdapter promoteAdapter;

    /**
     * Current one-based page; onRefresh resets it and onLoadMore raises it before each request.
     */
    private int pager = 1;

    private List<PromoteGroupModel.DataBean> modelList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Writes the tag only when the fragment reports itself visible, so a resumed hidden
        // fragment does not overwrite another screen's tag.
        if (getUserVisibleHint()){
        MainActivity.closePage = "group.promotion";
    }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promote, container, false);
        // Must run before initView, which uses the bound list and refresh layout.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {

        promoteList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        promoteAdapter = new PromoteAdapter(getContext(), modelList);

        promoteList.setAdapter(promoteAdapter);

        promoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The previous tag is kept in beforePage before the detail tag replaces it.
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = "group.promotion.show";
                // The id is read from the adapter's data at the tapped position, which spans every
                // page loaded so far.
                startActivity(new Intent(getContext(), GroupDetailActivity.class).putExtra("id", promoteAdapter.getData().get(i).getId()));
            }
        });
    }

    private void initData() {

      // Requests one page of the group list on the io scheduler and delivers it on the main
      // thread, unsubscribing when the activity is destroyed.
      HttpApi.getInstance(getActivity(), "https://api.shop-service.example/")
                .init()
                .shopgroup_list(String.valueOf(pager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new BaseObserver<PromoteGroupModel>(getActivity()) {
                    @Override
                    public void onError_(Throwable e) {
                        // Rolls back a failed load-more, e.g. from 4 to 3, so the same page is
                        // retried; a failed refresh keeps 1.
                        if (pager > 1) {
                            pager--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext_(PromoteGroupModel promoteModel) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        modelList = promoteModel.getData();

                        // A refresh result on page 1 discards old rows; any later page is added to
                        // the end.
                        if (pager == 1) {
                            promoteAdapter.setNewData(modelList);
                        } else {
                            promoteAdapter.addData(modelList);
                        }

                        // After an empty page the counter drops back, so repeated pulls at the end
                        // keep requesting the same page number.
                        if (promoteModel.getData().size() == 0) {

                            if (pager > 1) {
                                pager--;

                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; onError_ or an empty reply reverses it.
        pager++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback replace the list instead of appending.
        pager = 1;
        initData();
    }
}
