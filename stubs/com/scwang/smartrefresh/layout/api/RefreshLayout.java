package com.scwang.smartrefresh.layout.api;
// Stand-in for SmartRefreshLayout 1.x: what a refresh or load-more listener may call back on the layout.

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
