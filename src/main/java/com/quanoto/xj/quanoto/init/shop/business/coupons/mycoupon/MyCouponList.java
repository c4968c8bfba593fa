/*
 * Pages through the user's coupons for one status, 15 per request. `startLoad(int)` sets the
 * status and then starts loading. Refresh resets `pageNum` to 1, while load-more reuses the
 * current value. `hasMoreData` advances `pageNum`, copies the status onto each returned coupon,
 * and reports more pages only when a full page arrived. Tapping a coupon opens its detail screen
 * with its id and status.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons.mycoupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.data.DefaultLoadingView;
import com.quanoto.commonx.ui.data.LoadingView;
import com.quanoto.commonx.ui.data.PTRListDataView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.coupons.BusinessCouponsDetailActivity;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的优惠券列表
 */

public class MyCouponList extends PTRListDataView<MyCouponModel> {

    /**
     * Sent with each request and copied onto every loaded item.
     */
    private int status;
    /**
     * Next page number to request; it starts at 1.
     */
    private int pageNum = 1;

    public MyCouponList(Context context) {
        this(context, null);
    }

    public MyCouponList(Context context, AttributeSet attrs) {
        super(context, attrs);

        asList(0);
    }

    public void startLoad(int status) {
        // Must be set before loading, because `createObservable` reads it when the request is
        // built.
        this.status = status;
        startLoad();
    }

    @Override
    protected Observable createRefreshDataMiner(final HttpCallback call) {
        // Pull-to-refresh always starts again from the first page.
        pageNum = 1;
        return createObservable();
    }

    @Override
    protected Observable createLoadMoreDataMiner(HttpCallback call) {
        return createObservable();
    }

    @Override
    protected RecyclerViewBaseAdapter<MyCouponModel, ?> createAdapter() {
        MyCouponAdapter adapter = new MyCouponAdapter(getContext());
        adapter.setItemBgSelector(0);
        adapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<MyCouponModel>() {
            @Override
            public void onItemClick(View itemView, MyCouponModel myCouponModel, int pos) {
                //跳转详情
                itemView.getContext().startActivity(BusinessCouponsDetailActivity.getIntet(itemView.getContext(), String.valueOf(myCouponModel.id), myCouponModel.status));
            }
        });
        return adapter;
    }

    private Observable createObservable() {
        // The page size of 15 must match the threshold in `hasMoreData`. The request is bound to
        // this view's lifecycle.
        Observable observable = HttpApi.getInstance(getContext(), "https://api.coupons-shop.example/").init().couponrelation(status, pageNum, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this)
                        .bindOnDestroy());
        return observable;
    }


    @Override
    protected boolean hasMoreData(ArrayList<MyCouponModel> own) {
        // Advances to the following page. After a refresh sets 1, checking page 1 leaves 2 for the
        // next load-more.
        pageNum++;
        int count = ListUtil.sizeOf(own);
        for (int i = 0; i < count; i++) {
            // Stamps the list's status on each item, which drives the styling in `MyCouponsView`
            // and the status passed to the detail screen.
            own.get(i).status = status;
        }
        // 15 items means more may follow; 9 or 0 means the end. When exactly 15 exist, one extra
        // request returns empty.
        return count >= 15 ? true : false;
    }

    @Override
    protected LoadingView createLoadingView(Context context) {
        return new DefaultLoadingView(context) {
            @Override
            protected View createEmptyView() {
                return inflate(getContext(), R.layout.coupons_loading_view_state_empty, null);
            }
        };
    }
}
