/*
 * Shows a member's published posts in a two-column staggered grid with pull-to-refresh and
 * load-more. Tapping an item opens a detail screen chosen by the item's category. onCreateView
 * binds the views, builds the adapter and empty view in initView, then loads the first page.
 * onRefresh and onLoadMore change the shared page counter and call initData again. initData
 * replaces items for page 1 and appends later pages, and rolls page back when a page is empty or a
 * later page fails. Each successful load posts an EventResult tagged personal_dynamic_number that
 * carries the total count.
 */
package com.quanoto.xj.quanoto.init.personcenter;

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
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.OwnerHomeDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.ArticleInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.PictureInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("ValidFragment")
public class PersonalDynamicFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    Unbinder unbinder;

    /**
     * Initial backing list given to the adapter. Later loads go through setNewData and addData
     * instead of this field.
     */
    private List<HomeInfoModel.DataBean> infoList = new ArrayList<>();
    private PersonalDynamicListAdapter mAdapter;
    /**
     * Inflated once in initView and reused as the adapter's empty view after every load.
     */
    private View emptyView;
    private TextView empty_tv;

    /**
     * page is the 1-based page for the next request, and is reset in initView as well as in
     * onRefresh. memberId is the member whose posts load, and it is 0 with the no-argument
     * constructor.
     */
    private int page=1,memberId;
    public PersonalDynamicFragment(){
    }

    @SuppressLint("ValidFragment")
    public PersonalDynamicFragment(int memberId){
        this.memberId=memberId;
        // Logs the id that initData will send.
        Log.e("memberId", "memberId "+this.memberId);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View views = layoutInflater.inflate(R.layout.fragment_home_recommend, viewGroup, false);
        unbinder = ButterKnife.bind(this, views);
        initView();
        initData();

        return views;
    }

    private void initView() {
        // Because page resets here, a recreated view starts again from the first page, which
        // replaces the adapter's items.
        page=1;
        recommendList.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        // Replaces the grid manager set on the line before, giving two vertical columns whose
        // items may differ in height.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recommendList.setLayoutManager(manager);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        mAdapter = new PersonalDynamicListAdapter(getContext(),infoList);

        recommendList.setAdapter(mAdapter);
        // The view is inflated with no parent, so MATCH_PARENT params are set explicitly to fill
        // the list area.
        emptyView= getLayoutInflater().inflate(R.layout.view_comment_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv=emptyView.getRootView().findViewById(R.id.empty_tv);
        // Overrides the text of the empty layout, which is the same layout the comment list uses.
        empty_tv.setText("Ta还没有发布任何动态");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // video and house items open their own screens. video passes the id as an int
                // extra and house passes it as a String. Every other category uses the shared
                // intent below.
                if (mAdapter.getData().get(position).getCategory().equals("video")){
                    startActivity(new Intent(getContext(), ActivityTikTok.class)
                            .putExtra("id",mAdapter.getData().get(position).getId()));
                }else if (mAdapter.getData().get(position).getCategory().equals("house")){
                    startActivity(new Intent(getContext(), HouseCaseDetailActivity.class)
                            .putExtra("id",mAdapter.getData().get(position).getId()+""));
                }else {
                    Intent intent=new Intent();
                    // article, image and posts pick the target class. Each of them gets the id as
                    // a String extra named Id, plus the tapped position.
                    if (mAdapter.getItem(position).getCategory().equals("article")){
                        intent.setClass(getContext(), ArticleInformationActivity.class);
                    }else if (mAdapter.getItem(position).getCategory().equals("image")){
                        intent.setClass(getContext(), PictureInformationActivity.class);
                    }else if (mAdapter.getItem(position).getCategory().equals("posts")){
                        intent.setClass(getContext(), OwnerHomeDetailActivity.class);
                    }

                    intent.putExtra("Id",mAdapter.getItem(position).getId()+"");
                    intent.putExtra("dataIndex", position);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    private void initData() {

        Log.e("is_recommend", "initData "+memberId);

        // Loads page `page` of memberId's posts off the main thread and delivers the result on the
        // main thread. The subscription stops when the host activity is destroyed.
        HttpApi.getInstance(this.getContext(),"https://api.shop.example/").init()
                .member_info_url(memberId,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy()).subscribe(
                new HttpCallback<HomeInfoModel>() {
                    @Override
                    public void onSuccess(HomeInfoModel datas) {
                        Log.e("result", "HomeInfoModel  " + datas.getData().size());

                        // Page 1 replaces the grid's items, for example after a refresh or when
                        // the view is first created. Later pages are appended.
                        if (page==1){
                            mAdapter.setNewData(datas.getData());
                        }else {
                            mAdapter.addData(datas.getData());
                        }

                        refreshLayout.finishRefresh();
                        // An empty page steps the counter back. For example, an empty page 2
                        // leaves page at 1, so the next onLoadMore asks for page 2 again and the
                        // footer shows no more data.
                        if (datas.getData().size()==0) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }

                        // Reset after every load so the prepared emptyView shows whenever the
                        // adapter holds no posts.
                        mAdapter.setEmptyView(emptyView);
                        EventResult result=new EventResult("动态");
                        result.setTag("personal_dynamic_number");
                        // Uses the total from the response meta, or -1 when that total is not
                        // positive.
                        result.setResult(datas.getMeta().getTotal()>0?datas.getMeta().getTotal():-1);
                        EventbusCtrUtils.getInstance().seed_event(result);

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Undoes only the increment made by onLoadMore. A failed first page leaves
                        // page at 1.
                        if (page>1) {
                            page--;
                        }
                        // Both finish calls get false because either a refresh or a load-more may
                        // be waiting on this request.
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
    public void reBackToActivity(EventResult result) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page first. onSuccess and onFailure step it back when that page is
        // empty or fails.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes onSuccess replace the grid's items rather than append.
        page=1;
        initData();
    }



}
