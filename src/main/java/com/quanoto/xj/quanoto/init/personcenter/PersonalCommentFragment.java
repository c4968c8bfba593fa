/*
 * Shows one member's comments as a paged list inside a pull-to-refresh layout, and reports the
 * total count to other screens. onCreateView binds the views, wires the refresh layout and
 * adapter, then loads the first page. onRefresh resets the page counter to 1 and onLoadMore
 * increments it; both then call initData again. initData replaces the adapter's rows for page 1
 * and appends them for later pages. The shared page counter is rolled back when a page comes back
 * empty or when a later page fails. Each successful load posts an EventResult tagged
 * personal_comment_number through EventbusCtrUtils.
 */
package com.quanoto.xj.quanoto.init.personcenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.PersonalCommentModel;
import com.quanoto.xj.quanoto.data.PictureInformModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.OwnerHomeDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.ArticleInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.PictureInformationActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The constructor that takes a member id triggers the ValidFragment lint check, and this
 * annotation silences it.
 */
@SuppressLint("ValidFragment")
public class PersonalCommentFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list given to the adapter when it is built. onSuccess reassigns this field to each
     * response's list, so the field holds only the latest page, not every row shown.
     */
    private List<PersonalCommentModel.DataBean> concernModels = new ArrayList<>();
    private PersonalCommentAdapter articleAdapter;
    /**
     * page is the 1-based page number sent with the next request. memberId is the member whose
     * comments are fetched, and it stays 0 when the no-argument constructor is used.
     */
    private int page=1,memberId;
    @BindView(R.id.comment_list)
    RecyclerView commentList;

    Unbinder unbinder;

    public PersonalCommentFragment(){
    }

    @SuppressLint("ValidFragment")
    public PersonalCommentFragment(int memberId){
        this.memberId=memberId;
    }


    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View views = layoutInflater.inflate(R.layout.fragment_personal_comment, viewGroup, false);
        // Binding has to come before initView, which dereferences refreshLayout and commentList.
        // The returned Unbinder is released in onDestroyView.
        unbinder= ButterKnife.bind(this,views);
        initView();
        initData();

        return views;
    }

    private void initView() {
        // This fragment handles both pull-to-refresh and load-more. Auto load-more calls
        // onLoadMore when the list is scrolled near its end.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        commentList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        articleAdapter = new PersonalCommentAdapter(getContext(),concernModels);
        commentList.setAdapter(articleAdapter);
    }

    private void initData() {
        // Requests page `page` of memberId's comments on the IO scheduler and handles the reply on
        // the main thread. The subscription ends when the host activity is destroyed.
        HttpApi.getInstance(getContext(),"https://api.shop.example/").init()
                .member_comment_url(memberId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new HttpCallback<PersonalCommentModel>() {
                    @Override
                    public void onSuccess(PersonalCommentModel datas) {
                        Log.e("models", "models "+datas.getData().size());
                        concernModels=datas.getData();
                        // Page 1, as after a pull-to-refresh, clears and replaces the shown rows.
                        // Later pages are appended below them.
                        if (page==1){
                            articleAdapter.getData().clear();
                            articleAdapter.setNewData(concernModels);
                        }else {
                            articleAdapter.addData(concernModels);
                        }
                        refreshLayout.finishRefresh();
                        // An empty page steps the counter back. For example, an empty page 3
                        // leaves page at 2, so the next load-more asks for 3 again. An empty first
                        // page leaves page at 0, so the next load-more requests page 1, which
                        // replaces the list.
                        if (datas.getData().size()==0) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();

                        }

                        // The empty layout is set after every successful load, so it appears
                        // whenever the adapter ends up with no rows.
                        articleAdapter.setEmptyView(R.layout.view_comment_empty,commentList);
                        EventResult result=new EventResult("评论");
                        result.setTag("personal_comment_number");
                        // Sends the server's total as the count, or -1 when that total is 0 or
                        // less.
                        result.setResult(datas.getMeta().getTotal()>0?datas.getMeta().getTotal():-1);
                        EventbusCtrUtils.getInstance().seed_event(result);

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Undoes the increment made by onLoadMore. A failed first page keeps page
                        // at 1.
                        if (page>1) {
                            page--;
                        }
                        // Both finish calls get false because the failed request may have come
                        // from either a refresh or a load-more.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }

                });
    }



    /**
     * 点击跳转
     */
    private void moveTo(PersonalCommentModel.DataBean models,int position){
        // Saves the current MainActivity.closePage into beforePage before marking info.show as
        // current.
        MainActivity.beforePage=MainActivity.closePage;
        MainActivity.closePage="info.show";

        // Fetches the full details of the commented item by its id, then opens a screen picked by
        // the item's category.
        HttpApi.getInstance(getContext(), "https://api.shop.example/").init()
                .picture_info_url(models.getInfo().getId()+"")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getContext()).bindOnDestroy()).subscribe(
                new BaseObserver<PictureInformModel>(getContext()) {
                    @Override
                    public void onNext_(PictureInformModel datum) {
                        Intent intent=new Intent();
                        // article, image and posts each pick a target activity. Only posts also
                        // passes the detail id, as a String extra named Id.
                        if (models.getInfo().getCategory().equals("article")){
                            intent.setClass(PersonalCommentFragment.this.getContext(), ArticleInformationActivity.class);
                        }else if (models.getInfo().getCategory().equals("image")){
                            intent.setClass(PersonalCommentFragment.this.getContext(), PictureInformationActivity.class);
                        }else if (models.getInfo().getCategory().equals("ad")){

                        }else if (models.getInfo().getCategory().equals("posts")){
                            intent.setClass(PersonalCommentFragment.this.getContext(), OwnerHomeDetailActivity.class);
                            intent.putExtra("Id",datum.getData().getId()+"");
                        }

                        // Every intent carries the fetched model, the clicked position, and a type
                        // key made of "topic" plus the detail id, so id 42 gives topic42.
                        intent.putExtra("data",datum);
                        intent.putExtra("dataIndex",position);
                        intent.putExtra("type", "topic"+datum.getData().getId());

                        PersonalCommentFragment.this.getContext().startActivity(intent);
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
    public void reBackToActivity(EventResult data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references bound in onCreateView. A second unbind on the same binding
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before loading. onSuccess or onFailure steps it back if that page
        // is empty or fails.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes onSuccess replace the list instead of appending to it.
        page=1;
        initData();
    }


}
