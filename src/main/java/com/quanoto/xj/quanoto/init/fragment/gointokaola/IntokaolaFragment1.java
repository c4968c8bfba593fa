/*
 * Shows the video articles of catalog "14" in a list with inline players. Data loads in
 * onCreateView if the fragment is visible, and again each time it later becomes visible to the
 * user. Each load installs a child-detach listener that releases the playing video when its cell
 * leaves the list, unless the player's screen mode is 1. Visibility and resume also update
 * MainActivity's static page-tracking fields.
 */
package com.quanoto.xj.quanoto.init.fragment.gointokaola;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.commonx.ui.recyclerview.MRecyclerView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewUtil;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.data.ArticlelistModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.jzplay.MJzvdListAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntokaolaFragment1 extends BaseFragment {

    @BindView(R.id.listview)
    MRecyclerView listview;
    Unbinder unbinder;

    /**
     * Stays true until onCreateView finishes, so visibility changes before the view exists neither
     * touch listview nor start a load.
     */
    private Boolean first = true;
    private MJzvdListAdapter adapter;
    private RecyclerView.OnChildAttachStateChangeListener detachListener;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only after the view exists does becoming visible reload data and record this page as
        // current.
        if (isVisibleToUser && !first) {
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = "quanoto.video";
            initdata();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !first) {
            // A closePage containing "show" is treated as a return from a detail page, so this
            // page becomes beforePage instead of the detail page's name.
            if (MainActivity.closePage.contains("show")) {
                MainActivity.beforePage = "quanoto.video";
            } else {
                MainActivity.beforePage = MainActivity.closePage;
            }
            MainActivity.closePage = "quanoto.video";
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.in_to_quanoto_1, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The response is delivered through the main thread's queue, so it arrives after the
        // adapter below has been set.
        if (getUserVisibleHint()) {
            initdata();
        }

        first = false;

        adapter = new MJzvdListAdapter(getContext());
        listview.setAdapter(adapter);
        RecyclerViewUtil.asList(listview, 0);
        return view;
    }

    private void initdata() {
        Log.e("initdata", "initdata IntokaolaFragment1");
        // Removes the previous listener so repeated loads do not stack several detach handlers on
        // the list.
        if (detachListener != null) {
            listview.removeOnChildAttachStateChangeListener(detachListener);
        }
        detachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvdPlayer = view.findViewById(R.id.jz_video);
                // Acts only when the detached cell's player holds the URL that is currently
                // playing.
                if (jzvdPlayer != null && Jzvd.CURRENT_JZVD != null
                        && jzvdPlayer.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // 正在播放的视频移出列表且不是全屏时释放
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        };
        listview.addOnChildAttachStateChangeListener(detachListener);

        HttpApi.getInstance(getActivity(), "https://api.kaolaxj.com/").init()
                .article__("14")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new BaseObserver<ArticlelistModel>(getActivity()) {
                    @Override
                    public void onNext_(ArticlelistModel result) {
                        List<ArticlelistModel.DataBean> data = result.getData();
                        // A null or empty response leaves the current list untouched.
                        if (data != null && data.size() > 0) {
                            // Copies the list before handing it to the adapter.
                            List<ArticlelistModel.DataBean> dataList = new ArrayList<>(data);
                            adapter.dataSetAndNotify(dataList);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list view when the fragment's view is destroyed.
        unbinder.unbind();
    }
}
