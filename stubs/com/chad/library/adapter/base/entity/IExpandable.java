package com.chad.library.adapter.base.entity;
// Stand-in for BaseRecyclerViewAdapterHelper 2.x: an item with children that the adapter can expand and collapse.

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
