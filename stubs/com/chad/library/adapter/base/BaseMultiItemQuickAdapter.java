package com.chad.library.adapter.base;
// Stand-in for BaseRecyclerViewAdapterHelper 2.x: an adapter with one layout per item type, whose IExpandable items expand into and collapse out of the list.

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // A type with no addItemType entry gives 0 here, where BRVAH returns its own not-found
        // layout constant.
        return layouts.get(viewType);
    }

    public boolean hasSubItems(IExpandable item) {
        return item != null && item.getSubItems() != null && item.getSubItems().size() > 0;
    }

    public int expand(int position, boolean animate) {
        return expand(position, animate, true);
    }

    /**
     * animate is ignored, and shouldNotify always means notifyDataSetChanged; BRVAH, when
     * animating, notifies only the changed parent and the inserted range.
     */
    public int expand(int position, boolean animate, boolean shouldNotify) {
        int index = position - getHeaderLayoutCount();
        T item = getItem(index);
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded()) {
            return 0;
        }
        IExpandable expandable = (IExpandable) item;
        expandable.setExpanded(true);
        int count = hasSubItems(expandable) ? insertChildren(index + 1, expandable) : 0;
        if (shouldNotify) {
            notifyDataSetChanged();
        }
        return count;
    }

    /** Inserts the children, and the children of children that are expanded, at index. */
    @SuppressWarnings("unchecked")
    private int insertChildren(int index, IExpandable parent) {
        int count = 0;
        for (Object child : parent.getSubItems()) {
            mData.add(index + count, (T) child);
            count++;
            if (child instanceof IExpandable && ((IExpandable) child).isExpanded() && hasSubItems((IExpandable) child)) {
                count += insertChildren(index + count, (IExpandable) child);
            }
        }
        return count;
    }

    /**
     * animate is ignored here as well, and the whole list is always refreshed.
     */
    public int collapse(int position, boolean animate) {
        int index = position - getHeaderLayoutCount();
        T item = getItem(index);
        if (!(item instanceof IExpandable) || !((IExpandable) item).isExpanded()) {
            return 0;
        }
        int count = removeChildren(index);
        ((IExpandable) item).setExpanded(false);
        notifyDataSetChanged();
        return count;
    }

    /** Removes the shown descendants of the expandable item at index. */
    private int removeChildren(int index) {
        IExpandable parent = (IExpandable) mData.get(index);
        if (!hasSubItems(parent)) {
            return 0;
        }
        int count = 0;
        for (Object child : parent.getSubItems()) {
            int at = mData.indexOf(child);
            if (at < 0) {
                continue;
            }
            if (child instanceof IExpandable && ((IExpandable) child).isExpanded()) {
                count += removeChildren(at);
            }
            mData.remove(at);
            count++;
        }
        return count;
    }

    /** The data position of the expanded item whose children hold the item at position, or -1. */
    public int getParentPositionInAll(int position) {
        T item = getItem(position);
        for (int i = position - 1; i >= 0; i--) {
            T candidate = mData.get(i);
            if (candidate instanceof IExpandable && hasSubItems((IExpandable) candidate)
                    && ((IExpandable) candidate).getSubItems().contains(item)) {
                return i;
            }
        }
        return -1;
    }

    /** Removes the item with its shown descendants, and takes it out of its parent's children. */
    @Override
    public void remove(int position) {
        T item = getItem(position);
        if (item instanceof IExpandable && ((IExpandable) item).isExpanded()) {
            removeChildren(position);
        }
        int parent = getParentPositionInAll(position);
        if (parent >= 0) {
            ((IExpandable) mData.get(parent)).getSubItems().remove(item);
        }
        super.remove(position);
    }
}
