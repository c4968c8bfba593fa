/*
 * Loads the topics of one type page by page into a pull-to-refresh grid. Refresh and load-more
 * both build their request through createObservable, which reads the shared pageNum and type.
 * Refresh resets pageNum to 1, and hasMoreData advances it each time it is called, so the next
 * load-more asks for the following page. The request runs on the IO scheduler, delivers on the
 * main thread and is bound to this view's destroy. processDataSuccess unwraps the infos list from
 * each reply for the base class.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.data.PTRListDataView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Two-column grid of the topics of one type (api/info?type_id=), 15 per page. A card opens
 * InformationDetailActivity, which names this list "topic" + type when a post is deleted.
 */
public class TopicList extends PTRListDataView<TopicModel> {
    /**
     * Next page to request, shared by refresh and load-more.
     */
    private int pageNum = 1;
    private int type;

    public TopicList(Context context) {
        this(context, null);
    }

    public TopicList(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Two staggered columns, so cards of different heights pack tightly.
        asStaggered(2);
    }

    /** Sets the topic type and loads its first page. */
    public void setType(int type) {
        this.type = type;
        startLoad();
    }

    @Override
    protected Observable createRefreshDataMiner(HttpCallback callback) {
        // Resetting here makes a refresh restart at page 1 even after several load-mores.
        pageNum = 1;
        return createObservable();
    }

    @Override
    protected Observable createLoadMoreDataMiner(HttpCallback callback) {
        return createObservable();
    }

    /** Replies are {data: {banner, infos}}: read as a plain reply, the list is infos. */
    @Override
    public HttpCallback createDefaultDataCall() {
        return new ListDataCall2<TopicInfoModel>() {
        };
    }

    @Override
    public ArrayList<TopicModel> processDataSuccess(BaseDataEntity dataEntity) {
        TopicInfoModel info = (TopicInfoModel) dataEntity.getData();
        // A reply without a data object yields null, not an empty list.
        return info == null ? null : info.getInfos();
    }

    @Override
    protected RecyclerViewBaseAdapter<TopicModel, ?> createAdapter() {
        TopicListAdapter adp = new TopicListAdapter(getContext());
        adp.setItemBgSelector(0);
        adp.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<TopicModel>() {
            @Override
            public void onItemClick(View view, TopicModel data, int dataIndex) {
                // Keeps the previous page name before marking the detail page as current.
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = "info.show";
                // Sends the id as a string, the card's position and a list key built from the
                // type, so type 3 gives "topic3".
                getContext().startActivity(new Intent(getContext(), InformationDetailActivity.class)
                        .putExtra("Id", String.valueOf(data.getId()))
                        .putExtra("dataIndex", dataIndex)
                        .putExtra("type", "topic" + type));
            }
        });
        return adp;
    }

    private Observable createObservable() {
        return HttpApi.getInstance(getContext(), "https://api.shop-service.example/").init()
                .topicinfo(String.valueOf(type), pageNum, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());
    }

    @Override
    protected boolean hasMoreData(ArrayList<TopicModel> data) {
        // Incremented on every check. A full page of 15 returns true and the next request asks for
        // the following page. A short page, such as 9 items, also increments the page but returns
        // false, which ends load-more.
        pageNum++;
        return ListUtil.sizeOf(data) >= 15;
    }
}
