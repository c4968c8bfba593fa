/*
 * Lists goods in a two-column grid, fetched page by page from good_list with the current sort
 * column, sort order and page number. Tapping a sort button sets column and order, restyles the
 * sort bar in select, resets to page 1 and fetches again. Pull-to-refresh also resets to page 1,
 * while load-more steps the page up before fetching. The shared page field decides in onSuccess
 * whether an answer replaces or extends the list, and it is stepped back when a later page fails
 * or comes back empty. Tapping a product opens its detail screen with the product id.
 */
package com.quanoto.xj.quanoto.init.shopmall.hotstyle;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.search.MallSearchActivity;
import com.quanoto.xj.quanoto.init.shopmall.search.SearchListModel;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 爆款列表
 */
public class HotStyleActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.new_sort)
    TextView newSort;
    @BindView(R.id.sales_sort)
    TextView salesSort;
    @BindView(R.id.sales_btn)
    RelativeLayout salesBtn;
    @BindView(R.id.price_sort)
    TextView priceSort;
    @BindView(R.id.price_sort_iv)
    ImageView priceSortIv;
    @BindView(R.id.price_btn)
    RelativeLayout priceBtn;
    /**
     * Page number sent with the next request, starting at 1; each request asks for pageSize items.
     */
    private int page = 1;
    private int pageSize = 10;
    private String keywords = "";
    /**
     * Sort column sent to good_list; the id and sales sorts leave order empty, so no direction is
     * sent for them.
     */
    private String column = "id";
    private String order = "";
    private String shop_id = "";
    private HotStyleListAdapter mAdapter;
    private List<SearchListModel.DataBean> dataBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_style);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        showLoading();
        // Captured per request so the callback can compare it with page when the answer comes in.
        // If page 3 is requested and a re-sort sets page back to 1 before it returns, 3 > 1 and
        // that answer is ignored.
        final int requestPage = page;
        HttpApi.getInstance(this, "https://api.shop.example/")
                .init()
                .good_list(keywords, column, order, shop_id, "1", "", page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<SearchListModel>bindOnDestroy())
                .subscribe(new HttpCallback<SearchListModel>() {
                    @Override
                    public void onSuccess(SearchListModel model) {
                        // A later page that answers after a new sort or a refresh is dropped.
                        if (requestPage > page) {
                            return;
                        }
                        // A first page scrolls to the top and replaces the list, so a new sort or
                        // refresh keeps no old items; later pages are appended.
                        if (page == 1) {
                            goodsList.scrollToPosition(0);
                            mAdapter.getData().clear();
                            mAdapter.setNewData(model.getData());
                        } else {
                            mAdapter.addData(model.getData());
                        }
                        // The empty layout is set only when the list ends up with no items.
                        if (mAdapter.getData().size() <= 0) {
                            mAdapter.setEmptyView(R.layout.view_mall_empty, goodsList);
                        }
                        // An empty later page steps the counter back, so the next load-more asks
                        // for the same page again: from page 3 with no results page becomes 2, and
                        // the next pull requests 3.
                        if (model.getData().size() == 0 && page > 1) {
                            page = page - 1;
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // A failed later page is rolled back the same way; page 1 stays at 1.
                        if (page > 1) {
                            page = page - 1;
                        }
                        dismissLoading();
                    }
                });
    }

    private void initView() {
        goodsList.setLayoutManager(new GridLayoutManager(instance, 2));
        mAdapter = new HotStyleListAdapter(instance, dataBeans);
        goodsList.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(instance, SkillDetailActivity.class).putExtra("id", mAdapter.getData().get(position).getId()));
            }
        });
    }

    @OnClick({R.id.back, R.id.new_sort, R.id.sales_btn, R.id.price_btn, R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.new_sort:
                column = "id";
                order = "";
                select(0);
                break;
            case R.id.sales_btn:
                column = "sales";
                order = "";
                select(1);
                break;
            case R.id.price_btn:
                column = "min_price";
                // Price order toggles: from empty or desc it goes to asc, from asc to desc. Since
                // the other sorts clear order, the first price tap after them always starts at
                // asc.
                if (TextUtils.isEmpty(order) || order.equals("desc")) {
                    order = "asc";
                } else {
                    order = "desc";
                }
                select(2);
                break;
            case R.id.search_btn:
                startActivity(new Intent(instance, MallSearchActivity.class));
                break;
            default:
                break;
        }
    }

    private void select(int id) {
        if (id == 0) {
            newSort.setTextColor(Color.parseColor("#41C97E"));
            salesSort.setTextColor(Color.parseColor("#ff787878"));
            priceSort.setTextColor(Color.parseColor("#ff787878"));
            priceSortIv.setImageResource(R.mipmap.price_sort_def_icon);
        } else if (id == 1) {
            newSort.setTextColor(Color.parseColor("#ff787878"));
            salesSort.setTextColor(Color.parseColor("#41C97E"));
            priceSort.setTextColor(Color.parseColor("#ff787878"));
            priceSortIv.setImageResource(R.mipmap.price_sort_def_icon);
        } else if (id == 2) {
            newSort.setTextColor(Color.parseColor("#ff787878"));
            salesSort.setTextColor(Color.parseColor("#ff787878"));
            priceSort.setTextColor(Color.parseColor("#41C97E"));
            // The icon follows the new order: desc shows the up icon, asc shows the down icon.
            if (order.equals("desc")) {
                priceSortIv.setImageResource(R.mipmap.price_sort_up_icon);
            } else {
                priceSortIv.setImageResource(R.mipmap.price_sort_down_icon);
            }
        }
        // Every sort change restarts at page 1, so the response replaces the list instead of being
        // appended to it.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The footer is closed right after the request is sent, not when it returns; the loading
        // indicator covers the wait.
        page++;
        initData();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess scroll to the top and replace the list with the fresh
        // first page.
        page = 1;
        initData();
        refreshLayout.finishRefresh();
    }
}
