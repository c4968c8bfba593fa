/*
 * Lists the shop's bill entries a page at a time, filtered by a type code, with pull-to-refresh
 * and load-more. pager and types are shared state: refresh and filter clicks reset pager to 1,
 * load-more increments it, and initData requests the current page for the current type. Page 1
 * replaces the adapter's rows and later pages append. A stale later-page reply is dropped, and a
 * failed or empty later page moves pager back. Tapping a row opens BalanceDetailActivity with its
 * id, and tapping the title shows the filter chooser.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.setting.ShopBillModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopBalanceActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.balance_all)
    TextView balanceAll;
    @BindView(R.id.balance_pay)
    TextView balancePay;
    @BindView(R.id.balance_income)
    TextView balanceIncome;
    @BindView(R.id.balance_list)
    RecyclerView balanceList;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.choose_type)
    RelativeLayout chooseType;

    /**
     * Created in initView; initData's success path uses it, so onCreate calls initView before
     * initData.
     */
    private BalanceAdapter balanceAdapter;
    /**
     * Sent as the first argument to shop_bill; each filter button sets its own code ("0", "2" or
     * "1").
     */
    private String types = "0";
    /**
     * Handed to the adapter at construction; afterwards it is reassigned to each reply's page, so
     * it holds only the last fetched page.
     */
    private List<ShopBillModel.DataBean> dataBeans = new ArrayList<>();
    /**
     * 1-based page last requested; totalPager is refreshed from meta.last_page on every applied
     * reply.
     */
    private int pager = 1;
    private int totalPager = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_balance);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initData() {
        // A later page's reply that lands after a filter change reset pager is dropped.
        final int requestPage = pager;
        HttpApi.getInstance(this, "https://api.example/").init()
                .shop_bill(types, String.valueOf(pager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ShopBillModel>bindOnDestroy())
                .subscribe(new HttpCallback<ShopBillModel>() {
                    @Override
                    public void onSuccess(ShopBillModel shopBillModel) {
                        // Example: load-more raises pager to 3 and sends page 3, then a filter tap
                        // sets pager to 1. When the page-3 reply arrives, 3 differs from 1 and it
                        // is ignored. Page-1 replies are never filtered this way.
                        if (requestPage > 1 && requestPage != pager) {
                            return;
                        }
                        totalPager = shopBillModel.getMeta().getLast_page();
                        dataBeans = shopBillModel.getData();
                        // After the check above, a later-page reply reaching here always matches
                        // pager, so it appends.
                        if (pager == 1) {
                            balanceAdapter.setNewData(shopBillModel.getData());
                        } else {
                            balanceAdapter.addData(shopBillModel.getData());
                        }
                        // Both are called because the same handler serves refresh, load-more and
                        // filter requests.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        // Example: pager 3 with last_page 2 returns no rows. pager drops to 2,
                        // equals totalPager, and the footer switches to no-more-data. An empty
                        // page 1 with last_page 1 also ends loading.
                        if (shopBillModel.getData().size() == 0) {
                            if (pager > 1) {
                                pager--;
                            }
                            if (pager == totalPager) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        if (requestPage > 1 && requestPage != pager) {
                            return;
                        }
                        // A failed later page must be requested again on the next load.
                        if (pager > 1) {
                            // Example: load-more to page 4 fails, so pager returns to 3 and the
                            // next load-more asks for page 4 again.
                            pager--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; the callbacks undo it on an empty or failed page.
        pager++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to 1 so that the reply replaces the list and any later-page reply still in flight
        // is dropped.
        pager = 1;
        initData();
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        balanceList.setLayoutManager(new LinearLayoutManager(this));
        balanceAdapter = new BalanceAdapter(this, dataBeans);
        balanceList.setAdapter(balanceAdapter);

        // Shown whenever the adapter's list is empty, for example after an empty page 1.
        balanceAdapter.setEmptyView(R.layout.view_balance_empty, balanceList);
        balanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's list, not dataBeans, because after load-more the adapter
                // holds every loaded row while dataBeans holds only the last page.
                startActivity(new Intent(instance, BalanceDetailActivity.class)
                        .putExtra("id",
                                String.valueOf(balanceAdapter.getData().get(position).getId())));
            }
        });


    }

    @OnClick({R.id.iv_left, R.id.balance_all, R.id.balance_pay, R.id.balance_income,
            R.id.choose_type, R.id.title})
    public void onClick(View view) {
        // The three filter cases follow one pattern: highlight the chosen button, set the title,
        // reset pager, set types, fetch, then hide the chooser. For example, balance_pay sends
        // type "2" for page 1.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.balance_all:
                balanceAll.setBackground(getDrawable(R.drawable.balance_btn_bg));
                balancePay.setBackground(getDrawable(R.drawable.balance_un_btn_bg));
                balanceIncome.setBackground(getDrawable(R.drawable.balance_un_btn_bg));

                balanceAll.setTextColor(Color.parseColor("#41C97E"));
                balancePay.setTextColor(Color.parseColor("#505050"));
                balanceIncome.setTextColor(Color.parseColor("#505050"));
                title.setText("全部");
                // Reset before initData so that the reply replaces the old filter's rows.
                pager = 1;
                types = "0";
                initData();
                chooseType.setVisibility(View.GONE);
                break;
            case R.id.balance_pay:
                balanceAll.setBackground(getDrawable(R.drawable.balance_un_btn_bg));
                balancePay.setBackground(getDrawable(R.drawable.balance_btn_bg));
                balanceIncome.setBackground(getDrawable(R.drawable.balance_un_btn_bg));

                balanceAll.setTextColor(Color.parseColor("#505050"));
                balancePay.setTextColor(Color.parseColor("#41C97E"));
                balanceIncome.setTextColor(Color.parseColor("#505050"));
                title.setText("支出");
                pager = 1;
                types = "2";
                initData();
                chooseType.setVisibility(View.GONE);
                break;
            case R.id.balance_income:
                balanceAll.setBackground(getDrawable(R.drawable.balance_un_btn_bg));
                balancePay.setBackground(getDrawable(R.drawable.balance_un_btn_bg));
                balanceIncome.setBackground(getDrawable(R.drawable.balance_btn_bg));

                balanceAll.setTextColor(Color.parseColor("#505050"));
                balancePay.setTextColor(Color.parseColor("#505050"));
                balanceIncome.setTextColor(Color.parseColor("#41C97E"));
                title.setText("收入");
                pager = 1;
                types = "1";
                initData();
                chooseType.setVisibility(View.GONE);
                break;
            // Tapping the chooser itself only hides it; the filter and list stay unchanged.
            case R.id.choose_type:
                chooseType.setVisibility(View.GONE);

                break;
            case R.id.title:

                // The title acts as the toggle that opens the filter chooser.
                chooseType.setVisibility(View.VISIBLE);
                break;
        }
    }

}
