package com.quanoto.commonx.ui.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of data with optional header and footer views. Adapter positions run
 * headers, then data, then footers; subclasses only see data indexes (0 is the first data item).
 */
public abstract class RecyclerViewBaseAdapter<Data, VH extends SimpleViewHolder> extends RecyclerView.Adapter<SimpleViewHolder> {

    /**
     * Header and footer views get view types from here up, one per view, so they never meet the
     * data view types.
     */
    private static final int FIRST_EXTRA_VIEW_TYPE = 100000;

    private final ArrayList<Data> data = new ArrayList<>();
    private final ArrayList<View> headerViews = new ArrayList<>();
    private final ArrayList<View> footerViews = new ArrayList<>();
    private final ArrayList<View> extraViewTypes = new ArrayList<>();

    private int itemBgSelector;
    private OnItemClickListener<Data> onItemClickListener;

    public interface OnItemClickListener<Data> {
        void onItemClick(View view, Data data, int dataIndex);
    }

    protected abstract VH onCreateDataViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindDataViewHolder(VH holder, Data data, int dataIndex);

    protected int getDataItemViewType(int dataIndex) {
        return 0;
    }

    /**
     * Background drawable resource for every data item; 0 leaves the item's own background.
     */
    public void setItemBgSelector(int itemBgSelector) {
        this.itemBgSelector = itemBgSelector;
    }

    public void setOnItemClickListener(OnItemClickListener<Data> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Null past the data: CityView asks for the first item before its list has loaded.
     */
    public Data dataGet(int dataIndex) {
        return dataIndex >= 0 && dataIndex < data.size() ? data.get(dataIndex) : null;
    }

    public int dataSize() {
        return data.size();
    }

    /**
     * Replaces the data; null clears it.
     */
    public void dataSetAndNotify(List<Data> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void dataAddAllAndNotify(List<Data> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Puts item in place of the equal item in the list; does nothing when there is none.
     */
    public void dataUpdate(Data item) {
        int dataIndex = data.indexOf(item);
        if (dataIndex >= 0) {
            data.set(dataIndex, item);
            notifyItemChanged(headerViews.size() + dataIndex);
        }
    }

    public void dataRemoveAndNotify(int dataIndex) {
        data.remove(dataIndex);
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    /**
     * Adding a view that is already a header does nothing.
     */
    public void addHeaderView(View view) {
        if (!headerViews.contains(view)) {
            headerViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void removeHeaderView(View view) {
        if (headerViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        if (!footerViews.contains(view)) {
            footerViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void removeFooterView(View view) {
        if (footerViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + data.size() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        View extra = extraViewAt(position);
        if (extra == null) {
            return getDataItemViewType(position - headerViews.size());
        }
        int index = extraViewTypes.indexOf(extra);
        if (index < 0) {
            index = extraViewTypes.size();
            extraViewTypes.add(extra);
        }
        return FIRST_EXTRA_VIEW_TYPE + index;
    }

    private View extraViewAt(int position) {
        if (position < headerViews.size()) {
            return headerViews.get(position);
        }
        int footer = position - headerViews.size() - data.size();
        return footer >= 0 ? footerViews.get(footer) : null;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < FIRST_EXTRA_VIEW_TYPE) {
            return onCreateDataViewHolder(parent, viewType);
        }
        View view = extraViewTypes.get(viewType - FIRST_EXTRA_VIEW_TYPE);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Headers and footers take the whole row of a staggered grid.
        if (parent instanceof RecyclerView
                && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height);
            params.setFullSpan(true);
            view.setLayoutParams(params);
        }
        return new SimpleViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final SimpleViewHolder holder, int position) {
        if (holder.getItemViewType() >= FIRST_EXTRA_VIEW_TYPE) {
            return;
        }
        final int dataIndex = position - headerViews.size();
        if (itemBgSelector != 0) {
            holder.itemView.setBackgroundResource(itemBgSelector);
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getAdapterPosition() - headerViews.size();
                    if (onItemClickListener != null && index >= 0 && index < data.size()) {
                        onItemClickListener.onItemClick(v, data.get(index), index);
                    }
                }
            });
        }
        onBindDataViewHolder((VH) holder, data.get(dataIndex), dataIndex);
    }
}
