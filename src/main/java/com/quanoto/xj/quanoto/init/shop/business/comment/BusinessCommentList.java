/*
 * A pull-to-refresh list of one business's comments, loaded 15 at a time. startLoad(int) stores
 * the business id before the base class starts loading. Refresh resets the page to 1, refresh and
 * load-more both build the same request from the current page, and hasMoreData advances the page
 * after each result. Tapping a row fetches the matching detail record and opens the detail screen
 * with the row index and a type tag.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.data.PTRListDataView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.xj.quanoto.data.VideoinitModel;
import com.quanoto.xj.quanoto.init.fragment.topic.InformationDetailActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessCommentList extends PTRListDataView<BusinessCommentModel> {

    private BusinessCommentAdapter commentAdapter;
    private int pageNum = 1;
    private int business_id;

    public BusinessCommentList(Context context, AttributeSet attrs) {
        super(context, attrs);
        asList();
    }

    @Override
    protected RecyclerViewBaseAdapter<BusinessCommentModel, ?> createAdapter() {
        commentAdapter = new BusinessCommentAdapter();
        commentAdapter.setItemBgSelector(0);
        commentAdapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<BusinessCommentModel>() {
            @Override
            public void onItemClick(View itemView, BusinessCommentModel data, int dataIndex) {
                moveToDetail(itemView.getContext(), data.id, dataIndex);
            }
        });
        return commentAdapter;
    }

    /**
     * 跳过去详情页
     */
    private void moveToDetail(final Context context, final int info_id, final int dataIndex) {
        // The detail screen opens only after this lookup succeeds, and a failed lookup does
        // nothing.
        HttpApi.getInstance(context, "https://api.sample-app.example/").init().info_topic(String.valueOf(info_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<VideoinitModel>() {
                    @Override
                    public void onSuccess(VideoinitModel data) {
                        Intent intent = new Intent(getContext(), InformationDetailActivity.class);
                        // dataIndex is the adapter position at the moment of the tap.
                        intent.putExtra("data", data);
                        intent.putExtra("dataIndex", dataIndex);
                        intent.putExtra("type", "allevaluate");
                        getContext().startActivity(intent);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                    }
                });
    }

    public void removeIndex(int index) {
        // index is an adapter data position and must still be in range for the current list.
        commentAdapter.dataRemoveAndNotify(index);
    }

    public BusinessCommentList(Context context) {
        this(context, null);
    }

    public void startLoad(int business_id) {
        // Must be set before loading, because every page request reads this field.
        this.business_id = business_id;
        startLoad();
    }

    @Override
    protected Observable createRefreshDataMiner(HttpCallback callback) {
        // Refresh restarts from page 1, while load-more reuses whatever page hasMoreData last
        // moved to.
        pageNum = 1;
        return createObservable();
    }

    @Override
    protected Observable createLoadMoreDataMiner(HttpCallback callback) {
        return createObservable();
    }

    private Observable createObservable() {
        return HttpApi.getInstance(getContext(), "https://api.sample-app.example/").init().shopcommentlist(business_id, pageNum, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());
    }

    @Override
    protected boolean hasMoreData(ArrayList<BusinessCommentModel> data) {
        // Each call advances the page used by the next load-more. Example: a refresh sets page 1;
        // if 15 rows arrive, the page becomes 2 and true is returned, and a result of 9 rows also
        // moves the page on but returns false.
        pageNum++;
        return ListUtil.sizeOf(data) >= 15;
    }
}
