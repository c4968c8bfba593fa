package com.quanoto.commonx.ui.data;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.common.network.entity.BaseMetaDataEntity;
import com.quanoto.common.network.entity.MetaData;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewUtil;

import java.util.ArrayList;

import rx.Observable;

/**
 * Paged list with pull-to-refresh. startLoad, refresh and a pull load page 1 through
 * createRefreshDataMiner and replace the list; reaching the footer loads the next page through
 * createLoadMoreDataMiner and appends it. After each page hasMoreData decides whether the footer
 * keeps loading. The adapter is created with the view; the list view itself on the first result.
 */
public abstract class PTRListDataView<Data> extends SimpleDataView<ArrayList<Data>>
        implements PTRRecyclerView.PullToRefreshHandler {

    protected static final int REFRESH_MINER_ID = 2;
    protected static final int LOAD_MORE_MINER_ID = 3;
    private static final int DEFAULT_DIVIDER_COLOR = 0xFFE0E0E0;

    protected RecyclerViewBaseAdapter<Data, ?> adapter;
    private PTRRecyclerView ptrRecyclerView;
    private OnRefreshListener onRefreshListener;
    private MetaData pageMetaData;
    private HttpCallback loadMoreCall;

    /**
     * 0 is a vertical list with dividerColor, above 0 a staggered grid with that many columns.
     */
    private int spanCount;
    private int dividerColor = DEFAULT_DIVIDER_COLOR;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;

    public PTRListDataView(Context context) {
        this(context, null);
    }

    public PTRListDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = createAdapter();
    }

    protected abstract Observable createRefreshDataMiner(HttpCallback<ArrayList<Data>> callback);

    protected abstract Observable createLoadMoreDataMiner(HttpCallback<ArrayList<Data>> callback);

    protected abstract RecyclerViewBaseAdapter<Data, ?> createAdapter();

    /**
     * Called after every page; true keeps load-more going.
     */
    protected boolean hasMoreData(ArrayList<Data> data) {
        return false;
    }

    public void asList() {
        asList(DEFAULT_DIVIDER_COLOR);
    }

    /**
     * Vertical list; a dividerColor of 0 draws no divider.
     */
    public void asList(int dividerColor) {
        this.spanCount = 0;
        this.dividerColor = dividerColor;
        applyLayoutManager();
    }

    public void asStaggered(int spanCount) {
        this.spanCount = spanCount;
        applyLayoutManager();
    }

    private void applyLayoutManager() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        if (spanCount > 0) {
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        } else {
            RecyclerViewUtil.asList(recyclerView, dividerColor);
        }
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
        if (ptrRecyclerView != null) {
            ptrRecyclerView.setCanRefresh(canRefresh);
        }
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        if (ptrRecyclerView != null) {
            ptrRecyclerView.setCanLoadMore(canLoadMore);
        }
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public RecyclerViewBaseAdapter<Data, ?> getAdapter() {
        return adapter;
    }

    /**
     * Meta of the last page read by the default data call; null before one arrives.
     */
    public MetaData getPageMetaData() {
        return pageMetaData;
    }

    public RecyclerView getRecyclerView() {
        return ptrRecyclerView == null ? null : ptrRecyclerView.getRecyclerView();
    }

    protected RecyclerView getRecyclerView(View adapterView) {
        return ((PTRRecyclerView) adapterView).getRecyclerView();
    }

    @Override
    protected View createView(Context context) {
        return createAdapterView(adapter);
    }

    protected View createAdapterView(RecyclerViewBaseAdapter<Data, ?> listAdapter) {
        ptrRecyclerView = new PTRRecyclerView(getContext());
        applyLayoutManager();
        ptrRecyclerView.setAdapter(listAdapter);
        ptrRecyclerView.setPullToRefreshHandler(this);
        ptrRecyclerView.setCanRefresh(canRefresh);
        ptrRecyclerView.setCanLoadMore(canLoadMore);
        return ptrRecyclerView;
    }

    @Override
    protected Observable createDataMiner(HttpCallback call) {
        return createRefreshDataMiner(call);
    }

    @Override
    public void onPtrRefresh() {
        if (onRefreshListener != null) {
            onRefreshListener.onPullDownToRefresh(this);
        }
        currentState = REFRESH_MINER_ID;
        HttpCallback call = createDefaultDataCall();
        Observable dataMiner = createRefreshDataMiner(call);
        if (dataMiner != null) {
            dataMiner.subscribe(call);
        } else {
            ptrRecyclerView.setRefreshFinished();
        }
    }

    @Override
    public void onLoadMore() {
        if (onRefreshListener != null) {
            onRefreshListener.onPullUpToRefresh(this);
        }
        currentState = LOAD_MORE_MINER_ID;
        HttpCallback call = createDefaultDataCall();
        loadMoreCall = call;
        Observable dataMiner = createLoadMoreDataMiner(call);
        if (dataMiner != null) {
            dataMiner.subscribe(call);
        } else {
            ptrRecyclerView.setLoadMoreFinished();
        }
    }

    /**
     * A page loaded by load-more is dropped when a pull refresh began after it was requested.
     * An empty first page shows the empty state, unless the list has headers to show.
     */
    @Override
    public void onDataSuccess(ArrayList<Data> data) {
        if (currentState == LOAD_MORE_MINER_ID && ptrRecyclerView != null && ptrRecyclerView.isLoadingMoreCancelled()) {
            return;
        }
        super.onDataSuccess(data);
        if (currentState != LOAD_MORE_MINER_ID && ListUtil.isEmpty(data) && adapter.getHeaderCount() == 0) {
            loadingView.setEmptyState();
            ((View) loadingView).bringToFront();
        }
    }

    @Override
    protected void bindView(View view, ArrayList<Data> data) {
        boolean loadMore = currentState == LOAD_MORE_MINER_ID;
        if (loadMore) {
            adapter.dataAddAllAndNotify(data);
            ptrRecyclerView.setLoadMoreFinished();
        } else {
            adapter.dataSetAndNotify(data);
            ptrRecyclerView.setRefreshFinished();
        }
        ptrRecyclerView.setHasMore(hasMoreData(data));
    }

    /**
     * A failed load-more turns the footer into a retry button. A failed first load shows the
     * error state; once the list is showing, a failed refresh only ends the pull.
     */
    @Override
    public void onDataError(HttpError error) {
        super.onDataError(error);
        if (ptrRecyclerView == null) {
            return;
        }
        if (currentState == LOAD_MORE_MINER_ID) {
            if (!ptrRecyclerView.isLoadingMoreCancelled()) {
                ptrRecyclerView.setLoadMoreFinished();
                ptrRecyclerView.setLoadMoreError();
            }
        } else {
            ptrRecyclerView.setRefreshFinished();
            if (((View) loadingView).getVisibility() == VISIBLE) {
                loadingView.setErrorState(error);
            }
        }
    }

    @Override
    public HttpCallback createDefaultDataCall() {
        return new ListDataCall();
    }

    /**
     * Turns the reply read by ListDataCall2 into the page; by default its data is the list.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<Data> processDataSuccess(BaseDataEntity dataEntity) {
        return (ArrayList<Data>) dataEntity.getData();
    }

    /**
     * Reads a paged reply: the list under data and the paging figures under meta.
     */
    protected class ListDataCall extends HttpCallback<BaseMetaDataEntity<Data, MetaData>> {
        @Override
        public void onSuccess(BaseMetaDataEntity<Data, MetaData> entity) {
            if (this == loadMoreCall && currentState != LOAD_MORE_MINER_ID) {
                return;
            }
            pageMetaData = entity == null ? null : entity.getMeta();
            onDataSuccess(entity == null ? null : entity.getData());
        }

        @Override
        public void onFailure(HttpError error) {
            onDataError(error);
        }
    }

    /**
     * Reads a plain reply and hands it to processDataSuccess, for lists that are not paged.
     */
    public class ListDataCall2<T> extends HttpCallback<BaseDataEntity<T>> {
        @Override
        public void onSuccess(BaseDataEntity<T> entity) {
            if (this == loadMoreCall && currentState != LOAD_MORE_MINER_ID) {
                return;
            }
            onDataSuccess(processDataSuccess(entity));
        }

        @Override
        public void onFailure(HttpError error) {
            onDataError(error);
        }
    }
}
