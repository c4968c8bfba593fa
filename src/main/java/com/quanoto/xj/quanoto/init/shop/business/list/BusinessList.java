/*
 * Shows a pull-to-refresh, paged list of businesses, filtered by category, district, sort order
 * and an optional search name. The BusinessStickView header reports filter changes, which are
 * stored in fields and then trigger refresh. createObservable builds each request from those
 * fields plus the stored coordinates and pageNum. A refresh resets pageNum to 1, a load-more
 * reuses it, and hasMoreData advances it after each page. Tapping a row starts
 * BusinessDetailActivity with that business's id.
 */
package com.quanoto.xj.quanoto.init.shop.business.list;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.data.OnRefreshListener;
import com.quanoto.commonx.ui.data.PTRHeaderListDataView;
import com.quanoto.commonx.ui.data.SimpleDataView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.city.LocationModel;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.shop.business.home.BusinessRecommendView;
import com.quanoto.xj.quanoto.init.shop.business.home.BusinessStickView;
import com.quanoto.xj.quanoto.init.shop.business.map.BusinessMapActivity;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 本地生活列表
 */

public class BusinessList extends PTRHeaderListDataView<BusinessModel> {

    /**
     * The next page to request, counted from 1; refresh resets it and hasMoreData advances it.
     */
    private int pageNum = 1;

    /**
     * These filter values are sent as they are with each request; category starts at "-1",
     * district at "" and order at "score".
     */
    public String classify_id = "-1";
    public String district = "";
    public String order = "score";
    private Boolean isTop = false;
    public int shop_coupon_id = 0;
    private String name;
    private BusinessAdapter businessAdapter;
    private BusinessRecommendView businessRecommendView;

    public BusinessList(Context context) {
        this(context, null);
    }

    public BusinessList(Context context, AttributeSet attrs) {
        super(context, attrs);
        asList();
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownToRefresh(SimpleDataView dataView) {
                // Pull-down clears any name set through setSearchValue, so later requests send an
                // empty name.
                name = "";
            }

            @Override
            public void onPullUpToRefresh(SimpleDataView dataView) {

            }
        });
    }

    @Override
    protected View createHeaderView(int position) {
        BusinessStickView view = new BusinessStickView(getContext());
        view.setListener(new BusinessStickView.OnChanageListener() {
            @Override
            public void onChanage(BusinessClassifiesModel classifiesModel, LocationModel locationModel, String order) {
                // A null model keeps the previous filter, but the order is always replaced;
                // refresh then reloads from page 1.
                if (classifiesModel != null) {
                    classify_id = classifiesModel.id;
                }
                if (locationModel != null) {
                    district = String.valueOf(locationModel.id);
                }
                BusinessList.this.order = order;
                refresh();
            }
        });
        view.setMapClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    v.getContext().startActivity(BusinessMapActivity.getIntent(v.getContext()));
                }
            }
        });
        view.setLayoutClickListener(new BusinessStickView.OnClicksListener() {
            @Override
            public void OnClicksListener(int position) {
                // Scrolls now and once more after 100 ms, posted through a Handler on the current
                // thread's looper.
                smoothMoveToPosition();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        smoothMoveToPosition();
                    }
                }, 100);
            }
        });
        return view;
    }

    public void setSearchValue(String name) {
        this.name = name;
    }

    @Override
    protected Observable createRefreshDataMiner(HttpCallback callback) {
        // Reset before createObservable runs, because it reads pageNum at the moment the request
        // is built.
        pageNum = 1;
        return createObservable();
    }

    @Override
    protected Observable createLoadMoreDataMiner(HttpCallback callback) {
        return createObservable();
    }

    @Override
    protected RecyclerViewBaseAdapter<BusinessModel, ?> createListAdapter() {
        businessAdapter = new BusinessAdapter();
        businessAdapter.setItemBgSelector(0);
        businessAdapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<BusinessModel>() {
            @Override
            public void onItemClick(View view, BusinessModel content, int position) {
                view.getContext().startActivity(BusinessDetailActivity.getIntent(view.getContext(), String.valueOf(content.id)));
            }
        });
        return businessAdapter;
    }

    private Observable createObservable() {
        // Stored coordinates are read as strings, with fixed fallback values when none are saved.
        String lng = SpUtils.getString(getContext(), "lontitude", "121.47");
        String lat = SpUtils.getString(getContext(), "latitude", "31.23");
        // The page size of 15 must match the threshold in hasMoreData. The call runs on the io
        // scheduler, delivers on the main thread and is tied to this view's destroy.
        return HttpApi.getInstance(getContext(), "https://api.shop-service.example/")
                .init()
                .shoplist(classify_id, district, name, order, lng, lat, pageNum, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());
    }

    @Override
    protected boolean hasMoreData(ArrayList<BusinessModel> result) {
        // This increments even on the last page. For example, a refresh asks for page 1: a full
        // page of 15 sets pageNum to 2 and returns true, while 9 results also set it to 2 but
        // return false.
        pageNum++;
        return ListUtil.sizeOf(result) >= 15;
    }

    @Override
    protected int getHeaderCount() {
        return 0;
    }

    @Override
    protected int getStickHeader() {
        return 1;
    }


}
