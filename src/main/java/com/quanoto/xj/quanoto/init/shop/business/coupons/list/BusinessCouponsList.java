/*
 * Shows one business's coupons for a given status in a pull-to-refresh list. Refresh and load-more
 * both build the same `couponchoose` request from `businessid` and `status`, so both setters must
 * be called before the page is initialised. `processDataSuccess` merges the response's
 * already-received and waiting-to-receive lists into one list and tags each item with `type` 0 or
 * 1. `BusinessCouponsListAdapter` then uses that tag to pick the item view. Item clicks go through
 * the adapter to whatever listener was set on this list.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.data.DefaultLoadingView;
import com.quanoto.commonx.ui.data.LoadingView;
import com.quanoto.commonx.ui.data.PTRListDataView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.viewpager.Page;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.coupons.BusinessCouponsModel;
import com.quanoto.xj.quanoto.init.shop.business.coupons.BusinessSelectCouponsModel;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 使用优惠券列表
 */

public class BusinessCouponsList extends PTRListDataView<BusinessCouponsModel> implements Page {

    /**
     * Read each time a request is built, so a later change only takes effect on the next load.
     */
    private String businessid;
    /**
     * Read when a click happens, not when the adapter is made, so it can be set or swapped at any
     * time.
     */
    private RecyclerViewBaseAdapter.OnItemClickListener<BusinessCouponsModel> onItemClickListener;
    /**
     * Defaults to 0, and 0 marks every returned coupon as not available in `processDataSuccess`.
     */
    private int status;

    public void setOnItemClickListener(RecyclerViewBaseAdapter.OnItemClickListener<BusinessCouponsModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public BusinessCouponsList(Context context) {
        this(context, null);
    }

    public BusinessCouponsList(Context context, AttributeSet attrs) {
        super(context, attrs);

        asList(0);
        // With load-more off, the whole list comes from one unpaged request.
        setCanLoadMore(false);
    }

    @Override
    protected Observable createRefreshDataMiner(final HttpCallback call) {
        // The request has no page parameter, so each refresh returns and replaces the full list.
        return createObservable();
    }

    @Override
    protected Observable createLoadMoreDataMiner(HttpCallback call) {
        // Builds the same request as refresh.
        return createObservable();
    }

    @Override
    protected RecyclerViewBaseAdapter<BusinessCouponsModel, ?> createAdapter() {
        BusinessCouponsListAdapter adapter = new BusinessCouponsListAdapter(getContext());
        adapter.setItemBgSelector(0);
        adapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<BusinessCouponsModel>() {
            @Override
            public void onItemClick(View itemView, BusinessCouponsModel businessCouponsModel, int pos) {
                // Until a listener is set, clicks are dropped.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(itemView, businessCouponsModel, pos);
                }
            }
        });
        return adapter;
    }

    private Observable createObservable() {
        // The request runs on the IO scheduler and delivers on the main thread. It is bound to the
        // hosting context so that it stops when that is destroyed.
        Observable observable = HttpApi.getInstance(getContext(), "https://api.coupons-shop.example/").init().couponchoose(businessid, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getContext())
                        .bindOnDestroy());
        return observable;
    }

    @Override
    protected LoadingView createLoadingView(Context context) {
        return new DefaultLoadingView(context) {
            @Override
            protected View createEmptyView() {
                // The empty state uses the coupon-specific layout instead of the default one.
                return inflate(getContext(), R.layout.coupons_loading_view_state_empty, null);
            }
        };
    }

    @Override
    public HttpCallback createDefaultDataCall() {
        return new ListDataCall2<>();
    }

    @Override
    public ArrayList<BusinessCouponsModel> processDataSuccess(BaseDataEntity dataEntity) {
        // The cast assumes this request's response body is a `BusinessSelectCouponsModel`.
        BusinessSelectCouponsModel businessCouponsModel = (BusinessSelectCouponsModel) dataEntity.getData();
        ArrayList<BusinessCouponsModel> couponsModels = new ArrayList<>();
        // Received coupons come first, then waiting ones, each in server order. For example, 2
        // received and 3 waiting give 5 items: positions 0–1 with type 0 and positions 2–4 with
        // type 1.
        int countReceive = ListUtil.sizeOf(businessCouponsModel.already_receive);
        if (countReceive > 0) {
            for (int i = 0; i < countReceive; i++) {
                BusinessCouponsModel couponsModel = businessCouponsModel.already_receive.get(i);
                // Type 0 makes the adapter create a `BusinessCouponsView`.
                couponsModel.type = 0;
                // Availability follows this list's status, not any field of the coupon itself.
                couponsModel.isNotAvailable = status == 0 ? true : false;
                // `detail_show` is filled from `list_show` for every item.
                couponsModel.detail_show = couponsModel.list_show;
                couponsModels.add(couponsModel);
            }
        }
        int countWaitReceive = ListUtil.sizeOf(businessCouponsModel.wait_receive);
        if (countWaitReceive > 0) {
            for (int i = 0; i < countWaitReceive; i++) {
                BusinessCouponsModel couponsModel = businessCouponsModel.wait_receive.get(i);
                // Type 1 makes the adapter create a `BusinessCouponsReceiveView`.
                couponsModel.type = 1;
                couponsModel.isNotAvailable = status == 0 ? true : false;
                couponsModel.detail_show = couponsModel.list_show;
                couponsModels.add(couponsModel);
            }
        }
        return couponsModels;
    }

    @Override
    public void onPageInit() {
        // Loading starts only on page init; show and hide do nothing, so returning to the page
        // does not reload it.
        startLoad();
    }

    @Override
    public void onPageShow() {

    }

    @Override
    public void onPageHide() {

    }
}
