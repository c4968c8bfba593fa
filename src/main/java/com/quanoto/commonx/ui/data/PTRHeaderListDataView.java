/*
 * Builds a pull-to-refresh list whose adapter carries subclass-supplied header views ahead of the
 * data, plus a floating copy of one chosen header. createAdapter takes a header-free adapter from
 * the subclass and adds getHeaderCount() headers. createAdapterView attaches a scroll listener
 * that builds the floating copy on first scroll and shows or hides it through updateStickView.
 * After init or refresh results, onDataSuccess and onDataError post to the UI thread to add or
 * remove fakeLoadingView as an extra header carrying the empty or error state. onPtrRefresh sets
 * userTriggerRefresh and the result callbacks clear it, so an error from a pulled refresh leaves
 * the current list untouched.
 */
package com.quanoto.commonx.ui.data;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.util.TaskUtil;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 在PTRListDataView的基础上, 增加了Header相关的功能支持
 * <p/>
 * 1. 支持Header
 * <p/>
 * 2. 支持Header悬停
 * <p/>
 * 3. 支持PTR下拉刷新功能
 * <p/>
 * 4. 此类持有FakeLoadingView,FakeLoadingView随着数据加载成功/加载失败而动态显示隐藏
 */
public abstract class PTRHeaderListDataView<Data> extends PTRListDataView<Data> {
    /**
     * Shown inside the list as an extra header that carries the empty or error state; its retry
     * calls refresh().
     */
    private LoadingView fakeLoadingView;
    /**
     * A second instance of the sticky header, separate from the one inside the adapter. It is
     * created on first scroll and added to this layout over the list.
     */
    private View stickView;

    // 无依赖 / 无悬停Header
    public static final int DEPEND_ON_NONE = -1;
    // 数据刷新策略, 只刷新List
    public static final int REFRESH_STRATEGY_ONLY_LIST = 0;
    // 数据刷新策略, Header和List都刷新
    public static final int REFRESH_STRATEGY_HEAD_AND_LIST = 1;


    /**
     * True from a pull refresh until its result is handled.
     */
    private boolean userTriggerRefresh = false;

    public View getStickView() {
        return stickView;
    }

    public PTRHeaderListDataView(Context context) {
        this(context, null);
    }

    public PTRHeaderListDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fakeLoadingView = createListLoadingView(context);
        fakeLoadingView.setRetryHandler(new DataRetryHandler() {
            @Override
            public void doDataRetry() {
                refresh();
            }
        });
        // Header views need RecyclerView.LayoutParams; MATCH_PARENT in both directions lets the
        // state view take the full list area when added as a header.
        if (((View) fakeLoadingView).getLayoutParams() == null) {
            ((View) fakeLoadingView).setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 设置Header和List如果都刷新, 此时的依赖值是什么
     */
    protected int getListRefreshDataMinerDependOn() {
        return DEPEND_ON_NONE;
    }

    /**
     * 校验数据刷新策略, 只接受REFRESH_STRATEGY_ONLY_LIST或REFRESH_STRATEGY_HEAD_AND_LIST
     */
    public void setRefreshStrategy(int strategy) {
        if (strategy != REFRESH_STRATEGY_ONLY_LIST && strategy != REFRESH_STRATEGY_HEAD_AND_LIST) {
            throw new IllegalArgumentException("请参考src");
        }
    }

    /**
     * 此处创建的fakeLoadingView是用于以Header形式显示在普通RecyclerView正中间的LoadingView
     */
    protected LoadingView createListLoadingView(Context context) {
        return createLoadingView(context);
    }

    /**
     * 创建List Adapter, 子类使用这个方法创建List Adapter, 不用再创建 Header View
     */
    protected abstract RecyclerViewBaseAdapter<Data, ?> createListAdapter();

    /**
     * 创建指定位置的Header View
     */
    protected abstract View createHeaderView(int position);

    /**
     * 返回Header View的个数
     */
    protected abstract int getHeaderCount();

    /**
     * 在Header个数非0的时候, 返回悬停Header的Position
     */
    protected int getStickHeader() {
        return DEPEND_ON_NONE;
    }

    /**
     * 此处正常调用子类的createListAdapter来创建listAdapter, 接着给此Adapter添加Header View
     */
    @Override
    protected final RecyclerViewBaseAdapter<Data, ?> createAdapter() {
        RecyclerViewBaseAdapter<Data, ?> listAdapter = createListAdapter();
        // All headers must come from createHeaderView so their order matches the indexes used by
        // getStickHeader(); any header already on the list adapter is rejected.
        if (listAdapter.getHeaderCount() != 0) {
            throw new RuntimeException("PTRHeaderListDataView的header必须通过createHeaderView创建");
        }
        // Headers are added in index order 0 to getHeaderCount()-1, and getHeaderCount() is read
        // again on each pass.
        for (int index = 0; index < getHeaderCount(); index++) {
            listAdapter.addHeaderView(createHeaderView(index));
        }
        return listAdapter;
    }

    /**
     * 滚动到悬停的Header
     */
    public void scrollToStick() {
        // Acts only when a sticky header is set and its floating copy is showing, meaning the list
        // is already scrolled past it. The target is the raw header index, not the offset position
        // computed in createAdapterView.
        if (getStickHeader() != DEPEND_ON_NONE) {
            if (stickView != null && stickView.getVisibility() == View.VISIBLE) {
                RecyclerView recyclerView = getRecyclerView();
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(getStickHeader());
                }
            }
        }
    }

