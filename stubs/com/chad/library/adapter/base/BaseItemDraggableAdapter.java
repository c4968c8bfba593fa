package com.chad.library.adapter.base;
// Stand-in for BaseRecyclerViewAdapterHelper 2.x: the draggable adapter the project extends; dragging is never switched on, so it adds nothing.

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
