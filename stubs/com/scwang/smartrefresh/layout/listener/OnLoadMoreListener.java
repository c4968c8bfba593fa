package com.scwang.smartrefresh.layout.listener;
// Stand-in for SmartRefreshLayout 1.x: told when the user reaches the end of the content to load more.

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
