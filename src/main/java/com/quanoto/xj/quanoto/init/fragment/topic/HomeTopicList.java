/*
 * Shows a paged, pull-to-refresh list of topic items with a home-page header view above them, and
 * opens a detail screen when an item is clicked. Refresh and load-more both build the same
 * recommend request from pageNum. Refresh first resets pageNum to 1 and refreshes the header,
 * while hasMoreData advances it after each page. A click records page markers in MainActivity's
 * static fields, fetches the item's detail JSON by id, and starts InformationDetailActivity with
 * the parsed result.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.dhh.rxlifecycle.RxLifecycle;
import com.google.gson.Gson;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.data.PTRListDataView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.data.VideoinitModel;
import com.quanoto.xj.quanoto.init.fragment.homepage.HomePageView;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeTopicList extends PTRListDataView<TopicModel> {
    /**
     * Page number sent with the next recommend request; reset to 1 on refresh and advanced in
     * hasMoreData.
     */
    private int pageNum = 1;
    private HomePageView homePageView;

    // constructor ---------------------------------

    public HomeTopicList(Context context) {
        this(context,null);
    }

    public HomeTopicList(Context context, AttributeSet attrs) {
        super(context, attrs);
        asStaggered(2);
        homePageView = new HomePageView(context);

        // The header begins its own load before the list requests its first page.
        homePageView.startLoad();
        startLoad();
        // The header is attached only if the superclass constructor has already created the
        // adapter; otherwise the list shows no header.
        if(adapter!=null){
            adapter.addHeaderView(homePageView);
        }

    }

    @Override
    protected Observable createRefreshDataMiner(HttpCallback callback) {
        if(homePageView!=null){
            homePageView.refresh();
        }

        // Reset before createObservable reads it, so a refresh always asks for page 1 however many
        // pages were loaded before.
        pageNum=1;
        return  createObservable();
    }

    @Override
    protected Observable createLoadMoreDataMiner(HttpCallback callback) {
        return  createObservable();
    }

    public void iconRefresh(){
        homePageView.iconRefresh();
    }

    @Override
    protected RecyclerViewBaseAdapter<TopicModel, ?> createAdapter() {
        final TopicListAdapter adp = new TopicListAdapter(getContext());
        adp.setItemBgSelector(0);
        adp.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<TopicModel>() {
            @Override
            public void onItemClick(View view, TopicModel data, int dataIndex) {
                onClickItem(data,dataIndex);
            }
        });
        return adp;
    }

    private Observable createObservable(){
        // pageNum is read when the request is built, with a page size of 15. The call runs on the
        // io scheduler, delivers on the main thread, and is dropped once this view's lifecycle
        // reaches destroy.
        return HttpApi.getInstance(getContext(), "https://api.shop-service.example/").init()
                .recommend_(pageNum,15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());
    }

    @Override
    protected boolean hasMoreData(ArrayList<TopicModel> arrayList) {
        // Runs on every page result, so the following load-more asks for the next page. A full
        // page of 15 or more means more may follow, while a page of, say, 9 items ends paging.
        pageNum++;
        return ListUtil.sizeOf(arrayList)>=15;
    }

    private void onClickItem(TopicModel data, final int dataIndex) {
        // The old closePage value must be copied into beforePage before closePage is overwritten,
        // so these two lines cannot swap.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "info.show";

        //获取此条对应的详情
        OkHelp.getInstance(getContext())
                .yuanget("https://api.shop-service.example/api/info/"+data.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getContext()).bindOnDestroy())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    public void onNext_(String s) {
                        // The body is parsed with Gson into VideoinitModel and sent whole as the
                        // "data" extra; dataIndex and the "hometopic" type travel with it.
                        VideoinitModel videoinitModel = new Gson().fromJson(s, VideoinitModel.class);

                        final Intent intent = new Intent(HomeTopicList.this.getContext(), InformationDetailActivity.class);
                        intent.putExtra("data", videoinitModel);
                        intent.putExtra("dataIndex", dataIndex);
                        intent.putExtra("type", "hometopic");
                        HomeTopicList.this.getContext().startActivity(intent);

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }
                });
    }
}
