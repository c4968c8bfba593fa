/*
 * Lists the shop's balance records page by page for a chosen type code, fetching each page with
 * HttpApi's shop_deposit call and filling a BalanceAdapter inside a pull-to-refresh layout. pager,
 * totalPager and types are shared state. Pull-to-refresh and the three filter buttons reset pager
 * to 1, and load-more increments it. The callbacks in initData read these values to replace the
 * rows, append to them, drop a stale reply or step pager back. Tapping a row opens
 * BalanceDetailActivity with that row's id.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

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
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.BalanceAdapter;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.BalanceDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopDepositActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.balance_list)
    RecyclerView balanceList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.balance_all)
    TextView balanceAll;
    @BindView(R.id.balance_pay)
    TextView balancePay;
    @BindView(R.id.balance_income)
    TextView balanceIncome;
    @BindView(R.id.choose_type)
    RelativeLayout chooseType;
    private BalanceAdapter balanceAdapter;
    /**
     * Type code sent with every request; the first load uses "4_9", and the balance_all,
     * balance_pay and balance_income buttons switch it to "0", "2" and "1".
     */
    private String types="4_9";
    /**
     * Starts as the adapter's initial empty list. initData later reassigns it to each reply's
     * page, which does not reach the adapter, so later pages enter only through setNewData and
     * addData.
     */
    private List<ShopBillModel.DataBean> dataBeans=new ArrayList<>();
    /**
     * 1-based number of the page last requested; totalPager holds last_page from the most recent
     * successful reply.
     */
    private int pager=1;
    private int totalPager=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_deposit);
        // Binding must come before initView, which uses the bound views, and initView before
        // initData, because the reply handler writes to balanceAdapter.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // The request runs on the io thread and the result arrives on the main thread.
        // bindOnDestroy drops the callback once the activity is destroyed, so views are never
        // touched afterwards. A later page's reply that lands after a tab change reset pager is
        // dropped.
        final int requestPage=pager;
        // The client is built again for each request and asks for page pager of the current types.
        HttpApi.getInstance(this, "https://api.mall.example/").init()
                .shop_deposit(types,String.valueOf(pager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ShopBillModel>bindOnDestroy())
                .subscribe(new HttpCallback<ShopBillModel>() {
                    @Override
                    public void onSuccess(ShopBillModel data) {
                        // Example: while page 3 is loading, a filter tap sets pager to 1; when the
                        // page-3 reply arrives, 3 > 1 and 3 != 1, so it is ignored. This check
                        // never drops a reply for page 1.
                        if(requestPage>1&&requestPage!=pager){
                            return;
                        }
                        totalPager=data.getMeta().getLast_page();
                        dataBeans=data.getData();
                        // Page 1 replaces the adapter's rows, as after a refresh or a filter
                        // change; any later page is appended.
                        if(pager==1){
                            balanceAdapter.setNewData(data.getData());
                        }else {
                            balanceAdapter.addData(data.getData());
                        }
                        // Both are finished because the same handler serves pull-to-refresh and
                        // load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // An empty page steps pager back so the next load-more asks for the same
                        // page again. For example, if pager 4 comes back empty with last_page 3,
                        // pager drops to 3, matches totalPager, and load-more switches to its
                        // no-more-data state.
                        if(data.getData().size()==0){
                            if(pager>1){
                                pager--;
                            }
                            if(pager==totalPager){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        if(requestPage>1&&requestPage!=pager){
                            return;
                        }
                        // A failed later page must be requested again on the next load.
                        if(pager>1){
                            pager--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; the empty-page and failure branches in initData undo it.
        pager++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from page 1 under the current types, so onSuccess replaces the rows.
        pager=1;
        initData();
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        balanceList.setLayoutManager(new LinearLayoutManager(this));
        balanceAdapter=new BalanceAdapter(ShopDepositActivity.this,dataBeans);
        balanceList.setAdapter(balanceAdapter);
        balanceAdapter.setEmptyView(R.layout.view_balance_empty,balanceList);
        balanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id comes from the adapter's accumulated rows rather than dataBeans, which
                // holds only the latest page, so position is valid across all loaded pages.
                startActivity(new Intent(instance, BalanceDetailActivity.class)
                        .putExtra("id",String.valueOf((balanceAdapter.getData().get(position)).getId())));
            }
        });
    }

    /**
     * Wired to six ids; title has no case and falls to default, so its taps do nothing here.
     */
    @OnClick({R.id.iv_left, R.id.balance_all, R.id.balance_pay, R.id.balance_income
            , R.id.choose_type, R.id.title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Each filter button highlights itself, sets the title text, resets pager to 1, stores
            // its type code and reloads before hiding chooseType.
            case R.id.balance_all:
                balanceAll.setBackground(getDrawable(R.drawable.balance_btn_bg));
                balancePay.setBackground(getDrawable(R.drawable.balance_un_btn_bg));
                balanceIncome.setBackground(getDrawable(R.drawable.balance_un_btn_bg));
                balanceAll.setTextColor(Color.parseColor("#41C97E"));
                balancePay.setTextColor(Color.parseColor("#505050"));
                balanceIncome.setTextColor(Color.parseColor("#505050"));
                title.setText("全部");
                pager=1;
                types="0";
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
                pager=1;
                types="2";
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
                pager=1;
                types="1";
                initData();
                chooseType.setVisibility(View.GONE);
                break;
            // Tapping choose_type only hides it.
            case R.id.choose_type:
                chooseType.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
