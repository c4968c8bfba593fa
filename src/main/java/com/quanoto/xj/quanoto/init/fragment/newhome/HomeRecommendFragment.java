/*
 * Shows a two-column staggered feed of mixed recommended items fetched page by page, optionally
 * filtered by topic and ordering, with pull-to-refresh and automatic load-more. The constructor
 * stores the filters, and onCreateView shows a loading indicator, builds the list and requests
 * page 1. onRefresh resets the page to 1 and onLoadMore advances it, and initData replaces the
 * list on page 1 and appends on later pages. The page counter steps back when a later page returns
 * empty or fails. A tap opens a screen chosen by the item's category: a video player, a house
 * case, a web page or a class named in the item's content for ads, or an article, image or post
 * view.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeRecommendFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private RecommendListAdapter mAdapter;
    private TextView empty_tv;
    /**
     * Seeds the adapter only, and later pages go straight into the adapter's own data.
     */
    private List<HomeInfoModel.DataBean> infoList=new ArrayList<>();
    private View emptyView;
    /**
     * The three filter fields default to empty strings, and initData sends them as they are, even
     * when empty.
     */
    private String order_by="";
    private String is_recommend="";
    private String topic_id="";
    private int page=1;

    public HomeRecommendFragment(){}

    /**
     * The filters are kept only in fields, so a fragment the system re-creates through the
     * no-argument constructor gets empty filters.
     */
    @SuppressLint("ValidFragment")
    public HomeRecommendFragment(String is_recommend,String topic_id ,String order_by) {
        this.is_recommend=is_recommend;
        this.order_by=order_by;
        this.topic_id=topic_id;
        Log.e("is_recommend","is_recommend "+this.is_recommend);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_recommend, container, false);
        unbinder = ButterKnife.bind(this, view);
        showLoading();
        initView();
        initData();
        return view;
    }

    private void initView() {
        page=1;
        recommendList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Gives two vertical columns whose items keep their own heights. Because it is set last,
        // this manager is the one in effect.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recommendList.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        mAdapter = new RecommendListAdapter(getContext(), infoList);
        recommendList.setAdapter(mAdapter);
        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        // The empty-view text is replaced only when an ordering was given, and otherwise the
        // layout's own text stays.
        if (!TextUtils.isEmpty(order_by)){
            empty_tv.setText("当前话题暂无参与的资讯");
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A video opens the player with the raw id, while a house case passes its id as a
                // string under "id".
                if (mAdapter.getData().get(position).getCategory().equals("video")){
                    startActivity(new Intent(getContext(), ActivityTikTok.class).putExtra("id",mAdapter.getData().get(position).getId()));
                }else if (mAdapter.getData().get(position).getCategory().equals("house")){
                    startActivity(new Intent(getContext(), HouseCaseDetailActivity.class).putExtra("id", "" + mAdapter.getData().get(position).getId()));
                } else if (mAdapter.getData().get(position).getCategory().equals("ad")){
                    // Ad content that contains "http" is treated as a URL and opened in the web
                    // screen with the item's title.
                    if(mAdapter.getItem(position).getContent().contains("http")){
                        Intent intent=new Intent(getContext(), AllwebActivity.class);
                        intent.putExtra("url",mAdapter.getItem(position).getContent());
                        intent.putExtra("title",mAdapter.getItem(position).getTitle());
                        startActivity(intent);
                    }else{
                        // Any other ad content is parsed as JSON: "pack" names the activity class,
                        // loaded by name, and an optional "extra" object of string pairs is copied
                        // into the intent extras.
                        try {
                            JSONObject jobj = JSON.parseObject(mAdapter.getItem(position).getContent());
                            String pack = jobj.getString("pack");
                            Intent intent1 = new Intent(getContext(), Class.forName(pack));
                            if(!StringUtil.isEmpty(jobj.getString("extra"))){
                                HashMap<String, String> map = (HashMap<String, String>) JSONObject.parseObject(jobj.getString("extra"),
                                        new TypeReference<Map<String, String>>() {
                                        });
                                // Each key and value of "extra" becomes an intent extra with the
                                // same name, so the target screen reads them as strings.
                                if (map.size() > 0) {
                                    Set<String> keySet = map.keySet();
                                    Iterator<String> keyLt = keySet.iterator();
                                    while (keyLt.hasNext()) {
                                        String key = keyLt.next();
                                        String value = map.get(key);
                                        intent1.putExtra(key, value);
                                    }
                                }
                            }
                            startActivity(intent1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    // Article, image and post items share one intent that carries the id as a
                    // string under "Id" and the list position under "dataIndex".
                    Intent intent = new Intent();
                    if(mAdapter.getItem(position).getCategory().equals("article")){
                        intent.setClass(getContext(), ArticleInformationActivity.class);
                    }else if(mAdapter.getItem(position).getCategory().equals("image")){
                        intent.setClass(getContext(), PictureInformationActivity.class);
                    }else if(mAdapter.getItem(position).getCategory().equals("posts")){
                        intent.setClass(getContext(), OwnerHomeDetailActivity.class);
                    }else {
                        // An unknown category returns here, before any extras are added or a
                        // screen is started.
                        return;
                    }
                    intent.putExtra("Id", ""+mAdapter.getItem(position).getId());
                    intent.putExtra("dataIndex",position);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        // Sends the page number and both filters, runs the call on the io scheduler, delivers the
        // result on the main thread, and ties the subscription to the lifecycle of the host
        // context.
        HttpApi.getInstance(getContext(),"https://api.homeapp.example/").init().home_info_recommend(page,topic_id,order_by)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getContext()).bindOnDestroy())
                .subscribe(new HttpCallback<HomeInfoModel>() {
                    @Override
                    public void onSuccess(HomeInfoModel model) {
                        // Dismissed on success and on failure, so the indicator shown in
                        // onCreateView is always closed.
                        dismissLoading();
                        // Page 1 replaces the feed and later pages append. For example, after a
                        // refresh the first response clears the old items.
                        if (page==1){
                            mAdapter.setNewData(model.getData());
                        }else {
                            mAdapter.addData(model.getData());
                        }
                        refreshLayout.finishRefresh();

                        // An empty page ends paging. For example, if page 4 is empty, page becomes
                        // 3 and the no-more-data footer stops further automatic loads.
                        if (model.getData().size()==0){
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                        // Set after each success, and the adapter shows it only when the feed
                        // holds no items.
                        mAdapter.setEmptyView(emptyView);


                    }

                    @Override
                    public void onFailure(HttpError e) {
                        dismissLoading();
                        // Only later pages are rolled back, so the next load-more retries the page
                        // that failed.
                        if (page>1){
                            page--;
                        }
                        // Passing false marks whichever of refresh or load-more was running as
                        // failed.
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
        // Clears the bound view fields after the view is destroyed, using the unbinder saved in
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // A logout event reloads the first page with the same filters.
        if("login_out".equals(result.getTag())){
            page=1;
            initData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before the request, and initData rolls it back if that page is empty
        // or fails.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always starts over from the first page, and its result replaces the feed.
        page=1;
        initData();
    }
}
