/*
 * Shows one paged list of coupons for the status and type given in the fragment arguments, with
 * pull-to-refresh and load-more. onCreateView reads the arguments, binds the views, builds the
 * adapter in initView and then sends the first request in initData. initData is the only loader:
 * it asks for page currentPage, and its callbacks replace the list on page 1 or append to it,
 * record lastPage and stop the refresh and load-more spinners. onRefresh and onLoadMore only
 * change currentPage and call initData again, so paging depends on currentPage and lastPage.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.MyCouponListModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.coupons.CouponDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponHistoryFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {
    Unbinder unbinder;
    @BindView(R.id.coupon_list)
    RecyclerView couponList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private MycouponAdapter adapter;
    /**
     * Page to request next. It starts at 1, onRefresh resets it to 1, onLoadMore raises it, and a
     * failed later page lowers it again.
     */
    private int currentPage=1;
    /**
     * Last page number reported by the server. It stays 0 until the first success, so a load-more
     * before then finishes without a request.
     */
    private int lastPage=0;
    /**
     * Passed both to the adapter and to every request initData makes.
     */
    private int currStatus;
    /**
     * The adapter starts with this list. After that, the callbacks go through adapter.setNewData
     * and addData and read adapter.getData().
     */
    private List<MyCouponListModel.DataBean> listModels = new ArrayList<>();
    private TextView empty_tv;
    private View emptyView;
    /**
     * Read once from the arguments. It picks which request initData makes and is passed on to the
     * detail screen.
     */
    private int currTypeId;
    private MyCouponListModel currModel;

    /**
     * typeId 0 and 1 choose the request made in initData; any other value makes no request. Both
     * values are kept in the arguments, so a fragment that the system recreates gets them back.
     */
    public CouponHistoryFragment(int status,int typeId) {
        Bundle arguments = new Bundle();
        arguments.putInt("status", status);
        arguments.putInt("typeId", typeId);
        setArguments(arguments);
    }

    /**
     * Sets no arguments. The system recreates fragments through a no-argument constructor and then
     * restores the saved arguments.
     */
    public CouponHistoryFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both values are read before initView and initData, which use them to build the adapter
        // and choose the request.
        currStatus = getArguments().getInt("status");
        currTypeId = getArguments().getInt("typeId");
        View view = inflater.inflate(R.layout.fragment_collection_center_brand, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The loading indicator is dismissed in the onSuccess and onFailure callbacks in initData.
        showLoading();
        // initView must run before initData, because the callbacks and the item listener use the
        // adapter and refresh layout set up there.
        initView();
        initData();
        return view;
    }


    private void initView() {
        // Moves the previous closePage value into beforePage and sets this screen's key. Both
        // coupon activities do the same.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "my.coupon";
        couponList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MycouponAdapter(getActivity(), listModels, currStatus);
        couponList.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // With auto load-more on, reaching the end of the list calls onLoadMore without a pull.
        refreshLayout.setEnableAutoLoadMore(true);
        // Inflating with no parent loses the layout's own size, so match-parent params are set
        // next to make the empty view fill the list area.
        emptyView = getLayoutInflater().inflate(R.layout.coupons_list_view_state_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    private void initData() {
        // typeId 0 calls the brand endpoint and 1 calls the shop endpoint. Both callbacks then
        // handle the response the same way.
        if (currTypeId==0){
            // The network call runs on the IO scheduler. Results come back on the main thread so
            // the callbacks can touch views, and the subscription is tied to the fragment's
            // destroy event.
            HttpApi.getInstance(getActivity(), "https://api.coupon-shop.example/").init()
                    .my_shop_coupon_brand("brand", currStatus, 0, currentPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).bindOnDestroy())
                    .subscribe(new HttpCallback<MyCouponListModel>() {
                        @Override
                        public void onSuccess(MyCouponListModel response) {
                            // Both spinners are finished because the same callback answers both a
                            // refresh and a load-more.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // Kept for onLoadMore, which stops requesting once currentPage reaches
                            // it.
                            lastPage = response.getMeta().getLast_page();
                            currModel = response;
                            dismissLoading();
                            // Page 1 replaces what is shown and later pages append to it. For
                            // example, two pages of 10 items leave 20 rows.
                            if (currentPage == 1) adapter.setNewData(response.getData());
                            else adapter.addData(response.getData());
                            // The empty view is set only when nothing at all is loaded, so an
                            // empty later page keeps the rows already shown.
                            if (adapter.getData().size() <= 0) {
                                adapter.setEmptyView(emptyView);
                            }
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            // Passing false finishes both spinners in their failed state.
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                            dismissLoading();
                            // A failed load-more steps the page back, so the next one asks for
                            // the same page again.
                            if (currentPage > 1) {
                                currentPage--;
                            }
                            if (adapter.getData().size() <= 0) {
                                adapter.setEmptyView(emptyView);
                            }
                        }
                    });
        }
        else  if (currTypeId==1){
            // Same flow as the brand branch; only the endpoint and its arguments differ.
            HttpApi.getInstance(getContext(), "https://api.coupon-shop.example/").init()
                    .my_shop_coupon_shop("shop", currStatus, 0,0, currentPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).bindOnDestroy())
                    .subscribe(new HttpCallback<MyCouponListModel>() {
                        @Override
                        public void onSuccess(MyCouponListModel response) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            lastPage = response.getMeta().getLast_page();
                            currModel = response;
                            dismissLoading();
                            if (currentPage == 1) adapter.setNewData(response.getData());
                            else adapter.addData(response.getData());
                            if (adapter.getData().size() <= 0) {
                                adapter.setEmptyView(emptyView);
                            }

                        }

                        @Override
                        public void onFailure(HttpError error) {
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                            dismissLoading();
                            // As in the brand branch, a failed later page steps currentPage back
                            // so that page is asked for again.
                            if (currentPage > 1) {
                                currentPage--;
                            }
                            if (adapter.getData().size() <= 0) {
                                adapter.setEmptyView(emptyView);
                            }
                        }
                    });

        }


        // This is set again on every initData call. It reads currTypeId, which never changes after
        // the view is created.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // the adapter holds every loaded page, not just the last response
                MyCouponListModel.DataBean item = (MyCouponListModel.DataBean) adapter.getItem(position);
                // The detail screen receives the type, plus the tapped coupon's id as a string and
                // its type.
                startActivity(new Intent(getContext(), CouponDetailActivity.class)
                        .putExtra("typeId",currTypeId)
                        .putExtra("couponId", String.valueOf(item.getId()))
                        .putExtra("couponType", item.getType()));
            }
        });
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears couponList and refreshLayout through CouponHistoryFragment_ViewBinding.unbind.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example with lastPage 3: pages 2 and 3 are requested, and after that a load-more only
        // finishes the spinner.
        if (currentPage < lastPage) {
            ++currentPage;
            initData();
        } else {
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Going back to page 1 makes the success callback replace the list instead of appending to
        // it.
        currentPage = 1;
        initData();
    }
}
