/*
 * A pull-to-refresh list of collected shops that loads 15 per page and uses MyCollectShopAdapter
 * for its rows. It starts loading as soon as it is constructed. pageNum is kept in step with the
 * base class's calls: hasMoreData advances the page after each result, a refresh resets it to 1,
 * and load-more reuses the number already advanced.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.business;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.data.PTRListDataView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.xj.quanoto.init.fragment.service.OnCallBackMeta;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectShopList extends PTRListDataView<CollectShopModel> {

    private int pageNum = 1;
    private OnCallBackMeta onCallBackMeta;
    private MyCollectShopAdapter shopAdapter;

    public void setOnCallBackMeta(OnCallBackMeta onCallBackMeta) {
        this.onCallBackMeta = onCallBackMeta;
    }

    public MyCollectShopList(Context context) {
        this(context, null);
    }

    public MyCollectShopList(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Loading starts inside the constructor, so a callback set through setOnCallBackMeta
        // afterwards only sees results that arrive after it is set.
        asList();
        startLoad();
    }

    /**
     * Relies on shopAdapter having been created in createAdapter.
     */
    public void removeIndex(int index) {
        shopAdapter.dataRemoveAndNotify(index);
    }

    @Override
    protected Observable createRefreshDataMiner(HttpCallback<ArrayList<CollectShopModel>> httpCallback) {
        pageNum = 1;
        return createObservable();
    }

    @Override
    protected Observable createLoadMoreDataMiner(HttpCallback<ArrayList<CollectShopModel>> httpCallback) {
        return createObservable();
    }

    @Override
    protected RecyclerViewBaseAdapter<CollectShopModel, ?> createAdapter() {
        shopAdapter = new MyCollectShopAdapter();
        shopAdapter.setItemBgSelector(ResourcesCompat.ID_NULL);
        return shopAdapter;
    }

    private Observable createObservable() {
        // Each request is bound to this view's lifecycle and dropped on destroy.
        return HttpApi.getInstance(getContext(), "https://api.collect-app.example/").init()
                .my_collect_shop(pageNum, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());
    }

    @Override
    protected boolean hasMoreData(ArrayList<CollectShopModel> arrayList) {
        // Example: page 1 returns 15 items, so pageNum becomes 2 and more data is reported. Page 2
        // returns 7, so pageNum becomes 3 and loading stops.
        pageNum++;
        if (onCallBackMeta != null) {
            onCallBackMeta.onCallBackMeta(getPageMetaData());
        }
        return ListUtil.sizeOf(arrayList) >= 15;
    }

}