    /**
     * 平滑滚动到位置1, 分三种情况
     * 如果目标项在第一个可见项之前，则使用smoothScrollToPosition() 方法，滚动到目标项。
     * 如果目标项在第一个可见项和最后一个可见项之间，则计算出 top ，并调用 smoothScrollBy(top) 来滚动到目标项。
     * 如果目标项在最后一个可见项之后，则使用smoothScrollToPosition() 方法，滚动到目标项。
     */
    public void smoothMoveToPosition() {
        RecyclerView mRecyclerView = getRecyclerView();
        // The target is always position 1, and nothing happens without a sticky header.
        if (getStickHeader() != DEPEND_ON_NONE) {
            int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
            int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
            // Example: with rows 4 to 9 on screen, position 1 is above them, so the RecyclerView
            // scrolls until it comes into view.
            if (1 < firstItem) {
                mRecyclerView.smoothScrollToPosition(1);
            } else if (1 <= lastItem) {
                // Example: firstItem 0 gives movePosition 1, the second child; scrolling by that
                // child's top brings it to the top edge. The bounds check skips the scroll if that
                // child is not laid out.
                int movePosition = 1 - firstItem;
                if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                    int top = mRecyclerView.getChildAt(movePosition).getTop();
                    mRecyclerView.smoothScrollBy(0, top);
                }
            } else {
                // Position 1 lies below the last visible row.
                mRecyclerView.smoothScrollToPosition(1);
            }
        }
    }

    @Override
    public void onDataSuccess(final ArrayList<Data> data) {
        super.onDataSuccess(data);
        // Any successful result ends the pull-refresh window.
        userTriggerRefresh = false;
        if (currentState == REFRESH_MINER_ID || currentState == INIT_MINER_ID) {
            // Header changes are posted to the UI thread, and only in the init and refresh states.
            TaskUtil.postOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Empty data turns fakeLoadingView into a header showing the empty state; only
                    // ListLoadingView instances get setEmptyState. Non-empty data removes it.
                    if (ListUtil.isEmpty(data)) {
                        // 列表为空
                        if (fakeLoadingView instanceof ListLoadingView) {
                            ((ListLoadingView) fakeLoadingView).setEmptyState();
                        }
                        adapter.addHeaderView((View) fakeLoadingView);
                    } else {
                        // 列表不为空的话，需要移除FakeLoadingView
                        adapter.removeHeaderView((View) fakeLoadingView);
                    }
                }
            });
        }
    }

    @Override
    public void onDataError(final HttpError error) {
        super.onDataError(error);
        // Load-more errors fall outside these two states and leave the header as it is.
        if (currentState == REFRESH_MINER_ID || currentState == INIT_MINER_ID) {
            TaskUtil.postOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 如果当前是用户专门触发刷新，则不要影响之前放置的View
                    if (!userTriggerRefresh) {
                        fakeLoadingView.setErrorState(error);
                        adapter.addHeaderView((View) fakeLoadingView);
                    }
                    // Cleared inside the posted task, so the check above still sees the value that
                    // onPtrRefresh set.
                    userTriggerRefresh = false;
                }
            });
        }
    }

    @Override
    public void onPtrRefresh() {
        // Set before super, so the flag is already up when the refresh request starts.
        userTriggerRefresh = true;
        super.onPtrRefresh();
    }

    @Override
    protected View createAdapterView(RecyclerViewBaseAdapter<Data, ?> listAdapter) {
        View adapterView = super.createAdapterView(listAdapter);
        RecyclerView recyclerView = getRecyclerView(adapterView);
        if (getStickHeader() != DEPEND_ON_NONE) {
            // Converts the header index to an adapter position by adding any headers the adapter
            // holds beyond those from createHeaderView. Example: sticky header 1, getHeaderCount()
            // 2 and an adapter header count of 3 give 2. It is computed once, when the view is
            // built.
            final int finalStickPosition = getStickHeader() + listAdapter.getHeaderCount()
                    - getHeaderCount();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The floating copy is built on the first scroll event rather than up front.
                    if (stickView == null) {
                        createStickView();
                    }
                    updateStickView(stickView, recyclerView, finalStickPosition, dx, dy);
                }
            });
        }
        return adapterView;
    }

    public void updateStickView(View stickHeaderView, RecyclerView recyclerView, int stickIndex, int dx, int dy) {
        if (stickHeaderView == null) {
            return;
        }
        int firstVisibleItem = RecyclerViewHelper.findFirstVisibleItemPosition(recyclerView);
        int firstCompletelyVisibleItem = RecyclerViewHelper.findFirstCompleteVisibleItemPosition(recyclerView);
        // Example with stickIndex 2: first visible 2 and first fully visible 3 mean the in-list
        // header is partly scrolled off, so the floating copy shows. A first fully visible
        // position of 2 hides it.
        if (firstVisibleItem >= stickIndex && firstCompletelyVisibleItem > stickIndex) {
            // Added to this layout only once; later calls only change its visibility.
            if (stickHeaderView.getParent() == null) {
                addView(stickHeaderView, new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT,
                        PtrFrameLayout.LayoutParams.WRAP_CONTENT));
            }
            stickHeaderView.setVisibility(View.VISIBLE);
        } else {
            // 没有完全可见的项时保持当前显示状态
            if (firstCompletelyVisibleItem != RecyclerView.NO_POSITION) {
                stickHeaderView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 创建悬停HeaderView, 在首次滚动时调用
     */
    private void createStickView() {
        // A view is created only when getStickHeader() lies in 0 to getHeaderCount()-1. An
        // out-of-range index leaves stickView null, and updateStickView then returns early.
        for (int i = 0; i < getHeaderCount(); i++) {
            if (i == getStickHeader()) {
                if (stickView == null) {
                    stickView = createHeaderView(getStickHeader());
                    // Starts hidden until updateStickView decides to show it.
                    stickView.setVisibility(View.GONE);
                }
            }
        }
    }

    public LoadingView getFakeLoadingView() {
        return fakeLoadingView;
    }
}
