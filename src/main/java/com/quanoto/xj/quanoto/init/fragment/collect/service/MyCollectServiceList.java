/*
 * A pull-to-refresh list of the user's collected service stations, loaded 15 per page. A refresh
 * resets pageNum to 1, and a load-more asks for the current pageNum. hasMoreData advances pageNum
 * after each page and forwards page metadata to an optional OnCallBackMeta. Tapping a row opens
 * ServicestationinitActivity for that station.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.data.PTRListDataView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.xj.quanoto.init.activity.ServicestationinitActivity;
import com.quanoto.xj.quanoto.init.fragment.service.OnCallBackMeta;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectServiceList extends PTRListDataView<MyCollectServiceModel> {

    public MyCollectServiceList(Context context) {
        this(context, null);
    }

    public MyCollectServiceList(Context context, AttributeSet attrs) {
        super(context, attrs);
        asList();
        // Loading starts from the constructor, so an OnCallBackMeta set afterwards hears only
        // about pages handled after it was set.
        startLoad();
    }

    private OnCallBackMeta onCallBackMeta;

    public void setOnCallBackMeta(OnCallBackMeta onCallBackMeta) {
        this.onCallBackMeta = onCallBackMeta;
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
    protected RecyclerViewBaseAdapter<MyCollectServiceModel, ?> createAdapter() {
        MyCollectServiceAdapter adapter = new MyCollectServiceAdapter();
        adapter.setItemBgSelector(Color.TRANSPARENT);
        adapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<MyCollectServiceModel>() {
            @Override
            public void onItemClick(View v, MyCollectServiceModel data, int position) {
                Context context = v.getContext();
                Intent intent = new Intent(context, ServicestationinitActivity.class);
                // The id is added as a String extra, so 42 becomes the text 42, and the receiving
                // side must read it with getStringExtra.
                intent.putExtra("id", data.id + "");
                context.startActivity(intent);
            }
        });
        return adapter;
    }

    private Observable createObservable() {
        // pageNum is read when the request is built, so its value at that moment decides which
        // page a refresh or load-more fetches.
        return HttpApi.getInstance(getContext(), "https://api.shopapp.example/").init().mycollectoffline(pageNum, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());
    }

    @Override
    protected boolean hasMoreData(ArrayList<MyCollectServiceModel> dataList) {
        pageNum++;
        if (onCallBackMeta != null) {
            onCallBackMeta.onCallBackMeta(getPageMetaData());
        }
        int dataSize = ListUtil.sizeOf(dataList);
        // A full page of 15 means another page may exist, and a short page ends paging. Example:
        // 15 items give true and 9 give false.
        if (dataSize < 15) {
            return false;
        }
        return true;
    }
}
