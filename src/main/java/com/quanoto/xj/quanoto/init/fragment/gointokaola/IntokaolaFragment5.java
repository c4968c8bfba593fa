/*
 * Shows one paged list of articles inside a pull-to-refresh layout, and records this tab as
 * "quanoto.notice" in MainActivity's shared closePage and beforePage fields. onCreateView binds
 * the views, registers this fragment as the refresh callback, loads page 1 only if the tab is
 * already visible, and then clears first. After that, showing the tab again reloads from page 1
 * and marks it in the shared fields. onRefreshData and onLoadMoreData set page and call initdata.
 * Its main-thread reply replaces the adapter for page 1 and appends the rows of later pages.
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
import com.quanoto.xj.quanoto.init.adapter.Intokaolaf5Adapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntokaolaFragment5 extends BaseFragment implements BaseFragment.Refresh_result {
    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.push_layout)
    PushCardLayout pushLayout;
    private Intokaolaf5Adapter intokaolaf5Adapter;
    /**
     * Next page to request. It goes back to 1 on refresh or when the tab is shown again, and steps
     * back when a later page fails or comes back empty.
     */
    private int page = 1;
    Unbinder unbinder;

    /**
     * True only until onCreateView ends. Until then, visibility changes and onResume leave the
     * shared fields and the list alone.
     */
    private Boolean first = true;

    /**
     * On becoming visible once the view exists, shifts closePage into beforePage, marks this tab
     * as closePage and reloads from the first page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!first) {
                // The previous closePage becomes beforePage before this tab claims closePage; the
                // order matters, because swapping the two lines would record this tab as its own
                // predecessor.
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = "quanoto.notice";
                page = 1;
                initdata();

            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint()) {
            if (!first) {
                // When returning from a page whose closePage contains "show", beforePage keeps
                // this tab's own tag rather than that page's.
                if (MainActivity.closePage.contains("show")) {
                    MainActivity.beforePage =  "quanoto.notice";
                } else {
                    MainActivity.beforePage = MainActivity.closePage;
                }
                MainActivity.closePage = "quanoto.notice";
            }
        }

    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares in_to_quanoto_2 with IntokaolaFragment2, so that layout must keep the listview and
        // push_layout ids the binding requires.
        View view = inflater.inflate(R.layout.in_to_quanoto_2, container, false);
        // Must come before init_refresh and initdata, which use the bound views.
        unbinder = ButterKnife.bind(this, view);
        init_refresh(pushLayout, this);
        // A hidden tab skips this and waits for setUserVisibleHint(true) to make its first
        // request.
        if (getUserVisibleHint()) {
            initdata();

        }
        // Cleared even when no load ran, so the next setUserVisibleHint(true) both marks the tab
        // and performs its first load.
        first = false;
        return view;
    }

    private void initdata() {
        Log.e("initdata", "initdata IntokaolaFragment5");
        // For example, if page 2 is in flight and a reselection sets page to 1, the reply for 2
        // sees requestPage 2 against page 1.
        final int requestPage = page;
        // The request runs on an IO thread and delivers on the main thread. It is ended when the
        // host activity is destroyed, not this view.
        HttpApi.getInstance(getActivity(), "https://api.app.example/").init().article__("30", page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).<ArticlelistModel>bindOnDestroy())
                .subscribe(new BaseObserver<ArticlelistModel>(getActivity()) {

                    @Override
                    public void onNext_(ArticlelistModel articlelistModel) {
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
                            intokaolaf5Adapter = new Intokaolaf5Adapter((ArrayList) data, getActivity(), new int[1111], 1);
                            listview.setAdapter(intokaolaf5Adapter);
                        } else {
                            intokaolaf5Adapter.addRes(data);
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
                        // Stops the refresh indicator and rolls a failed later page back, so the
                        // next load-more asks for it again; the list stays as it is.
                        pushLayout.setCancel();
                        if (page > 1) {
                            page--;
                        }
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
        page = 1;
        initdata();
    }
}
