/*
 * Shows a two-column grid of videos filtered by a row of labels, with pull-to-refresh and
 * load-more paging. After binding views and setting up the grid, it requests the label list, and
 * only when that request succeeds or fails does it request the first video page. The fields page
 * and label_id hold the state that every request reads. Label taps, refreshes and a "login_out"
 * event reset page to 1, and load-more advances it first. Each video request captures both values,
 * and a success reply is applied only if they still match: page 1 replaces the grid and later
 * pages append. Tapping a video opens ActivityTikTok with its id and the current label_id.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.videozone;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.quanoto.xj.quanoto.data.HomeInfoModel;
import com.quanoto.xj.quanoto.data.VideoZoneLabelModel;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoZoneFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_label)
    RecyclerView rv_label;

    Unbinder unbinder;
    private VideoZoneAdapter mAdapter;
    private VideoZoneLabelAdapter videoZoneLabelAdapter;
    /**
     * Starts as the list handed to the adapter, and is then pointed at each applied reply's list.
     */
    private List<HomeInfoModel.DataBean> models = new ArrayList<>();
    /**
     * Kept parallel to labelList: index 0 is the fixed first entry with a blank DataBean, and
     * index n is the nth label from the server, so a tapped position maps straight into this list.
     */
    private List<VideoZoneLabelModel.DataBean> videoDataList = new ArrayList<>();
    private List<String> labelList = new ArrayList<>();
    private View emptyView;
    private TextView empty_tv;
    /**
     * One-based number of the page last requested; it steps back by one when a reply is empty or a
     * later page fails.
     */
    private int page = 1;
    /**
     * Zero means no label filter, which is what the fixed first entry selects.
     */
    private int label_id = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_video_zone, container, false);
        // Must run before initView, which uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        getLabels();
        return view;
    }

    private void initView() {
        page = 1;
        recommendList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recommendList.setNestedScrollingEnabled(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Lets the refresh layout call onLoadMore as the list nears its end, without a pull-up
        // gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        mAdapter = new VideoZoneAdapter(getContext(), models);
        recommendList.setAdapter(mAdapter);
        // Inflated without a parent, so the layout params are set by hand on the next line.
        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        empty_tv.setText("暂无视频");

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is read from the adapter's current data, so it reflects the latest
                // setNewData or addData.
                startActivity(new Intent(getContext(), ActivityTikTok.class)
                        .putExtra("id", mAdapter.getData().get(position).getId())
                        .putExtra("label_id", label_id));
            }
        });
    }

    private void getLabels() {
        // The request runs on an io thread, its reply arrives on the main thread, and the
        // subscription ends when the hosting activity is destroyed.
        HttpApi.getInstance(getContext(), "https://api.videoapp.example/")
                .init()
                .video_zone_label_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new HttpCallback<VideoZoneLabelModel>() {
                    @Override
                    public void onSuccess(VideoZoneLabelModel models) {
                        // A null reply or a null data list is treated as no labels, which hides
                        // the label row.
                        List<VideoZoneLabelModel.DataBean> labels = models == null || models.getData() == null ? new ArrayList<>() : models.getData();
                        Log.e("models", "models " + labels.size());
                        if (labels.size() == 0) {
                            rv_label.setVisibility(View.GONE);
                        }else {
                            rv_label.setVisibility(View.VISIBLE);
                        }
                        // Both lists are cleared so that a repeated call rebuilds them instead of
                        // appending duplicates.
                        if (labelList.size() > 0) {
                            labelList.clear();
                        }
                        if (videoDataList.size() > 0) {
                            videoDataList.clear();
                        }
                        labelList.add("全部视频");
                        // The blank placeholder keeps indexes aligned; its id is never read
                        // because position 0 sets label_id to 0 directly.
                        videoDataList.add(new VideoZoneLabelModel.DataBean());
                        for (VideoZoneLabelModel.DataBean data : labels) {
                            labelList.add(data.getName());
                            videoDataList.add(data);
                        }
                        videoZoneLabelAdapter = new VideoZoneLabelAdapter(getActivity(), labelList);
                        videoZoneLabelAdapter.setDefSelect(0);
                        rv_label.setAdapter(videoZoneLabelAdapter);
                        // Example: tapping position 2 highlights it, sets label_id to
                        // labels.get(1).getId() via videoDataList.get(2), resets page to 1 and
                        // reloads.
                        videoZoneLabelAdapter.setOnItemListener((view, position) -> {
                            videoZoneLabelAdapter.setDefSelect(position);
                            if (position == 0) {
                                label_id = 0;
                            } else {
                                label_id = videoDataList.get(position).getId();
                            }
                            page = 1;
                            initData();
                        });
                        // The video list is first requested only after the label request ends.
                        initData();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Without labels the grid still loads, using label_id 0.
                        initData();
                    }
                });
    }

    private void initData() {
        // The values at request time are captured so the reply can tell whether it is still
        // current.
        final int requestPage = page;
        final int requestLabel = label_id;
        HttpApi.getInstance(getContext(), "https://api.videoapp.example/")
                .init()
                .video_zone_list(page, label_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new HttpCallback<HomeInfoModel>() {
                    @Override
                    public void onSuccess(HomeInfoModel homeInfoModel) {
                        // A reply to an earlier page or label, overtaken by a refresh or a label
                        // change, is dropped.
                        if (requestPage != page || requestLabel != label_id) {
                            return;
                        }
                        Log.e("models", "models " + homeInfoModel.getData().size());
                        models = homeInfoModel.getData();
                        // Page 1 replaces the grid contents; any later page is appended below
                        // them.
                        if (requestPage == 1) {
                            mAdapter.setNewData(models);
                        } else {
                            mAdapter.addData(models);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // An empty page steps page back, so after page 4 comes back empty page is
                        // 3 and the next load-more asks for 4 again.
                        if (homeInfoModel.getData().size() == 0) {
                            page--;
                        }
                        // The adapter shows this view only while its data is empty.
                        mAdapter.setEmptyView(emptyView);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Only a failed later page that is still current is rolled back; a failed
                        // page 1 or a stale failure leaves page as is.
                        if (requestPage > 1 && page == requestPage && requestLabel == label_id) {
                            page--;
                        }
                        // Passing false ends the spinners and marks the attempt as failed.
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
        unbinder.unbind();
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // On this event tag the grid reloads from page 1, keeping the current label.
        if ("login_out".equals(eventResult.getTag())) {
            page = 1;
            initData();
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request.
        page++;
        // Example: with page 2 shown, page becomes 3 and is requested; if that fails, the failure
        // handler sets it back to 2.
        initData();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh keeps the selected label and replaces the grid with page 1.
        page = 1;
        initData();
    }
}
