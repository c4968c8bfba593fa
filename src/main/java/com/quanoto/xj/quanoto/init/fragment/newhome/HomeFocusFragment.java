/*
 * Builds the focus home tab: an optional banner image, a horizontal strip of accounts from
 * talent_url and a paged vertical feed from concern_url. onCreateView binds the views, initView
 * sets up both lists and their tap routing, and then initData loads the feed and initTalent loads
 * the strip. The feed uses the shared page counter: refresh and the logout event reset it to 1 so
 * the list is replaced, load-more raises it so results are appended, and empty or failed responses
 * lower it again. The change button reloads only the strip, which has no paging.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ConcernModel;
import com.quanoto.xj.quanoto.data.FocusDarenModel;
import com.quanoto.xj.quanoto.data.UnReadMessageModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.OwnerHomeDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.ArticleInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.PictureInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFocusFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.focus_ad)
    ReSizeImageView focusAd;
    @BindView(R.id.talent_list)
    RecyclerView talentList;
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.change_focus_btn)
    TextView changeFocusBtn;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private FocusAdapter mAdapter;
    private List<FocusDarenModel.DataBean> models = new ArrayList<>();
    private RecommendArticleAdapter articleAdapter;
    private List<ConcernModel.DataBean> concernModels = new ArrayList<>();
    private int page = 1;
    /**
     * Set only by the one-argument constructor; while it is null the banner stays hidden.
     */
    private UnReadMessageModel.DataBean.BannerConcernBean bannerConcernBean;
    public HomeFocusFragment() {
    }

    @SuppressLint("ValidFragment")
    public HomeFocusFragment(UnReadMessageModel.DataBean.BannerConcernBean bannerConcernBean) {
        this.bannerConcernBean = bannerConcernBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_focus, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initTalent();
        return view;
    }

    private void initView() {
        // The banner starts out hidden and becomes visible only when a banner bean was supplied.
        focusAd.setVisibility(View.GONE);
        if (bannerConcernBean!=null){
            focusAd.setVisibility(View.VISIBLE);
            ImageLoad.getInstance().glide_load(getContext(),bannerConcernBean.getImg(),focusAd);
            focusAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(), AllwebActivity.class);
                    intent.putExtra("url",bannerConcernBean.getUrl());
                    intent.putExtra("title",bannerConcernBean.getName());
                    // The intent is always built, but it is started only when the banner URL
                    // contains "http"; otherwise a tap does nothing.
                    if (bannerConcernBean.getUrl().contains("http")){
                        startActivity(intent);
                    }
                }
            });
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        talentList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mAdapter = new FocusAdapter(getContext(), models);
        talentList.setAdapter(mAdapter);
        // Both lists opt out of nested scrolling, so their scroll gestures are not passed to
        // nested-scrolling parents.
        recommendList.setNestedScrollingEnabled(false);
        talentList.setNestedScrollingEnabled(false);
        recommendList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        articleAdapter = new RecommendArticleAdapter(getContext(), concernModels);
        recommendList.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The same category routing as the article tab minus the "ad" case: "video" and
                // "house" open their screens by id, the three content categories share one intent
                // carrying "Id" and "dataIndex", and unknown categories are ignored.
                if (articleAdapter.getData().get(i).getCategory().equals("video")){
                    startActivity(new Intent(getContext(), ActivityTikTok.class).putExtra("id",articleAdapter.getData().get(i).getId()));
                }else if (articleAdapter.getData().get(i).getCategory().equals("house")){
                    startActivity(new Intent(getContext(), HouseCaseDetailActivity.class).putExtra("id",""+articleAdapter.getData().get(i).getId()));
                }else {
                    Intent intent = new Intent();
                    if (articleAdapter.getItem(i).getCategory().equals("article")){
                        intent.setClass(getContext(), ArticleInformationActivity.class);
                    }else if (articleAdapter.getItem(i).getCategory().equals("image")){
                        intent.setClass(getContext(), PictureInformationActivity.class);
                    }else if (articleAdapter.getItem(i).getCategory().equals("posts")){
                        intent.setClass(getContext(), OwnerHomeDetailActivity.class);
                    }else {
                        return;
                    }
                    intent.putExtra("Id", ""+articleAdapter.getItem(i).getId());
                    intent.putExtra("dataIndex", i);
                    getContext().startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A type of 1 opens the personal page with the raw id as "memberId"; every other
                // type opens the service detail screen with the id as a String and an empty first
                // argument.
                if (mAdapter.getData().get(i).getType()==1){
                    startActivity(new Intent(getContext(), PersonalPageActivity.class).putExtra("memberId",mAdapter.getData().get(i).getId()));
                }else {
                    startActivity(ServiceDetailActivity.getIntent(getContext(),"",String.valueOf(mAdapter.getData().get(i).getId())));
                }
            }
        });
    }

    private void initData() {
        HttpApi.getInstance(getContext(), "https://api.homeapp.example/").init()
                .concern_url(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).<ConcernModel>bindOnDestroy())
                .subscribe(new HttpCallback<ConcernModel>(){

                    @Override
                    public void onSuccess(ConcernModel model) {
                        // The field is pointed at the response list, which then either replaces
                        // the adapter data (page 1) or is appended to it.
                        concernModels=model.getData();
                        if (page==1){
                            articleAdapter.setNewData(concernModels);
                        }else {
                            articleAdapter.addData(concernModels);
                        }
                        refreshLayout.finishRefresh();
                        // An empty page lowers the counter so the next load-more asks for the same
                        // page again, for example an empty page 3 leaves page at 2 and the
                        // following load-more requests 3 once more.
                        if (model.getData().size()==0){
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A failed load-more rolls the counter back, and page 1 is never lowered;
                        // both finish calls get false because either gesture may be pending.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @OnClick({R.id.change_focus_btn, R.id.focus_ad})
    public void onViewClicked(View view) {
        // Only the change button is handled here; it fetches a new set of accounts for the strip.
        switch (view.getId()) {
            case R.id.change_focus_btn:
                initTalent();

                break;
        }
    }

    /**
     * Fetches one unpaged set of accounts and replaces the strip's data on success; on failure
     * nothing changes, so the previous set stays visible.
     */
    private void initTalent() {
        HttpApi.getInstance(getContext(), "https://api.homeapp.example/").init()
                .talent_url()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).<FocusDarenModel>bindOnDestroy())
                .subscribe(new HttpCallback<FocusDarenModel>(){

                    @Override
                    public void onSuccess(FocusDarenModel model) {
                        models=model.getData();
                        mAdapter.setNewData(models);
                        // Scrolling back to the first item makes the new set start at its
                        // beginning instead of the old scroll offset.
                        talentList.scrollToPosition(0);
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // A logout event reloads the feed from page 1; the account strip is not reloaded.
        if ("login_out".equals(result.getTag())){
            page=1;
            initData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the counter before requesting; the response handlers lower it again if nothing
        // arrives.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh resets to page 1, so the response replaces the feed rather than being
        // appended.
        page=1;
        initData();
    }
}
