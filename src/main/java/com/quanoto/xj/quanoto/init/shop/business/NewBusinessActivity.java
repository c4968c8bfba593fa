/*
 * Shows a paged list of offline shops fetched from the server. Each request is filtered by
 * category, district, name and sort order, and also sends the stored location and the mall id. A
 * filter change, a search or a pull-to-refresh sets pageNum to 1 and calls initData, which
 * replaces the list. A load-more raises pageNum first, so initData appends the new page. initData
 * steps pageNum back after a failed page so the next load-more retries it; tapping a row opens
 * that shop's detail screen.
 */
package com.quanoto.xj.quanoto.init.shop.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.OffLineShopModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.adapter.OfflineShopListAdapter;
import com.quanoto.xj.quanoto.init.shop.business.city.LocationModel;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.shop.business.home.BusinessStickView;
import com.quanoto.xj.quanoto.init.shop.business.map.BusinessMapActivity;
import com.quanoto.xj.quanoto.init.shop.business.search.BusinessSearchActivity;
import com.quanoto.xj.quanoto.utils.Generator;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewBusinessActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.shop_list)
    RecyclerView shopList;
    @BindView(R.id.stick_view)
    BusinessStickView stickView;
    private OfflineShopListAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * pageNum is the page last asked for and pageSize the rows per page. totalPager is the
     * server's last page. district stays 0 until an area is chosen.
     */
    private int pageNum = 1, pageSize = 15, totalPager = 1,
            district;
    /**
     * -1 is sent until a category is picked in the filter bar.
     */
    private int classifiesId = -1;
    /**
     * order starts as distance. name comes from the intent and is later replaced by search text.
     */
    private String name, order = "distance", longitude, latitude;
    private List<OffLineShopModel.DataBean> offlineShopData = new ArrayList<>();
    private List<OffLineShopModel.DataBean> dataBeans;

    private View emptyView;
    private TextView emptyTv;
    private int mallId = 0;

    public static Intent getIntet(Context context) {
        return new Intent(context, NewBusinessActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_business_home);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        name = getIntent().getStringExtra("name");
        mallId = getIntent().getIntExtra("mall_id", 0);


        // Coordinates come from stored preferences, with fixed fallbacks when none were saved.
        longitude = SpUtils.getString(instance, "lontitude", "121.47");
        latitude = SpUtils.getString(instance, "latitude", "31.23");

        shopList.setLayoutManager(new LinearLayoutManager(NewBusinessActivity.this, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        mAdapter = new OfflineShopListAdapter(this, offlineShopData);
        shopList.setAdapter(mAdapter);

        // Inflating with no parent drops the layout's root size, so MATCH_PARENT params are set by
        // hand to let the empty view fill the list.
        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty, null);
        emptyTv = emptyView.findViewById(R.id.empty_tv);
        emptyTv.setText("暂无店铺");
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The first request goes out before the filter listener is attached, using the intent's
        // name and mall id with the default filters.
        initData();

        if (!StringUtil.isEmpty(name)) {
            stickView.setName(name);

        }

        stickView.setListener(new BusinessStickView.OnChanageListener() {

            @Override
            public void onChanage(BusinessClassifiesModel classfies, LocationModel area, String order) {
                if (classfies != null) {
                    // Integer.parseInt throws NumberFormatException if the category id is not a
                    // plain integer.
                    classifiesId = Integer.parseInt(classfies.id);
                }
                if (area != null) {
                    district = area.id;
                }
                NewBusinessActivity.this.order = order;
                // Resetting to page 1 makes the new results replace the list instead of being
                // appended.
                pageNum = 1;
                initData();
            }
        });

        stickView.setMapClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                view.getContext().startActivity(BusinessMapActivity.getIntent(view.getContext()));
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int posi) {
                // The id is read from the adapter's current data, so it matches the row on screen
                // even after appends.
                startActivity(BusinessDetailActivity.getIntent(view.getContext(), String.valueOf(mAdapter.getData().get(posi).getId())));

            }
        });

    }

    private void initData() {
        // Each path through the callbacks below ends with dismissLoading.
        showLoading();
        // The request runs on an I/O thread and results arrive on the main thread. The
        // subscription ends when the activity is destroyed, so no callback runs against destroyed
        // views.
        HttpApi.getInstance(this, "https://api.quanoto.example/").init().getOfflineShopList(pageSize, pageNum, classifiesId, district, name, order, longitude, latitude, 0, mallId).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<OffLineShopModel>bindOnDestroy())
                .subscribe(new HttpCallback<OffLineShopModel>() {
                    @Override
                    public void onSuccess(OffLineShopModel offLineShopModel) {
                        dataBeans = offLineShopModel.getData();
                        totalPager = offLineShopModel.getMeta().getLast_page();
                        // Page 1 replaces the rows; any later page is appended. For example, page
                        // 2 adds its rows after the first 15.
                        if (pageNum == 1) {
                            mAdapter.setNewData(dataBeans);
                        } else {
                            mAdapter.addData(dataBeans);
                        }

                        // The empty view shows only while the adapter holds no rows.
                        mAdapter.setEmptyView(emptyView);
                        // Both indicators are stopped because initData does not track whether a
                        // refresh or a load-more started it.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        // After an empty page, pageNum steps back so the next load-more asks for
                        // that page again. For example, with last_page 3, an empty page 4 sets
                        // pageNum to 3, which equals totalPager, so load-more is marked finished.
                        if (offLineShopModel.getData().size() == 0) {
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            if (pageNum == totalPager) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A failed load-more from page 2 to 3 puts pageNum back to 2, so the next
                        // load-more asks for page 3 again. A failed page 1 stays at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // Passing false ends both indicators in their failed state.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, saving the previous page key and writing this
        // screen's key.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "shop.index";
    }

    @OnClick(R.id.iv_left)
    public void onClickLeft() {
        onBackPressed();
    }

    @OnClick(R.id.iv_right)
    public void onClickSearch() {
        startActivityForResult(BusinessSearchActivity.getIntet(this), Generator.generateUniqueId(), new OnActivityResultListener() {

            @Override
            public void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent result) {
                if (resultCode == RESULT_OK) {
                    // The search text replaces the name filter and the list reloads from page 1. A
                    // cancelled search changes nothing.
                    name = BusinessSearchActivity.getResultData(result);
                    pageNum = 1;
                    initData();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is raised before the request. initData lowers it again if the page fails, or if
        // it comes back empty past page 1.
        pageNum++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps every filter and reloads from page 1, replacing the rows.
        pageNum = 1;
        initData();
    }
}
