/*
 * Shows a paged list of follow notifications, one page per request. onCreate builds the list in
 * initView and then fetches page 1. Refresh resets the page to 1 and load-more increments it; both
 * go through initData, which replaces the rows on page 1 and appends them otherwise. There are no
 * row click handlers, so the list is display only.
 */
package com.quanoto.xj.quanoto.init.messagemodule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.MessageAttentionModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageFocusActivity extends BaseActivity implements OnRefreshLoadMoreListener {


  @BindView(R.id.focus_list)
  RecyclerView focusList;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;

  private MessageFocusAdapter mAdapter;
  /**
   * Reassigned to each successful response's page, so it holds only the latest page and not every
   * row shown.
   */
  private List<MessageAttentionModel.DataBean> models=new ArrayList<>();
  /**
   * 1-based page number: onRefresh sets it to 1, onLoadMore increments it, and initData steps it
   * back on an empty page or a failed load-more.
   */
  private int page=1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_message_focus);
    ButterKnife.bind(this);
    initView();
    initData();
  }

  private void initData() {

    HttpApi.getInstance(this,"https://api.example/").init().message_attention_url(page).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.with(this).bindOnDestroy())
        .subscribe(new HttpCallback<MessageAttentionModel>() {
          @Override
          public void onSuccess(MessageAttentionModel data) {
            models=data.getData();
            if (page==1){
              mAdapter.setNewData(models);
            }else {
              mAdapter.addData(models);
            }
            // One callback serves both gestures, so it finishes both refresh and load-more without
            // checking which one started the load.
            refreshLayout.finishRefresh();
            // An empty page steps the counter back and closes load-more. For example, an empty
            // page 4 leaves page at 3, so the next load-more asks for 4 again.
            if (data.getData().size()==0){
              page--;
              refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
              refreshLayout.finishLoadMore();
            }

            mAdapter.setEmptyView(R.layout.view_message_comment_empty,focusList);

            dismissLoading();
          }
          @Override
          public void onFailure(HttpError error) {
            // Only load-more increments are undone, so a retry asks for the same page. Passing
            // false marks both gestures as failed.
            if (page>1){
              page--;
            }
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            dismissLoading();
          }
        });
  }

  private void initView() {
    refreshLayout.setOnRefreshLoadMoreListener(this);
    focusList.setLayoutManager(new LinearLayoutManager(instance, RecyclerView.VERTICAL, false));

    mAdapter=new MessageFocusAdapter(instance,models);
    focusList.setAdapter(mAdapter);
  }
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    page++;
    initData();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    page=1;
    initData();
  }
}
