/*
 * Lists the user's collected articles in a two-column staggered grid with pull-to-refresh and
 * paged load-more, and opens a screen chosen by each item's category. onRefresh and onLoadMore set
 * the page field and call initData. initData fetches 14 items per page on an I/O thread, then
 * replaces or appends the adapter data on the main thread. It steps the page back when a page
 * comes back empty or fails. After each successful response it posts the server's total on the
 * event bus under tag collect_topic_number, which the host activity uses for its tab title.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.content.Intent;
import android.os.Bundle;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.HomeInfoModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.OwnerHomeDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.ArticleInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.PictureInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicCollectFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    private View emptyView;
    private TextView empty_tv;
    private TopicCollectListAdapter mAdapter;
    private List<HomeInfoModel.DataBean> infoList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; onLoadMore raises it before fetching, and initData's
     * callbacks may lower it again.
     */
    private int page = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collected_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        page = 1;
        recommendList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.
                VERTICAL);
        recommendList.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        mAdapter = new TopicCollectListAdapter(getContext(), infoList);
        recommendList.setAdapter(mAdapter);
        // Inflated without a parent, which drops the layout root's own size, so MATCH_PARENT
        // params are set by hand to make the empty view fill the list.
        emptyView = getLayoutInflater().inflate(R.layout.view_comment_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = (TextView) emptyView.getRootView().findViewById(R.id.empty_tv);
        empty_tv.setText("您还没有收藏任何资讯");

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch on category. Video passes the id unchanged, and house and posts pass it
                // as a string under keys that differ in case. An ad opens a web page or a named
                // class, and other categories go to the article or picture screen.
                if (mAdapter.getData().get(position).getCategory().equals("video")) {
                    startActivity(new Intent(getContext(),
                            ActivityTikTok.class).putExtra("id", mAdapter.getData().get(position).getId
                            ()));
                    //跳转
                } else if (mAdapter.getData().get(position).getCategory().equals("house")) {
                    startActivity(new Intent(getContext(),
                            HouseCaseDetailActivity.class).putExtra("id", "" + mAdapter.getData().get(position).getId()));
                    //跳转
                } else if (mAdapter.getData().get(position).getCategory().equals("posts")) {
                    startActivity(new Intent(getContext(),
                            OwnerHomeDetailActivity.class).putExtra("Id", "" + mAdapter.getData().get(position).getId()));
                    //跳转
                } else if (mAdapter.getData().get(position).getCategory().equals("ad")) {
                    //跳转
                    if (mAdapter.getItem(position).getContent().contains("http")) {
                        Intent intent = new Intent(getContext(), AllwebActivity.class);
                        intent.putExtra("url", mAdapter.getItem(position).getContent());
                        intent.putExtra("title", mAdapter.getItem(position).getTitle());
                        startActivity(intent);
                    } else {
                        try {

                            String content = mAdapter.getItem(position).getContent();
                            // For example, content whose pack is a.b.Screen and whose extra holds
                            // the map k to v opens that class with the string extra k=v; extra may
                            // be absent or empty.
                            JSONObject object = JSON.parseObject(content);
                            String pack = object.getString("pack");
                            Intent intent = new Intent(getContext(), Class.forName(pack));
                            if (!StringUtil.isEmpty(object.getString("extra"))) {
                                String extra = object.getString("extra");
                                HashMap<String, String> map = (HashMap<String, String>) JSONObject.parseObject(extra, new TypeReference<Map<String, String>>() {
                                });//把JSON数据转换成map
                                if (map.size() > 0) {
                                    for (String key : map.keySet()) {
                                        intent.putExtra(key,
                                                map.get(key));
                                    }
                                }

                            }
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                } else {
                    Intent intent = new Intent();
                    if (mAdapter.getItem(position).getCategory().equals("article")) {
                        intent.setClass(getContext(), ArticleInformationActivity.class);
                    } else if (mAdapter.getItem(position).getCategory().equals("image")) {
                        intent.setClass(getContext(), PictureInformationActivity.class);
                    } else if (mAdapter.getItem(position).getCategory().equals("posts")) {
                        intent.setClass(getContext(), OwnerHomeDetailActivity.class);
                    }
                    // The id is sent as a string under Id, together with the tapped position as
                    // dataIndex.
                    intent.putExtra("Id", "" + mAdapter.getItem(position).getId());
                    intent.putExtra("dataIndex", position);
                    getContext().startActivity(intent);
                }

            }
        });

    }

    private void initData() {
        // Both callbacks dismiss the loading indicator.
        showLoading();

        // Captured so each callback knows which page it answers, even if page changes while the
        // request is running.
        final int requestPage = page;
        // Asks for 14 items per page; the request runs on an I/O thread and the callbacks run on
        // the main thread. The subscription ends when the host activity is destroyed.
        HttpApi.getInstance(getContext(), "https://api.shop-service.example/").init().info_collected_topic(requestPage, 14)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new HttpCallback<HomeInfoModel>() {
                    @Override
                    public void onSuccess(HomeInfoModel data) {
                        // Page 1 replaces the list, so a refresh drops earlier pages; later pages
                        // are appended.
                        if (requestPage == 1) {
                            mAdapter.setNewData(data.getData());
                        } else {
                            mAdapter.addData(data.getData());
                        }
                        // An empty page undoes the increment from onLoadMore: page 3 returning
                        // nothing sets page back to 2, and the footer reports no more data.
                        if (data.getData().size() == 0) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Set only after a response, so the empty message does not appear while
                        // the first load is pending.
                        mAdapter.setEmptyView(emptyView);
                        dismissLoading();
                        EventResult mEventReslut = new EventResult("资讯");
                        mEventReslut.setTag("collect_topic_number");
                        // A total of 0 is sent as -1; the activity shows the bare tab title for
                        // any value at or below 0.
                        mEventReslut.setResult(data.getMeta().getTotal() > 0 ? data.getMeta().getTotal() : -1);
                        EventbusCtrUtils.getInstance().seed_event(mEventReslut);
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // Rolls back only a failed later page, and only if no newer load has moved
                        // page since; a failed page 1 leaves page at 1.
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
        // Releases the bound views when the view is destroyed, since the fragment instance can
        // outlive them.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
        // Ends the refresh animation immediately, not when the response arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {

    }
}
