/*
 * A pull-to-refresh list of the user's collected goods, loaded 15 per page. A refresh resets
 * pageNum to 1, and a load-more asks for its current value. hasMoreData advances pageNum after
 * each page and passes page metadata to an optional OnCallBackMeta. The adapter is kept in a field
 * so that removeIndex can drop a row.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.goods;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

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

public class MyCollectGoodsList extends PTRListDataView<MyGoodsModel> {

    private MyCollectGoodsAdapter goodsAdapter;
    private OnCallBackMeta onCallBackMeta;

    public void setOnCallBackMeta(OnCallBackMeta onCallBackMeta) {
        this.onCallBackMeta = onCallBackMeta;
    }
    public MyCollectGoodsList(Context context) {
        this(context, null);
    }

    public MyCollectGoodsList(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Loading begins from the constructor, which also runs when the view is inflated from XML.
        asList();
        startLoad();
    }
    public void removeIndex(int position) {
        // goodsAdapter is set only in createAdapter, so calling this before the adapter exists
        // throws a NullPointerException.
        goodsAdapter.dataRemoveAndNotify(position);
    }



    private int pageNum = 1;

    @Override
    protected Observable createRefreshDataMiner(HttpCallback callback) {
        pageNum = 1;
        return createObservable();
    }

    @Override
    protected Observable createLoadMoreDataMiner(HttpCallback callback) {
        return createObservable();
    }

    @Override
    protected RecyclerViewBaseAdapter<MyGoodsModel, ?> createAdapter() {
        goodsAdapter=new MyCollectGoodsAdapter();
        goodsAdapter.setItemBgSelector(Color.TRANSPARENT);
        return goodsAdapter;
    }

    private Observable createObservable() {
        return HttpApi.getInstance(getContext(), "https://api.shopapp.example/").init().my_collect_goods(pageNum, 15)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.with(this).bindOnDestroy());
    }

    @Override
    protected boolean hasMoreData(ArrayList<MyGoodsModel> dataList) {
        // Example: a refresh asks for page 1, and after hasMoreData handles that page pageNum is
        // 2, so the next load-more asks for page 2. A page with fewer than 15 items ends paging.
        pageNum++;
        if (onCallBackMeta != null) {
            onCallBackMeta.onCallBackMeta(getPageMetaData());
        }
        int dataSize = ListUtil.sizeOf(dataList);
        if (dataSize < 15) {
            return false;
        }
        return true;
    }
}
