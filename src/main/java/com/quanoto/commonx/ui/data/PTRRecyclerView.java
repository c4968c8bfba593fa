/*
 * Wraps a RecyclerView in a pull-to-refresh container and adds a load-more footer to its adapter.
 * A pull goes through the PtrHandler to PullToRefreshHandler.onPtrRefresh. Load-more starts when
 * the footer view attaches to the window, which happens as it scrolls into view, and then calls
 * onLoadMore. canLoadMore, hasMore and isLoadingMore decide whether the footer is present and
 * whether a load may start. The adapter must be set before setHasMore, setLoadMoreError or
 * enabling load-more, because the footer state methods call getAdapter() without a null check.
 */
package com.quanoto.commonx.ui.data;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.common.util.TaskUtil;
import com.quanoto.commonx.ui.R;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class PTRRecyclerView extends PTRContainer {

    private static final boolean DISPLAY_NO_MORE = false;

    private RecyclerView recyclerView;

    private boolean canRefresh   = true;
    private boolean canLoadMore  = true;
    /**
     * True from triggerLoadMore until setLoadMoreFinished or the start of a refresh; while set, no
     * second load starts.
     */
    private boolean isLoadingMore;
    private boolean hasMore;
    /**
     * Start time of the last refresh, used to delay a load-more that arrives during a refresh.
     */
    private long    startLoadTime;

    private LoadMoreView          loadMoreView;
    private PullToRefreshHandler  pullToRefreshHandler;

    public PTRRecyclerView(Context context) {
        super(context);
        recyclerView = (RecyclerView) inflate(context, R.layout.recyclerview, null);
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        initPtr();
        // 加载更多View
        DefaultLoadMoreView view = (DefaultLoadMoreView) View.inflate(context, R.layout.default_load_more_view_layout, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        loadMoreView = view;
        // Called directly because this view is built in code, so the framework's inflate callback
        // does not run for it.
        onFinishInflate();
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Only the footer's attach matters; the other conditions stop a load while
                // disabled, exhausted, unhandled or already running.
                if (view == loadMoreView && canLoadMore && hasMore && null != pullToRefreshHandler && !isLoadingMore) {
                    if (!isRefreshing()) {
                        triggerLoadMore();
                    } else {
                        // 正在刷新时, 延迟到刷新结束后再加载更多
                        long refreshTime = 500;
                        // Waits until about 500 ms after the refresh began, plus 50 ms. Example: a
                        // refresh that started 200 ms ago gives 500-200+50 = 350 ms, while 600 ms
                        // ago gives -50, clamped to 0.
                        long delay = Math.max(0, refreshTime - (System.currentTimeMillis() - startLoadTime) + 50);
                        TaskUtil.postOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The conditions are checked again because state may have changed
                                // during the delay.
                                if (!isRefreshing() && canLoadMore && hasMore && null != pullToRefreshHandler && !isLoadingMore) {
                                    triggerLoadMore();
                                }
                            }
                        }, delay);
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        // Disabling removes the footer at once; enabling applies hasMore again to add or remove
        // it.
        if (!canLoadMore) {
            if (null != getAdapter()) {
                getAdapter().removeFooterView((View) loadMoreView);
            }
        } else {
            setHasMore(hasMore);
        }
    }

    public void setPullToRefreshHandler(PullToRefreshHandler pullToRefreshHandler) {
        this.pullToRefreshHandler = pullToRefreshHandler;
    }

    public void setAdapter(RecyclerViewBaseAdapter<?, ?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerViewBaseAdapter<?, ?> getAdapter() {
        return (RecyclerViewBaseAdapter<?, ?>) recyclerView.getAdapter();
    }

    public void setRefreshFinished() {
        refreshComplete();
    }

    public void setLoadMoreFinished() {
        this.isLoadingMore = false;
    }

    public boolean isLoadingMoreCancelled() {
        // True whenever no load is in flight, including after a refresh has cleared it.
        return !isLoadingMore;
    }

    private void cancelLoadingMore() {
        this.isLoadingMore = false;
    }

    private void initPtr() {
        PTRConfig.initPTR(this);
        setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (null != pullToRefreshHandler) {
                    // A refresh clears the in-flight load flag so that load-more can start again
                    // afterwards.
                    cancelLoadingMore();
                    pullToRefreshHandler.onPtrRefresh();
                    // Recorded only when a handler exists; the delayed load-more reads it.
                    startLoadTime = System.currentTimeMillis();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only while refresh is enabled and the content is scrolled to
                // its top.
                return canRefresh && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    public void setLoadMoreError() {
        setStateError();
        // Retry calls triggerLoadMore, which needs pullToRefreshHandler to be set.
        loadMoreView.setOnLoadMoreRetryHandler(new DataRetryHandler() {
            @Override
            public void doDataRetry() {
                triggerLoadMore();
            }
        });
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (hasMore) {
            setStateLoading();
        } else {
            setStateEnd();
        }
    }

    private void triggerLoadMore() {
        // The flag is set before calling out, so a footer attach during the call won't start a
        // second load.
        isLoadingMore = true;
        setStateLoading();
        pullToRefreshHandler.onLoadMore();
    }

    private void setStateLoading() {
        if (canLoadMore) {
            getAdapter().addFooterView((View) loadMoreView);
            loadMoreView.onLoading();
        }
    }

    private void setStateError() {
        if (canLoadMore) {
            getAdapter().addFooterView((View) loadMoreView);
            loadMoreView.onError();
        }
    }

    private void setStateEnd() {
        if (canLoadMore) {
            getAdapter().removeFooterView((View) loadMoreView);
            loadMoreView.onEnd();
        }
    }

    /**
     * Implemented by the owner of this view, which receives both the refresh and the load-more
     * requests.
     */
    interface PullToRefreshHandler {

        public void onPtrRefresh();

        public void onLoadMore();
    }
}
