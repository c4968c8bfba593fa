/*
 * Shows a brand's content feed as a two-column staggered list, loading pages from one of two brand
 * endpoints picked by type_by ("relate" or "dynamic") and opening a detail screen chosen by each
 * item's category. onCreateView restores brandId and type_by from the arguments, binds the views,
 * builds the list in initView and loads page 1 through initData. SmartRefreshLayout drives paging:
 * refresh sets page to 1, load-more increments it, and both call initData again. The request
 * callbacks adjust the shared page counter and close the refresh and load-more indicators.
 */
package com.quanoto.xj.quanoto.init.fragment.brandzone;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.quanoto.xj.quanoto.init.fragment.newhome.RecommendListAdapter;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.OwnerHomeDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.ArticleInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.PictureInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrandRecommendFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {


    /**
     * Set in onCreateView and released in onDestroyView; releasing it sets the bound view fields
     * back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private RecommendListAdapter mAdapter;

    /**
     * Starting list handed to the adapter; it is empty until the first response arrives.
     */
    private List<HomeInfoModel.DataBean> infoList = new ArrayList<>();

    /**
     * These defaults stay until onCreateView reads the arguments. type_by "" matches no branch in
     * initData, so nothing is requested.
     */
    private String type_by = "";
    private int brandId = -1;
    private String topic_id = "";
    /**
     * Last page asked for. onLoadMore increments it before requesting, and the callbacks step it
     * back when that page fails or comes back empty, so the next load-more asks for the same page
     * again.
     */
    private int page = 1;
    private View emptyView;
    private TextView empty_tv;

    public BrandRecommendFragment() {
    }

    /**
     * brandId and type_by are kept in the arguments, so a fragment that the system recreates gets
     * them back.
     */
    @SuppressLint("ValidFragment")
    public BrandRecommendFragment(int brandId, String type_by) {
        Bundle arguments = new Bundle();
        arguments.putInt("brandId", brandId);
        arguments.putString("type_by", type_by);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Read on every view creation, so a recreated view requests the same brand and endpoint.
        brandId = getArguments().getInt("brandId");
        type_by = getArguments().getString("type_by");
        View contentView = inflater.inflate(R.layout.fragment_home_recommend, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        initView();
        initData();
        return contentView;
    }

    private void initView() {
        page = 1;
        recommendList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        //瀑布流控制器
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // This replaces the GridLayoutManager set just above, so the list is laid out as two
        // vertical staggered columns.
        recommendList.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //开启自动加载功能（非必须）
        refreshLayout.setEnableAutoLoadMore(true);

        mAdapter = new RecommendListAdapter(getContext(), infoList);
        recommendList.setAdapter(mAdapter);
        emptyView = getLayoutInflater().inflate(R.layout.view_brand_recommend_empty, null);
        // The view was inflated with no parent, so its layout params from the XML are not applied;
        // they are set here so the empty view fills the list area.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        // Any type_by other than these two keeps the text from the layout.
        if ("relate".equals(type_by)) {
            empty_tv.setText("暂无粉丝发布的资讯");
        } else if ("dynamic".equals(type_by)) {
            empty_tv.setText("暂无品牌发布的资讯");
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "video", "house" and "posts" each open their own screen. The video screen gets
                // the id in its own type under "id", the house screen gets it as a string under
                // "id", and the posts screen gets it as a string under "Id".
                if (mAdapter.getData().get(position).getCategory().equals("video")) {
                    startActivity(new Intent(getContext(), ActivityTikTok.class).putExtra("id", mAdapter.getData().get(position).getId()));
                } else if (mAdapter.getData().get(position).getCategory().equals("house")) {
                    startActivity(new Intent(getContext(), HouseCaseDetailActivity.class)
                            .putExtra("id", mAdapter.getData().get(position).getId() + ""));
                } else if (mAdapter.getData().get(position).getCategory().equals("posts")) {
                    startActivity(new Intent(getContext(), OwnerHomeDetailActivity.class)
                            .putExtra("Id", mAdapter.getData().get(position).getId() + ""));
                } else {
                    // Other categories share one intent that carries the id as a string under "Id"
                    // plus the tapped position under "dataIndex".
                    Intent intent = new Intent();
                    if (mAdapter.getItem(position).getCategory().equals("article")) {
                        //资讯
                        intent.setClass(getContext(), ArticleInformationActivity.class);
                    } else if (mAdapter.getItem(position).getCategory().equals("image")) {
                        //图集
                        intent.setClass(getContext(), PictureInformationActivity.class);
                    } else if (mAdapter.getItem(position).getCategory().equals("posts")) {
                        intent.setClass(getContext(), OwnerHomeDetailActivity.class);
                    }
                    intent.putExtra("Id", mAdapter.getItem(position).getId() + "");
                    intent.putExtra("dataIndex", position);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        Log.e("is_recommend", "brandId " + brandId);
        Log.e("is_recommend", "type_by " + type_by);
        // The page is captured now because page may change before the response arrives; the
        // callbacks use requestPage to decide between replacing and appending.
        final int requestPage = page;
        if ("relate".equals(type_by)) {
            // The subscription ends when the host activity is destroyed, not when this view is, so
            // a response can still arrive after onDestroyView.
            HttpApi.getInstance(getContext(), "https://api.example/").init().brand_relate_url(brandId, requestPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                    .subscribe(new HttpCallback<HomeInfoModel>() {

                        @Override
                        public void onSuccess(HomeInfoModel result) {
                            // refreshLayout is null once the views are unbound, so a late response
                            // changes nothing on screen.
                            if (refreshLayout == null) {
                                return;
                            }
                            // Page 1 (initial load or pull-to-refresh) replaces the list; later
                            // pages are appended.
                            if (requestPage == 1) {
                                mAdapter.setNewData(result.getData());
                            } else {
                                mAdapter.addData(result.getData());
                            }
                            refreshLayout.finishRefresh();
                            // An empty page steps page back and marks the list as having no more
                            // data. For example, after load-more moves page from 2 to 3 and page 3
                            // is empty, page returns to 2.
                            if (result.getData().size() == 0) {
                                page--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                            // The empty view is only attached after a response, so the empty
                            // message cannot appear before the first load finishes.
                            mAdapter.setEmptyView(emptyView);
                        }

                        @Override
                        public void onFailure(HttpError httpError) {
                            // Undo the load-more increment only if no newer call has changed page
                            // since. If page 3 fails while page is still 3, it drops to 2; if a
                            // refresh has set page to 1 in the meantime, it is left alone. This
                            // runs before the view check so the counter stays right even when the
                            // view is gone.
                            if (requestPage > 1 && page == requestPage) {
                                page--;
                            }
                            if (refreshLayout == null) {
                                return;
                            }
                            // Passing false ends both indicators as failed; only one of them is
                            // usually running.
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                        }
                    });
        } else if ("dynamic".equals(type_by)) {
            // Same handling as the "relate" branch, against the dynamic endpoint.
            HttpApi.getInstance(getContext(), "https://api.example/").init().brand_dynamic_url(brandId, requestPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                    .subscribe(new HttpCallback<HomeInfoModel>() {

                        @Override
                        public void onSuccess(HomeInfoModel result) {
                            if (refreshLayout == null) {
                                return;
                            }
                            if (requestPage == 1) {
                                mAdapter.setNewData(result.getData());
                            } else {
                                mAdapter.addData(result.getData());
                            }
                            refreshLayout.finishRefresh();
                            if (result.getData().size() == 0) {
                                page--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                            mAdapter.setEmptyView(emptyView);
                        }

                        @Override
                        public void onFailure(HttpError httpError) {
                            if (requestPage > 1 && page == requestPage) {
                                page--;
                            }
                            if (refreshLayout == null) {
                                return;
                            }
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void reBackToActivity(EventResult result) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets recommendList and refreshLayout back to null, which the request callbacks check
        // before touching the UI.
        unbinder.unbind();
    }

    //加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increment first so initData requests the next page; the callbacks roll it back on
        // failure or an empty result.
        page++;
        initData();
        // The indicator is closed by the request's callbacks when it returns.
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        page = 1;
        initData();
    }
}
