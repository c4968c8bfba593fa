/*
 * Shows a horizontal two-pane category picker: a top-level list and a three-column grid of the
 * chosen entry's subcategories. bind fills the list and selects the remembered entry or the first
 * one. Clicks and setSelect both go through selectAllClassifies, which reports the choice,
 * highlights it and loads its categories into the grid. Set the listener before bind or setSelect,
 * because selections made earlier are not reported.
 */
package com.quanoto.xj.quanoto.init.shop.business.classifies;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.recyclerview.MRecyclerView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewUtil;
import com.quanoto.xj.quanoto.R;

import java.util.ArrayList;
import java.util.List;

public class ClassifiesView extends LinearLayout {
    @BindView(R.id.classifies_all)
    MRecyclerView classifies_all;
    @BindView(R.id.classifies_child)
    MRecyclerView classifies_child;
    private ClassifiesAllAdapter allAdapter;
    private ClassifiesChildAdapter childAdapter;
    /**
     * allClassifies is kept across later bind calls, so a rebind restores that entry instead of
     * the first.
     */
    private BusinessClassifiesModel allClassifies, childClassifies;//当前所选
    private OnClassifiesListener onClassifiesListener;

    public void setOnClassifiesListener(OnClassifiesListener onClassifiesListener) {
        this.onClassifiesListener = onClassifiesListener;
    }

    /**
     * The child highlight comes from childClassifies when the grid is refilled. A null
     * allClassifies stores the values but leaves both panes unchanged.
     */
    public void setSelect(BusinessClassifiesModel allClassifies, BusinessClassifiesModel childClassifies) {
        this.allClassifies = allClassifies;
        this.childClassifies = childClassifies;
        selectAllClassifies(allClassifies);
    }

    public ClassifiesView(Context context) {
        this(context, null);
    }

    public ClassifiesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_classifies, this);
        ButterKnife.bind(this);

        RecyclerViewUtil.asList(classifies_all, 0);
        RecyclerViewUtil.asList(classifies_child, 0);
        classifies_child.setLayoutManager(new GridLayoutManager(context, 3));
        allAdapter = new ClassifiesAllAdapter();
        childAdapter = new ClassifiesChildAdapter(context);

        allAdapter.setItemBgSelector(0);
        allAdapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<BusinessClassifiesModel>() {
            @Override
            public void onItemClick(View view, BusinessClassifiesModel model, int position) {
                allClassifies = model;
                selectAllClassifies(model);
            }
        });

        childAdapter.setItemBgSelector(0);
        childAdapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<BusinessClassifiesModel>() {
            @Override
            public void onItemClick(View view, BusinessClassifiesModel model, int position) {
                // Only selectAllClassifies updates the grid highlight, so this click records and
                // reports the child without recolouring any cells.
                childClassifies = model;
                if (onClassifiesListener != null) {
                    onClassifiesListener.onSelectChild(model);
                }
            }
        });

        classifies_all.setAdapter(allAdapter);
        classifies_child.setAdapter(childAdapter);
    }

    public void bind(List<BusinessClassifiesModel> classifiesList) {
        if (classifiesList == null) {
            return;
        }
        // The cast needs an ArrayList; any other List type throws ClassCastException.
        ArrayList<BusinessClassifiesModel> list = (ArrayList<BusinessClassifiesModel>) classifiesList;
        allAdapter.dataSetAndNotify(list);

        // An empty list leaves the grid and selection as they were. Example: with entries A and B
        // and nothing chosen, A is selected; after B is picked, a rebind passes the stored B
        // object again.
        if (ListUtil.sizeOf(list) > 0) {
            selectAllClassifies(allClassifies == null ? list.get(0) : allClassifies);
        }
    }

    private void selectAllClassifies(BusinessClassifiesModel model) {
        // Skips the call so that bind and setSelect can pass an unset selection.
        if (model == null) {
            return;
        }
        if (onClassifiesListener != null) {
            onClassifiesListener.onSelectAll(model);
        }
        allAdapter.setCurrentClassifies(model);
        allAdapter.notifyDataSetChanged();
        // The child highlight is set before the data swap so that freshly bound cells already see
        // it.
        childAdapter.setCurrentClassifies(childClassifies);
        childAdapter.dataSetAndNotify(model.categories);
    }

    /**
     * onSelectAll fires on every top-level selection, including the automatic one in bind;
     * onSelectChild fires on grid clicks.
     */
    public interface OnClassifiesListener {
        void onSelectAll(BusinessClassifiesModel model);

        void onSelectChild(BusinessClassifiesModel model);
    }
}
