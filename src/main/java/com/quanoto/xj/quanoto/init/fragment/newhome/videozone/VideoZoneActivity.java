/*
 * Shows a video zone screen: a strip of labels above a paged two-column grid of items loaded from
 * the server. Start-up fetches the labels first, and that request's success or failure then runs
 * the first grid load, so the grid always waits for the strip. page and label_id are the shared
 * state. Refresh, load-more and label taps change them and call initData, whose callbacks compare
 * the values captured when the request began with the current ones and ignore replies that no
 * longer match. Tapping a grid item opens ActivityTikTok with the item's id and the selected label
 * id.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.videozone;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.quanoto.xj.quanoto.base.BaseActivity;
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

/**
 * Serves as its own refresh and load-more listener for the SmartRefreshLayout around the grid.
 */
public class VideoZoneActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    Unbinder unbinder;

    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_label)
    RecyclerView rv_label;

    private VideoZoneAdapter mAdapter;
    private View emptyView;
    private TextView empty_tv;
    /**
     * The adapter starts with this empty list. Each accepted reply reassigns the field to the
     * reply's list, which setNewData or addData then hands to the adapter.
     */
    private List<HomeInfoModel.DataBean> models = new ArrayList<>();
    /**
     * Kept index for index with labelList: position 0 holds a blank bean for the all-videos entry,
     * so a strip position maps straight to its label bean.
     */
    private List<VideoZoneLabelModel.DataBean> videoDataList = new ArrayList<>();
    private VideoZoneLabelAdapter videoZoneLabelAdapter;

    private List<String> labelList = new ArrayList<>();

    /**
     * page counts from 1. label_id is 0 for the first strip entry and at start-up.
     */
    private int page = 1;
    private int label_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_zone);
        ButterKnife.bind(this);
        initView();
        // The grid is not loaded here. getLabels calls initData once the label request ends, so
        // the first page always uses the label strip's default selection.
        getLabels();
    }


    private void initData() {
        showLoading();
        // The captured values let the callbacks tell whether a reply still matches the screen.
        // Example: load-more asks for page 3, then a pull-to-refresh sets page to 1 before the
        // reply arrives; 3 != 1, so that reply is dropped.
        final int requestPage = page;
        final int requestLabel = label_id;
        HttpApi.getInstance(instance, "https://api.example/").init().video_zone_list(page, label_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<HomeInfoModel>bindOnDestroy())
                .subscribe(new HttpCallback<HomeInfoModel>() {
                    @Override
                    public void onSuccess(HomeInfoModel model) {
                        dismissLoading();
                        // A reply to an earlier page or label, overtaken by a refresh or a label
                        // change, is dropped.
                        if (requestPage != page || requestLabel != label_id) {
                            return;
                        }
                        Log.e("models", "models " + model.getData().size());

                        models = model.getData();

                        // Page 1 replaces the grid contents, and any later page is appended to
                        // them.
                        if (requestPage == 1) {
                            mAdapter.setNewData(models);
                        } else {
                            mAdapter.addData(models);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        // An empty page steps page back by one, so the next load-more asks for the
                        // same number again. Example: page 4 comes back empty, page becomes 3, and
                        // the next onLoadMore requests 4 again.
                        if (model.getData().size() == 0)
                            page -= 1;

                        // The empty view is attached only once a reply is accepted, so the grid
                        // shows no empty text while the first load is running.
                        mAdapter.setEmptyView(emptyView);
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        dismissLoading();
                        // Undoes the increment made by onLoadMore, but only for a later page that
                        // is still current. If a refresh or label change reset page while the
                        // request ran, that newer value is kept.
                        if (requestPage > 1 && page == requestPage && requestLabel == label_id) {
                            page--;
                        }
                        // Passing false stops both spinners and marks the operation as failed.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    private void initView() {
        page = 1;
        recommendList.setLayoutManager(new GridLayoutManager(instance, 2));
        recommendList.setNestedScrollingEnabled(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        mAdapter = new VideoZoneAdapter(instance, models);
        recommendList.setAdapter(mAdapter);

        // The empty view is inflated without a parent, so its layout params are set here to fill
        // the available space.
        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        empty_tv.setText("暂无视频");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The label_id sent is whatever label is selected at the moment of the tap.
                startActivity(new Intent(instance,
                        ActivityTikTok.class)
                        .putExtra("id", mAdapter.getData().get(position).getId())
                        .putExtra("label_id", label_id));
            }
        });

    }

    private void getLabels() {

        HttpApi.getInstance(instance, "https://api.example/").init().video_zone_label_list().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<VideoZoneLabelModel>bindOnDestroy())
                .subscribe(new HttpCallback<VideoZoneLabelModel>() {
                    @Override
                    public void onSuccess(VideoZoneLabelModel model) {
                        // A null model or null data counts as an empty list: the strip is hidden,
                        // but it is still built and the grid still loads.
                        List<VideoZoneLabelModel.DataBean> labels = model == null || model.getData() == null ? new ArrayList<>() : model.getData();
                        Log.e("models", "models " + labels.size());
                        if (labels.size() != 0) {
                            rv_label.setVisibility(View.VISIBLE);
                        } else {
                            rv_label.setVisibility(View.GONE);
                        }
                        if (labelList.size() > 0) {
                            labelList.clear();
                        }
                        if (videoDataList.size() > 0) {
                            videoDataList.clear();
                        }
                        // Entry 0 of both lists is the fixed all-videos entry, so the strip always
                        // has at least one item.
                        labelList.add("全部视频");
                        videoDataList.add(new VideoZoneLabelModel.DataBean());
                        for (VideoZoneLabelModel.DataBean dataBean : labels) {
                            labelList.add(dataBean.getName());
                            videoDataList.add(dataBean);
                        }

                        // A new label adapter is built each time labels arrive, with entry 0
                        // selected to match the starting label_id of 0.
                        videoZoneLabelAdapter = new VideoZoneLabelAdapter(instance, labelList);
                        videoZoneLabelAdapter.setDefSelect(0);
                        rv_label.setAdapter(videoZoneLabelAdapter);
                        videoZoneLabelAdapter.setOnItemListener(new VideoZoneLabelAdapter.OnItemListener() {
                            @Override
                            public void onClick(View view, int position) {
                                videoZoneLabelAdapter.setDefSelect(position);
                                // Position 0 maps to label 0, and any other position reads its id
                                // from videoDataList. Resetting page to 1 makes the reply replace
                                // the grid instead of appending to it.
                                if (position == 0) {
                                    label_id = 0;
                                } else {
                                    label_id = videoDataList.get(position).getId();

                                }
                                page = 1;
                                initData();
                            }
                        });

                        // The first grid load runs here, only after the strip is in place.
                        initData();
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // If the labels fail to load, the grid still loads with the current
                        // label_id, which is 0 at start-up.
                        initData();
                    }
                });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request.
        page += 1;
        // If this request fails, initData's failure path takes the increment back.
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page to 1 makes the reply replace the grid. label_id is left unchanged, so the
        // selected label stays in force.
        page = 1;
        initData();
    }
}
