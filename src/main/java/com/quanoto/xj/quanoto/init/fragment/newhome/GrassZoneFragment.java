/*
 * Shows a paged two-column staggered feed of home items loaded from home_info, with
 * pull-to-refresh, load-more and an optional banner image above it. onCreateView binds the views,
 * shows loading, builds the list in initView and requests the first page in initData. Refresh,
 * load-more and a "login_out" event each set the shared page counter and call initData again. The
 * response replaces or extends the adapter's data, and an item tap opens a screen chosen by the
 * item's category.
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
import com.quanoto.xj.quanoto.data.UnReadMessageModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.OwnerHomeDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.ArticleInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.PictureInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 Describe：草屋区Fragment
 */
public class GrassZoneFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the three bound views
     * below are usable only between those calls.
     */
    Unbinder unbinder;
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.grass_ad)
    ReSizeImageView grassAd;
    private RecommendListAdapter mAdapter;
    /**
     * Backing list handed to the adapter at construction; later responses reach it through
     * setNewData and addData.
     */
    private List<HomeInfoModel.DataBean> infoList = new ArrayList<>();
    /**
     * order_by and topic_id are sent with every request, and they stay empty strings unless the
     * three-argument constructor sets them.
     */
    private String order_by = "";
    private String is_recommend = "";
    private String topic_id = "";
    /**
     * The 1-based page sent to home_info. onLoadMore raises it, and refresh or login_out sets it
     * back to 1. An empty or failed load lowers it again, so if page 3 fails, page returns to 2
     * and the next load-more asks for 3 again.
     */
    private int page = 1;
    private TextView empty_tv;
    /**
     * Only the one-argument constructor sets this; while it is null the banner view stays hidden.
     */
    private UnReadMessageModel.DataBean.BannerInfoBean banner_info;

    private View emptyView;

    public GrassZoneFragment() {
    }

    public GrassZoneFragment(UnReadMessageModel.DataBean.BannerInfoBean image) {
        this.banner_info = image;
    }

    @SuppressLint("ValidFragment")
    public GrassZoneFragment(String recommend, String topic_id, String order_by) {
        this.is_recommend = recommend;
        this.order_by = order_by;
        this.topic_id = topic_id;
        Log.e("is_recommend", "is_recommend " + is_recommend);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.grass_zone_recommend, container, false);
        // Binding must come before initView, which uses the bound views. initView must come before
        // initData, whose callback uses mAdapter and emptyView.
        unbinder = ButterKnife.bind(this, view);
        showLoading();
        initView();
        initData();

        return view;
    }

    private void initView() {
        // Hidden by default, so the banner takes no space when there is no banner data.
        grassAd.setVisibility(View.GONE);
        if (banner_info != null) {
            grassAd.setVisibility(View.VISIBLE);
            ImageLoad.getInstance().glide_load(getContext(), banner_info.getImg(), grassAd);
            grassAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(getContext(), AllwebActivity.class);
                    in.putExtra("url", banner_info.getUrl());
                    in.putExtra("title", banner_info.getName());
                    // The page opens only when the banner URL contains "http"; otherwise the tap
                    // does nothing.
                    if (banner_info.getUrl().contains("http")) {
                        startActivity(in);
                    }
                }
            });
        }
        page = 1;

        recommendList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        StaggeredGridLayoutManager gridlayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // This replaces the GridLayoutManager set just above, so the list is a vertical staggered
        // grid with two columns.
        recommendList.setLayoutManager(gridlayoutManager);

        recommendList.setNestedScrollingEnabled(false);
        // This fragment receives both the refresh and the load-more callbacks, and each of them
        // ends in initData.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        mAdapter = new RecommendListAdapter(getContext(), infoList);
        recommendList.setAdapter(mAdapter);
        // Inflated once here but attached to the adapter only after a response arrives, so the
        // empty message does not show during the first load.
        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        // A non-empty order_by replaces the layout's default empty text with a topic-specific
        // message.
        if (!TextUtils.isEmpty(order_by)){
            empty_tv.setText("当前话题暂无参与的资讯");
        }
        // Taps are routed by category. "video" opens ActivityTikTok with the raw id, and "house"
        // opens the case detail with the id as a string. "ad" opens a web page or a screen named
        // in JSON. "article", "image" and "posts" open their detail screens, and any other
        // category is ignored.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mAdapter.getData().get(position).getCategory().equals("video")) {
                    startActivity(new Intent(getContext(), ActivityTikTok.class).putExtra("id", mAdapter.getData().get(position).getId()));
                } else if (mAdapter.getData().get(position).getCategory().equals("house")) {
                    startActivity(new Intent(getContext(), HouseCaseDetailActivity.class).putExtra("id", "" + mAdapter.getData().get(position).getId()));
                }else if (mAdapter.getData().get(position).getCategory().equals("ad")) {
                    // Ad content containing "http" is treated as a URL; anything else goes to the
                    // JSON branch.
                    if (mAdapter.getItem(position).getContent().contains("http")){
                        Intent in = new Intent(getContext(), AllwebActivity.class);
                        in.putExtra("url", mAdapter.getItem(position).getContent());
                        in.putExtra("title", mAdapter.getItem(position).getTitle());
                        startActivity(in);
                    } else {
                        // Non-URL ad content is JSON naming the activity class to open and its string extras
                        try {
                            JSONObject obj = JSON.parseObject(mAdapter.getItem(position).getContent());
                            String pac = obj.getString("pack");
                            // The service-entry screen needs a saved user. With no user, a login
                            // prompt appears; a member type other than 1 shows a toast; only type
                            // 1 continues.
                            if (pac.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")) {
                                UserModel user_inf = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
                                if (user_inf == null) {
                                    new NocheckView(getContext()).initLogin();
                                    return;
                                } else if(user_inf.getData().getMember().getType() != 1){
                                    ToastandLog.uiToast(getActivity(), "您已经是服务者");
                                    return;
                                }
                            }

                            Intent in = new Intent(getContext(), Class.forName(pac));
                            // Each entry of the "extra" object becomes a string extra, so
                            // {"a":"1"} turns into putExtra("a","1").
                            HashMap<String, String> map = (HashMap<String, String>) JSONObject.parseObject(obj.getString("extra"), new TypeReference<Map<String, String>>() {});
                            if (map.size()>0){
                                Set<String> keys = map.keySet();
                                for (String key:keys){
                                    in.putExtra(key, map.get(key));
                                }
                            }
                            startActivity(in);
                        } catch (Exception e){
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
                    } else {
                        return;
                    }
                    // These three screens receive the id under "Id" as a string, plus the tapped
                    // position as "dataIndex".
                    intent.putExtra("Id", "" + mAdapter.getItem(position).getId());
                    intent.putExtra("dataIndex", position);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        // The request runs on the IO scheduler and the callback runs on the main thread.
        // RxLifecycle drops the subscription when the context is destroyed.
        HttpApi.getInstance(getContext(), "https://api.example/").init().
                home_info(page, topic_id, order_by).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxLifecycle.with(getContext()).<HomeInfoModel>bindOnDestroy()).
                subscribe(new HttpCallback<HomeInfoModel>() {
                    @Override
                    public void onSuccess(HomeInfoModel model) {
                        dismissLoading();
                        // Page 1 replaces all items, which covers the first load, refresh and
                        // login_out; later pages append.
                        if (page == 1) {
                            mAdapter.setNewData(model.getData());
                        } else {
                            mAdapter.addData(model.getData());
                        }
                        // finishRefresh is called on every success, including load-more responses.
                        refreshLayout.finishRefresh();
                        // An empty page moves the counter back and stops further load-more. On
                        // page 1 this leaves page at 0, so a later load-more requests page 1
                        // again.
                        if (model.getData().size() == 0) {
                            page -= 1;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        mAdapter.setEmptyView(emptyView);
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        dismissLoading();
                        // The counter moves back only for a failed later page; a failed first page
                        // keeps page at 1.
                        if (page > 1) {
                            page -= 1;
                        }
                        // Both indicators are finished as failed, because the callback does not
                        // know whether a refresh or a load-more started it.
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
        // After this the bound view fields are null, so callbacks arriving later must not touch
        // them.
        unbinder.unbind();
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // Any other tag is ignored; after logout the feed reloads from the first page.
        if ("login_out".equals(result.getTag())) {
            page = 1;
            initData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page += 1;
        initData();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }
}
