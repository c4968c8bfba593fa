/*
 * Shows the user's collected topics as a pull-to-refresh, two-column staggered list that loads 15
 * items per request. Refresh resets pageNum to 1, and both refresh and load-more build the same
 * request, which reads pageNum when it is built. hasMoreData advances pageNum after each result
 * and passes page metadata to the optional OnCallBackMeta. Tapping an item fetches its full info
 * record, parses it with Gson and opens InformationDetailActivity with the parsed model, the
 * item's index and the type "collection". removeIndex drops a row by that index through the
 * adapter.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.topic;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.dhh.rxlifecycle.RxLifecycle;
import com.google.gson.Gson;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.data.LoadingView;
import com.quanoto.commonx.ui.data.PTRListDataView;
import com.quanoto.commonx.ui.data.ScrollLoadingView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.viewpager.Page;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.data.VideoinitModel;
import com.quanoto.xj.quanoto.init.fragment.service.OnCallBackMeta;
import com.quanoto.xj.quanoto.init.fragment.topic.InformationDetailActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionTopicList extends PTRListDataView<CollectionTopModel> implements Page {

    /**
     * Next page to request, 1-based. Refresh resets it and hasMoreData increments it, so the
     * request always targets the page after the last one received.
     */
    private int pageNum = 1;
    private CollectionTopicListAdapter topicListAdapter;
    private OnCallBackMeta onCallBackMeta;

    public void setOnCallBackMeta(OnCallBackMeta onCallBackMeta) {
        this.onCallBackMeta = onCallBackMeta;
    }

    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public CollectionTopicList(Context context) {
        this(context, null);
    }

    public CollectionTopicList(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lays the items out in two staggered columns, which matches the half-screen column width
        // the adapter computes.
        this.asStaggered(2);
    }

    @Override
    protected LoadingView createLoadingView(Context context) {
        return new ScrollLoadingView(context);
    }

    @Override
    protected Observable createRefreshDataMiner(HttpCallback callback) {
        // Must be reset before createObservable runs, because the page number is read when the
        // request is built. For example, after three loads pageNum is 4, and a refresh would
        // otherwise fetch page 4.
        pageNum = 1;
        return createObservable();
    }

    @Override
    protected Observable createLoadMoreDataMiner(HttpCallback callback) {
        return createObservable();
    }

    @Override
    protected RecyclerViewBaseAdapter<CollectionTopModel, ?> createAdapter() {
        // Kept in a field because removeIndex calls it, so removeIndex may only run after
        // createAdapter has been called.
        topicListAdapter = new CollectionTopicListAdapter(getContext());
        topicListAdapter.setItemBgSelector(0);
        topicListAdapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<CollectionTopModel>() {
            @Override
            public void onItemClick(View v, CollectionTopModel data, int dataIndex) {
                onClickItem(data, dataIndex);
            }
        });
        return topicListAdapter;
    }

    private Observable createObservable() {
        // Requests page pageNum with a page size of 15 on the io scheduler and delivers the result
        // on the main thread. The subscription is bound to the host context's destroy event.
        return HttpApi.getInstance(getContext(), "https://api.kaolaxj.com/")
                .init()
                .info_collect_topic(pageNum, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getContext()).bindOnDestroy());
    }

    @Override
    protected boolean hasMoreData(ArrayList<CollectionTopModel> datas) {
        // Runs once for every result received, including the last page. After page 1 arrives,
        // pageNum becomes 2.
        pageNum++;
        if (onCallBackMeta != null) {
            onCallBackMeta.onCallBackMeta(getPageMetaData());
        }
        // Only a full page of 15 means more data may follow. A page of 14 ends loading.
        return ListUtil.sizeOf(datas) >= 15;
    }

    @Override
    public void onPageInit() {
    }

    @Override
    public void onPageShow() {
    }

    @Override
    public void onPageHide() {
    }

    private void onClickItem(CollectionTopModel data, final int dataIndex) {
        // Records the page-tracking values in MainActivity's static fields before the detail page
        // opens.
        MainActivity.beforePage="my.infocollect";
        MainActivity.closePage="info.show";
        /**
         * 获取一条资讯数据后打开详情
         * */
        OkHelp.getInstance(getContext())
                .yuanget("https://api.kaolaxj.com/api/info/" + data.getInfo().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getContext()).bindOnDestroy())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    public void onNext_(String result) {
                        Gson gson = new Gson();
                        // The raw response body is parsed straight into the model handed to the
                        // detail screen.
                        VideoinitModel videoinitModel = gson.fromJson(result, VideoinitModel.class);
                        Intent intent = new Intent(CollectionTopicList.this.getContext(), InformationDetailActivity.class);
                        intent.putExtra("data", videoinitModel);
                        // The list position goes with the intent so the row can be found again
                        // later.
                        intent.putExtra("dataIndex", dataIndex);
                        intent.putExtra("type", "collection");
                        CollectionTopicList.this.getContext().startActivity(intent);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Errors are swallowed, so a failed fetch simply opens nothing.
                    @Override
                    public void onError_(Throwable e) {
                    }
                });
    }

    /**
     * Removes the row at dataIndex and notifies the list. The index must still be valid in the
     * adapter's current data.
     */
    public void removeIndex(int dataIndex) {
        topicListAdapter.dataRemoveAndNotify(dataIndex);
    }
}
