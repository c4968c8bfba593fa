/*
 * Lists goods that match a keyword in a two-column grid, fetched page by page from
 * search_good_list with the current sort column, order, shop_id and brand_id. Opening the screen,
 * a sort tab and pull-to-refresh all load page 1 and replace the list, while load-more increments
 * page and appends. page is shared state: it is advanced before a request and stepped back when a
 * later page fails or comes back empty, so the next load-more asks for the same page again.
 * Tapping a product opens SkillDetailActivity with its id.
 */
package com.quanoto.xj.quanoto.init.shopmall.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search_name_tv)
    TextView searchNameTv;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.new_sort)
    TextView newSort;
    @BindView(R.id.sales_sort)
    TextView salesSort;
    @BindView(R.id.price_sort)
    TextView priceSort;
    @BindView(R.id.price_sort_iv)
    ImageView priceSortIv;
    @BindView(R.id.price_btn)
    RelativeLayout priceBtn;
    @BindView(R.id.sales_btn)
    RelativeLayout salesBtn;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.search_list_view)
    RecyclerView searchListView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    private String searchType = "";
    private String keywords = "";

    /**
     * Sort column sent with each request: "id" by default, emptied for brand searches, and "sales"
     * or "min_price" after a tab tap.
     */
    private String column = "id";
    /**
     * Empty for the id and sales sorts; price taps switch it between asc and desc.
     */
    private String order = "";
    private String shop_id = "";
    private String brand_id = "";
    private MallListAdapter listAdapter;
    private List<SearchListModel.DataBean> searchListModels = new ArrayList<>();
    /**
     * 1-based page number of the next request; each request asks for pageSize (12) items.
     */
    private int page = 1;
    private int pageSize = 12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        ButterKnife.bind(this);
        // Saves the previous closePage value into beforePage before setting closePage to this
        // screen's key; swapping the two lines would store goods.index in both.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "goods.index";
        initView();
        initData();
    }

    private void initData() {
        showLoading();
        // The page number at send time is captured so the callback can compare it with page, which
        // may have changed while the request was out.
        final int requestPage = page;
        HttpApi.getInstance(this, "https://api.shop.example/").init().search_good_list(keywords, column, order, shop_id, "", brand_id, "", page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<SearchListModel>() {
                    @Override
                    public void onSuccess(SearchListModel model) {
                        // A later page that answers after a new sort or a refresh is dropped.
                        if (requestPage > page) {
                            return;
                        }
                        // searchListModels is reassigned to this response alone, so it holds the
                        // last page, not everything the adapter shows.
                        searchListModels = model.getData();
                        dismissLoading();
                        // Checks the current page rather than requestPage, so replace or append is
                        // decided by the state when the response arrives.
                        if (page == 1) {
                            listAdapter.setNewData(searchListModels);
                        } else {
                            listAdapter.addData(searchListModels);
                        }
                        // The empty view is set only when the adapter holds no items after this
                        // response, whether it replaced or appended.
                        if (listAdapter.getData().size() <= 0) {
                            listAdapter.setEmptyView(R.layout.view_mall_empty, searchListView);
                        }
                        // Example: page 3 returns no items, page drops back to 2, and the next
                        // load-more asks for page 3 again.
                        if (model.getData().size() == 0 && page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // page never goes below 1; a failed page 3 rolls back to 2.
                        if (page > 1) {
                            page--;
                        }
                        dismissLoading();
                    }
                });
    }

    private void initView() {
        searchType = getIntent().getStringExtra("type");
        brand_id = getIntent().getStringExtra("brand_id");
        // Brand searches hide the sort tabs, send no sort column and read shop_id from the intent;
        // other types keep shop_id empty.
        if ("brand".equals(searchType)) {
            tabLayout.setVisibility(View.GONE);
            column = "";
            shop_id = getIntent().getStringExtra("shop_id");
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        keywords = getIntent().getStringExtra("keywords");
        searchNameTv.setText(keywords);
        searchListView.setLayoutManager(new GridLayoutManager(instance, 2));
        listAdapter = new MallListAdapter(this, searchListModels);
        searchListView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id comes from the adapter's current data, which after load-more includes
                // every appended page.
                startActivity(new Intent(instance, SkillDetailActivity.class).putExtra("id", listAdapter.getData().get(position).getId()));
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @OnClick({R.id.back_btn, R.id.search_layout, R.id.new_sort, R.id.sales_btn, R.id.price_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_layout:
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
                // Price alternates: the first tap after another sort (order empty) gives asc, then
                // desc, then asc again.
                if (TextUtils.isEmpty(order) || order.equals("desc")) {
                    order = "asc";
                } else {
                    order = "desc";
                }
                select(2);
                break;
            default:
                break;
        }
    }

    /**
     * Colours the chosen tab and greys the other two, then restarts from page 1 so the new sort
     * replaces the list.
     */
    private void select(int index) {
        if (index == 0) {
            newSort.setTextColor(Color.parseColor("#41C97E"));
            salesSort.setTextColor(Color.parseColor("#ff787878"));
            priceSort.setTextColor(Color.parseColor("#ff787878"));
            priceSortIv.setImageResource(R.mipmap.price_sort_def_icon);
        } else if (index == 1) {
            newSort.setTextColor(Color.parseColor("#ff787878"));
            salesSort.setTextColor(Color.parseColor("#41C97E"));
            priceSort.setTextColor(Color.parseColor("#ff787878"));
            priceSortIv.setImageResource(R.mipmap.price_sort_def_icon);
        } else if (index == 2) {
            newSort.setTextColor(Color.parseColor("#ff787878"));
            salesSort.setTextColor(Color.parseColor("#ff787878"));
            priceSort.setTextColor(Color.parseColor("#41C97E"));
            // The arrow follows order: desc shows price_sort_up_icon and asc price_sort_down_icon,
            // while the other two tabs reset it to the default icon.
            if (order.equals("desc")) {
                priceSortIv.setImageResource(R.mipmap.price_sort_up_icon);
            } else {
                priceSortIv.setImageResource(R.mipmap.price_sort_down_icon);
            }
        }
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request; the callbacks in initData roll it back if that page
        // fails or comes back empty.
        page++;
        initData();
        // The footer closes at once, not when the response arrives, because initData returns
        // before the request completes.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the response replace the list instead of appending to it.
        page = 1;
        initData();
        refreshLayout.finishRefresh();
    }
}
