/*
 * Shows items of kind "shop" in a two-column staggered pull-to-refresh list of 15 per page. It
 * follows the same flow as DynamicTopicList but uses EvaluateTopicListAdapter and the tag
 * "evaluate". Refresh sets pageNum back to 1, load-more reuses it, and hasMoreData moves it
 * forward after each batch while passing page metadata to an optional OnCallBackMeta. A tap opens
 * OffShelfDialog when is_check is 3, or otherwise loads the item's full record and starts
 * InformationDetailActivity. removeIndex drops a row by index.
 */
package com.quanoto.xj.quanoto.init.mydynamic;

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
import com.quanoto.xj.quanoto.init.fragment.topic.TopicModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.comm.RequestInterface;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.view.dialog.OffShelfDialog;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluateTopicList extends PTRListDataView<TopicModel> implements Page {

    private int pageNum = 1;
    private String id;
    private EvaluateTopicListAdapter topicListAdapter;
    private OnCallBackMeta onCallBackMeta;

    private int currentPosition = -1;

    public void setOnCallBackMeta(OnCallBackMeta onCallBackMeta) {
        this.onCallBackMeta = onCallBackMeta;
    }

    public void setId(String id) {
        this.id = id;
    }

    public EvaluateTopicList(Context context) {
        this(context, null);
    }

    public EvaluateTopicList(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Two columns, matching the column width that the adapter computes for its cover images.
        asStaggered(2);
    }


    @Override protected LoadingView createLoadingView(Context context) {
        return new ScrollLoadingView(context);
    }

    /**
     * Resetting pageNum before the request is built makes a refresh always reload from page 1.
     */
    @Override protected Observable createRefreshDataMiner(HttpCallback callback) {
        pageNum = 1;
        return createObservable();
    }

    /**
     * Uses pageNum as hasMoreData left it, which is the page after the last one loaded.
     */
    @Override protected Observable createLoadMoreDataMiner(HttpCallback callback) {
        return createObservable();
    }

    @Override protected RecyclerViewBaseAdapter<TopicModel, ?> createAdapter() {
        topicListAdapter = new EvaluateTopicListAdapter(getContext());
        topicListAdapter.setItemBgSelector(0);
        topicListAdapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<TopicModel>() {
            @Override
            public void onItemClick(View view, TopicModel data, int dataIndex) {
                // is_check 3 items get a dialog that back and outside touches cannot dismiss,
                // tagged "evaluate", instead of the detail request.
                if (data.getIs_check() == 3) {
                    OffShelfDialog.create(getContext(), data, dataIndex, "evaluate")
                            .setCancelable(false).show();
                } else {
                    onClickItem(data, dataIndex);
                }
            }
        });
        return topicListAdapter;
    }

    private Observable createObservable() {
        RequestInterface homeApi = HttpApi.getInstance(getContext(), "https://api.app.example/").init();
        // The page size 15 sent here is the same number hasMoreData compares against; changing one
        // without the other breaks the end-of-list check.
        return homeApi.my_info("shop", pageNum, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getContext()).bindOnDestroy());
    }




    /**
     * 是否有更多数据
     *
     * @return true  数据未加载完
     */
    @Override protected boolean hasMoreData(ArrayList<TopicModel> data) {
        // Incremented on every batch, short or full, so each load-more asks for the page after the
        // last one received.
        pageNum++;
        if (onCallBackMeta != null) {
            onCallBackMeta.onCallBackMeta(getPageMetaData());
        }
        // 15 items returned means another page may exist (true); 14 or fewer ends paging (false).
        return !(ListUtil.sizeOf(data) < 15);
    }

    private void onClickItem(TopicModel data, final int dataIndex) {

        // beforePage takes the old value of closePage first; swapping these lines would lose that
        // value.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "info.show";


        String url = "https://api.app.example/api/info/" + data.getId();
        // The item's id selects the full record; the tapped row itself is not forwarded.
        OkHelp.getInstance(getContext()).yuanget(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getContext()).bindOnDestroy())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    public void onNext_(String s) {
                        // The response body is parsed with Gson and passed on together with the
                        // row index and the type "evaluate", which tells the detail screen which
                        // list and row it came from.
                        VideoinitModel dataBean = new Gson().fromJson(s, VideoinitModel.class);
                        Intent intent = new Intent(EvaluateTopicList.this.getContext(), InformationDetailActivity.class);
                        intent.putExtra("data", dataBean);
                        intent.putExtra("dataIndex", dataIndex);
                        intent.putExtra("type", "evaluate");
                        EvaluateTopicList.this.getContext().startActivity(intent);
                    }


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }
                });
    }

    /**
     * Depends on createAdapter having assigned topicListAdapter; the row at currentIndex is
     * removed and the list is notified together.
     */
    public void removeIndex(int currentIndex) {
        topicListAdapter.dataRemoveAndNotify(currentIndex);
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
}
