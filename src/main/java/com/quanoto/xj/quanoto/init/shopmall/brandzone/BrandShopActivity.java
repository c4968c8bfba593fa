/*
 * Shows a paged, searchable list of brand shops near the stored screen coordinates, and opens a
 * shop's goods page when a row is tapped. initData requests the current page, using the search box
 * text as the keyword. Pull-to-refresh and the search key reset page to 1, and load-more
 * increments it before calling initData. Each response callback compares the page it asked for
 * with the current page. Page 1 replaces the adapter contents and later pages append. An empty or
 * failed later page rolls page back by one, so the next load-more asks for that page again.
 */
package com.quanoto.xj.quanoto.init.shopmall.brandzone;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.EditTextWithDel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrandShopActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.inpu_text)
    EditTextWithDel inpuText;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.brand_shop_list)
    RecyclerView brandShopList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private BrandShopAdapter shopAdapter;
    private List<BrandShopModel.DataBean> brandData = new ArrayList<>();
    /**
     * One-based page number shared by refresh, load-more, search and the response callbacks, which
     * may decrement it.
     */
    private int page = 1;//页码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_shop);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        brandShopList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        shopAdapter = new BrandShopAdapter(instance, brandData);
        brandShopList.setAdapter(shopAdapter);
        // This activity handles both pull-to-refresh and load-more for the list.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Enter or the search action starts a new search from page 1 with the current text.
        inpuText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_NULL
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search runs only when the action comes with a KeyEvent; an editor action
                    // delivered with a null event is ignored here.
                    if (event != null) {
                        page = 1;
                        initData();
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped shop's image, id, offline flag and name; BrandShopListActivity
                // reads them back under these same keys.
                startActivity(new Intent(instance, BrandShopListActivity.class)
                .putExtra("img", shopAdapter.getData().get(position).getImg())
                        .putExtra("shopId", shopAdapter.getData().get(position).getId())
                        .putExtra("is_offline", shopAdapter.getData().get(position).getIs_offline())
                        .putExtra("name", shopAdapter.getData().get(position).getName()));
            }
        });
    }

    private void initData() {
        showLoading();
        // Captures the page this request is for, because refresh, search or load-more may change
        // page before the response arrives.
        final int requestPage = page;
        // Sends longitude, latitude, the trimmed keyword and the page as a string. The request
        // runs on the io scheduler and the callback on the main thread, and the subscription ends
        // at onDestroy.
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .brand_shop(Commond.longtitude_screen, Commond.latitude_screen,inpuText.getText().toString().trim(),String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<BrandShopModel>bindOnDestroy())
                .subscribe(new HttpCallback<BrandShopModel>() {
                    @Override
                    public void onSuccess(BrandShopModel brandShopModel) {
                        dismissLoading();
                        // Drops a response for a page past the current one; for example, load-more
                        // asks for 3, a refresh resets page to 1, and the late page 3 result is
                        // ignored.
                        if (requestPage > page) {
                            return;
                        }
                        brandData = brandShopModel.getData();
                        // The first page replaces the list; any later page is appended after what
                        // is already shown.
                        if (requestPage == 1) {
                            shopAdapter.setNewData(brandData);
                        } else {
                            shopAdapter.addData(brandData);
                        }
                        // The empty view is set only when the whole list is empty, not when a
                        // later page brings nothing.
                        if (shopAdapter.getData().size() <= 0) {
                            shopAdapter.setEmptyView(R.layout.view_mall_shop_empty, brandShopList);
                        }
                        // Example: load-more raises page to 3 and the server returns no shops, so
                        // page falls back to 2 and the next load-more asks for 3 again.
                        if (brandShopModel.getData().size() <= 0 && requestPage == page) {
                            page--;
                        }
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        dismissLoading();
                        // A failed first page keeps page at 1; a failed later page is rolled back
                        // only if no other request has moved page since.
                        if (requestPage > 1 && requestPage == page) {
                            page--;
                        }
                    }
                });
    }

    @OnClick({R.id.back_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    /**
     * page is raised before the request, and finishLoadMore is called at once rather than when the
     * response arrives.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        initData();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from page 1 and keeps whatever text is in the search box.
        page = 1;
        initData();
        refreshLayout.finishRefresh();
    }
}
