/*
 * Shows a two-column grid of products for a fixed search keyword, loaded page by page from
 * good_list. Three sort tabs each set decoration_type, recolour the tabs and reload from page 1.
 * Pull-to-refresh resets to page 1, while load-more advances page before the request. Each
 * response is handled on the main thread: page 1 replaces the rows and later pages append. The
 * page number is rolled back when a later page fails or returns nothing, and stale later-page
 * answers are ignored. Tapping a row opens SkillDetailActivity with that item's id.
 */
package com.quanoto.xj.quanoto.init.shopmall.materialpackage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
 * 主材包
 */
public class MaterialPackageActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.new_sort)
    TextView newSort;
    @BindView(R.id.sales_sort)
    TextView salesSort;
    @BindView(R.id.price_sort)
    TextView priceSort;
    @BindView(R.id.shop_list)
    RecyclerView shopList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page numbers start at 1. page is shared by the listener callbacks, select and the response
     * handlers, which may decrement it.
     */
    private int page = 1;
    private int pageSize = 10;
    private MaterialListAdapter mAdapter;
    /**
     * The starting list handed to the adapter; the adapter's own data list is what the rest of the
     * class reads and changes.
     */
    private List<SearchListModel.DataBean> dataBeans = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_package);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * The search keyword is fixed; column, order and shop_id are sent as empty strings and nothing
     * in this class changes them.
     */
    private String keywords="主材包";
    private String column = "";

    private String order = "";

    // 商城id
    private String shop_id = "";
    /**
     * Set to "0", "1" or "2" by the three sort tabs and sent with every request; it starts at the
     * same value the new_sort tab sets.
     */
    private String decoration_type = "0";
    private void initData() {
        showLoading();
        // The page being requested is captured so the callback can compare it with page as it
        // stands when the answer arrives.
        final int requestPage = page;
        HttpApi.getInstance(this, "https://api.shop.example/").init().good_list(keywords, column, order, shop_id, "", decoration_type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(  this).<SearchListModel>bindOnDestroy())
                .subscribe(new HttpCallback<SearchListModel>() {
                    @Override
                    public void onSuccess(SearchListModel model) {
                        // A later page that answers after a new sort or a refresh is dropped.
                        if (requestPage > page) {
                            // Example: load-more sends page 2, then a refresh sets page back to 1;
                            // the page-2 answer finds 2 > 1 and returns here. dismissLoading is
                            // skipped and left to the newer request's callback.
                            return;
                        }
                        // The choice uses the current page, not requestPage.
                        if (page == 1) {
                            shopList.scrollToPosition(0);
                            // Clears the existing rows before setNewData installs the new list, so
                            // a reload starts empty.
                            mAdapter.getData().clear();
                            mAdapter.setNewData(model.getData());
                        } else {                               //第二次之后的获取的数据列表加在adapter中
                            mAdapter.addData(model.getData());
                        }
                        //木有数据了显示空布局
                        if (mAdapter.getData().size() <= 0) {
                            // Shown when no rows remain after the merge, for example when page 1
                            // comes back empty.
                            mAdapter.setEmptyView(R.layout.view_mall_empty,shopList);

                        }
                        // An empty later page steps page back, so the next load-more asks for the
                        // same page again: if page 3 is empty, page becomes 2 and the next
                        // load-more requests 3.
                        if (model.getData().size() == 0 && page > 1) {
                            page--;
                        }

                        dismissLoading();

                    }
                    @Override
                    public void onFailure(HttpError error) {
                        // A failed load-more steps page back so that page is retried; a failed
                        // page 1 leaves page at 1 and keeps the existing rows.
                        if (page > 1) {
                            page--;
                        }
                        dismissLoading();
                    }
                });
    }

    private void initView() {
        // Two items per row.
        shopList.setLayoutManager(new GridLayoutManager(instance, 2));
        mAdapter = new MaterialListAdapter(instance, dataBeans);
        shopList.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which a reload may have replaced
                // since the grid was drawn.
                startActivity(new Intent(instance,SkillDetailActivity.class).putExtra("id",mAdapter.getData().get(position).getId()));
            }
        });
    }

    /**
     * Handles the five clickable views. The click listeners are attached by
     * MaterialPackageActivity_ViewBinding, so each id listed here must also be wired there.
     */
    @OnClick({R.id.back,R.id.search_layout,R.id.new_sort,R.id.sales_sort,R.id.price_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:        //返回
                finish();
                break;
            case R.id.search_layout:       //搜索
                startActivity(new Intent(instance,MallSearchActivity.class));
                break;
            case R.id.new_sort:       //最新
                decoration_type = "0";
                select(0);
                break;
            case R.id.sales_sort:       //销量
                decoration_type = "1";
                select(1);
                break;
            case R.id.price_sort:       //价格
                decoration_type = "2";
                select(2);
                break;

            default:
                break;
        }
    }

    /**
     * The chosen tab turns green and the other two turn grey. Any value other than 0–2 changes no
     * colour but still resets to page 1 and reloads.
     */
    private void select(int i){
        if (i == 0) {
            newSort.setTextColor(Color.parseColor("#41C97E"));
            salesSort.setTextColor(Color.parseColor("#ff787878"));
            priceSort.setTextColor(Color.parseColor("#ff787878"));
        }else if (i==1){
            newSort.setTextColor(Color.parseColor("#ff787878"));
            salesSort.setTextColor(Color.parseColor("#41C97E"));
            priceSort.setTextColor(Color.parseColor("#ff787878"));
        }else if (i==2){
            newSort.setTextColor(Color.parseColor("#ff787878"));
            salesSort.setTextColor(Color.parseColor("#ff787878"));
            priceSort.setTextColor(Color.parseColor("#41C97E"));
        }
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is advanced before the request, so initData asks for the next page.
        // finishLoadMore runs right away and does not wait for the response.
        page++;
        initData();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Only page is reset here; the old rows stay until the page-1 answer replaces them.
        page = 1;
        initData();
        refreshlayout.finishRefresh();
    }
}
