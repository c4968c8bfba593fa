package com.scwang.smartrefresh.layout.listener;
// Stand-in for SmartRefreshLayout 1.x: told when the user pulls the content down to refresh.

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
