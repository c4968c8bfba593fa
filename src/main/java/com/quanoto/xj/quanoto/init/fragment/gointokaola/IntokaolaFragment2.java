/*
 * Shows one paged list of articles inside a pull-to-refresh layout, and records this tab in
 * MainActivity's shared closePage and beforePage fields. onCreateView binds the views, registers
 * this fragment as the layout's refresh callback and loads page 1. onRefreshData and
 * onLoadMoreData set page and then go through initdata. initdata handles each reply on the main
 * thread: page 1 replaces the adapter and later pages are appended to it. The first flag turns
 * false only when a reply arrives, so visibility changes before then neither reload nor touch the
 * shared page fields.
 */
package com.quanoto.xj.quanoto.init.fragment.gointokaola;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.data.ArticlelistModel;
import com.quanoto.xj.quanoto.init.adapter.Intokaolaf2Adapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntokaolaFragment2 extends BaseFragment implements BaseFragment.Refresh_result {
    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.push_layout)
    PushCardLayout pushLayout;
    private Intokaolaf2Adapter intokaolaf2Adapter;
    /**
     * Next page to request. It starts at 1, goes back to 1 on refresh or when the tab is shown
     * again, and steps back when a later page fails or comes back empty.
     */
    private int page = 1;
    Unbinder unbinder;

    /**
     * Boxed Boolean, though only true or false is ever stored. It stays true until the first
     * successful reply.
     */
    private Boolean first = true;

    /**
     * On becoming visible after the first load, shifts closePage into beforePage, marks this tab
     * as closePage and reloads from page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!first) {
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = "quanoto.qa";
                page = 1;
                initdata();

            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.in_to_quanoto_2, container, false);
        // Must run before init_refresh and initdata, because both use the bound pushLayout and
        // listview.
        unbinder = ButterKnife.bind(this, view);
        init_refresh(pushLayout, this);
        // Runs on every view creation, whether or not the tab is visible.
        initdata();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint()) {
            if (!first) {
                // When returning from a page whose closePage contains "show", beforePage points at
                // this tab rather than at that page.
                if (MainActivity.closePage.contains("show")) {
                    MainActivity.beforePage =  "quanoto.qa";
                } else {
                    MainActivity.beforePage = MainActivity.closePage;
                }
                MainActivity.closePage = "quanoto.qa";
            }
        }

    }

    private void initdata() {
        Log.e("initdata", "initdata IntokaolaFragment2");
        // Captured so the callback knows which page this call asked for. For example, if page 2 is
        // in flight and the tab reloads so page becomes 1, the reply for 2 sees requestPage 2
        // against page 1.
        final int requestPage = page;
        // The request runs on an IO thread and delivers on the main thread, where views may be
        // touched. It is ended when the host activity is destroyed, not when this view is.
        HttpApi.getInstance(getActivity(), "https://api.app.example/").init().article__("15", page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).<ArticlelistModel>bindOnDestroy())
                .subscribe(new BaseObserver<ArticlelistModel>(getActivity()) {

                    @Override
                    public void onNext_(ArticlelistModel articlelistModel) {
                        first = false;
                        // A later page's reply that lands after the tab reloaded from page 1 is
                        // dropped; the page asked for decides replace or append.
                        if (requestPage > 1 && page != requestPage) {
                            return;
                        }
                        pushLayout.setCancel();
                        List<ArticlelistModel.DataBean> data = articlelistModel.getData();
                        if (requestPage == 1) {
                            // A page-1 reply builds a new adapter, so rows appended earlier are
                            // dropped.
                            intokaolaf2Adapter = new Intokaolaf2Adapter((ArrayList) data, getActivity(), new int[1111], 1);
                            listview.setAdapter(intokaolaf2Adapter);
                        } else {
                            intokaolaf2Adapter.addRes(data);
                            // An empty later page steps page back. From page 3, an empty reply
                            // leaves page at 2, so the next load-more asks for 3 again.
                            if (data.size() == 0) {
                                if (page > 1) {
                                    page--;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError_(Throwable e) {
                        // Stops the refresh indicator and leaves the list as it is. A failed later
                        // page rolls the counter back so it is asked for again.
                        if (page > 1) {
                            page--;
                        }
                        pushLayout.setCancel();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views through the binding. A second call throws.
        unbinder.unbind();
    }

    @Override
    public void onLoadMoreData() {
        // Advanced before the request. onError_ and an empty reply undo the step.
        page++;
        initdata();
    }

    @Override
    public void onRefreshData() {
        // The page-1 reply will replace the whole adapter.
        page = 1;
        initdata();
    }
}
