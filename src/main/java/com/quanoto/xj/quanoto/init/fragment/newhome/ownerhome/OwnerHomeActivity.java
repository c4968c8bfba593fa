/*
 * Shows a paged list of owner home entries under an optional ad banner, with pull-to-refresh and
 * load-more handled by a SmartRefreshLayout. The field pageNum is the shared page cursor: onResume
 * and onRefresh reset it to 1, onLoadMore advances it, and the list callback steps it back when a
 * page comes back empty or fails. Every load goes through initData, which requests the list page
 * and the ad and sets the item click handler again. A response for page 1 replaces the adapter
 * data, later pages append to it, and the reported last page decides when load-more stops.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.OwnerHouseAdModel;
import com.quanoto.xj.quanoto.data.OwnersHomeListModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.adapter.OwnerHomeListAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.OwnerHouseListShareProgramDialog;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnerHomeActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.promote_list)
    RecyclerView promoteList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.focus_ad)
    ReSizeImageView focusAd;
    /**
     * One-based page index sent with the list request. The success callback reads it when the
     * response arrives, not when the request was sent.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Last page number from the most recent list response; it stays 1 until the first response.
     */
    private int totalPager = 1;
    private OwnerHomeListAdapter mAdapter;
    private List<OwnersHomeListModel.DataBean> concernModels = new ArrayList<>();
    private View emptyView;
    /**
     * Holds only the items of the latest page, not the whole list.
     */
    private List<OwnersHomeListModel.DataBean> dataBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_home);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The stored user decides whether the publish button shows. Member types 2 and 4 show it
        // and any other type hides it. With no stored user, the visibility stays as the layout
        // declares it.
        UserModel userModel = (UserModel) SpUtils.getAsObject(OwnerHomeActivity.this.instance, "u_inf");
        if (userModel!=null){
            if (userModel.getData().getMember().getType() == 2 || userModel.getData().getMember().getType() == 4) {
                publish.setVisibility(View.VISIBLE);
            } else {
                publish.setVisibility(View.GONE);
            }
        }
        pageNum = 1;
        promoteList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // With auto load-more on, scrolling to the end of the list calls onLoadMore without a
        // pull.
        refreshLayout.setEnableAutoLoadMore(true);
        // No data is requested here; the first load comes from onResume, which follows onCreate.
        mAdapter = new OwnerHomeListAdapter(this, concernModels);
        promoteList.setAdapter(mAdapter);
        // The view is inflated without a parent, so the sizes on its XML root are not applied. The
        // explicit MATCH_PARENT params make it fill the list area when shown.
        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty,
                null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Runs on every resume, refresh and load-more, so both requests and the listener setup repeat
     * each time.
     */
    private void initData() {
        getOwnersHomeList();
        getAdInfo();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's id is turned into a String and passed under the "Id" extra.
                startActivity(new Intent(OwnerHomeActivity.this.instance, OwnerHomeDetailActivity.class).
                        putExtra("Id", mAdapter.getData().get(position).getId() + ""));
            }
        });

    }

    private void getAdInfo() {
        // bindOnDestroy unsubscribes when the activity is destroyed, so a late response does not
        // reach the views.
        HttpApi.getInstance(OwnerHomeActivity.this, "https://api.homedecor.example/").init()
                .getOwnersHomeAd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<OwnerHouseAdModel>with(OwnerHomeActivity.this).<OwnerHouseAdModel>bindOnDestroy())
                .subscribe(new HttpCallback<OwnerHouseAdModel>() {
                    @Override
                    public void onSuccess(final OwnerHouseAdModel result) {
                        // Only the first ad is used. The banner is hidden when the ad list is null
                        // or empty.
                        focusAd.setVisibility(result.getData() != null && result.getData().size() > 0 ? View.VISIBLE : View.GONE);
                           if (result.getData() != null && result.getData().size() > 0) {
                               ImageLoad.getInstance().glide_load(OwnerHomeActivity.this, result.getData().get(0).getImage(), focusAd);
                               focusAd.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {
                                       Intent intent = new Intent(OwnerHomeActivity.this, AllwebActivity.class);
                                       intent.putExtra("url", result.getData().get(0).getUrl());
                                       intent.putExtra("title", result.getData().get(0).getName());
                                       // The web page opens only when the ad URL contains "http";
                                       // any other URL makes the tap do nothing.
                                       if(result.getData().get(0).getUrl().contains("http")){
                                           startActivity(intent);
                                       }
                                   }
                               });

                           }


                    }

                    // On failure, the banner keeps whatever visibility and image it had before.
                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request. An empty or failed response steps it back again.
        pageNum++;
        OwnerHomeActivity.this.initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success callback replace the adapter data instead of appending
        // to it.
        pageNum = 1;
        OwnerHomeActivity.this.initData();
        getAdInfo();
    }

    @OnClick({R.id.back, R.id.cl_share, R.id.title, R.id.publish})
    public void onClick(View view) {
        // The user is read on every click, so a login completed after the activity opened is
        // picked up.
        UserModel userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
        // The title view is routed here too, but it has no case, so its clicks do nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cl_share:
                // Sharing and publishing both need a stored user; without one, NocheckView's login
                // prompt is shown instead.
                if (userModel != null) {
                    OwnerHouseListShareProgramDialog.Shared(OwnerHomeActivity.this.instance, "15", "https://www.qq.com", "日记分享｜ 给业主装修的家", "https://img.homedecor.example/images/share/home.png", "/pages/index/index?", "");
                } else {
                    new NocheckView(OwnerHomeActivity.this).initLogin();
                }

                break;
            case R.id.publish:
                if (userModel != null) {
                    OwnerHomeActivity.this.startActivity(new Intent(OwnerHomeActivity.this, PublishOwnerHomeActivity.class));
                } else {
                    new NocheckView(OwnerHomeActivity.this).initLogin();
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one after onCreate. Returning from detail or
        // publish reloads the list from page 1.
        super.onResume();
        pageNum = 1;
        initData();
    }

    private void getOwnersHomeList() {
        // The loading indicator is dismissed on both the success and failure paths.
        showLoading();
        HttpApi.getInstance(OwnerHomeActivity.this, "https://api.homedecor.example/").init()
                .getOwnersHomeList(pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<OwnersHomeListModel>with(OwnerHomeActivity.this).<OwnersHomeListModel>bindOnDestroy())
                .subscribe(new HttpCallback<OwnersHomeListModel>() {
                    @Override
                    public void onSuccess(OwnersHomeListModel result) {
                        dataBeans = result.getData();
                        totalPager = result.getMeta().getLast_page();
                        // Example: after onLoadMore moves pageNum to 2, the second page of up to
                        // 15 items is appended. After a refresh or resume pageNum is 1, and the
                        // list is replaced.
                        if (pageNum == 1) {
                            mAdapter.setNewData(dataBeans);

                        } else {
                            mAdapter.addData(dataBeans);
                        }
                        // The adapter shows this view only while it holds no items.
                        mAdapter.setEmptyView(emptyView);
                        // Both finish calls run whichever gesture started the load, so neither the
                        // header nor the footer is left spinning.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        // an empty page steps back to the last page that had data
                        if (result.getData().size() == 0) {
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            // Example: with last_page 3, an empty response for page 4 steps
                            // pageNum back to 3. That equals totalPager, so the footer switches to
                            // no-more-data. With last_page 5 it stays at 3, and load-more remains
                            // enabled.
                            if (pageNum == totalPager) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Keeps pageNum on the last page actually loaded, so the next load-more
                        // asks for the failed page again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // Passing false marks the refresh and load-more as failed rather than
                        // completed.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        dismissLoading();
                    }
                });
    }

}
