/*
 * Shows one category group as a row: its name, a check box for the whole group, and a three-column
 * grid of its child categories. Tapping a child flips that child's isSelect flag and reports it
 * through onSelect. Tapping the check box sets every child's flag to the opposite of the box's
 * current selected state, then reports the whole child list through onSelectAll. The view only
 * writes flags; keeping any selection list and redrawing after a change are left to the listener.
 * bind must run before the check box can report anything, since it stores the group the box acts
 * on.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.recyclerview.MRecyclerView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;

import java.util.ArrayList;

/**
 * 设置界面的分类页面的item分类view
 */
public class ShopSettingClassifiesItemView extends LinearLayout {
    @BindView(R.id.item_list)
    MRecyclerView item_list;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_check)
    ImageView iv_check;

    /**
     * Grid adapter for the bound group's children; made once in init and reused by every bind.
     */
    private ShopSettingClassifiesItemAdapter adapter;
    /**
     * Group last passed to bind; while it is null the check box changes nothing and reports
     * nothing.
     */
    private BusinessClassifiesModel classifies;
    /**
     * Both callbacks run after the flags are already written, so a listener that refuses a change
     * has to reset the flag itself.
     */
    public interface OnClassifiesListener {
        public void onSelect(BusinessClassifiesModel classifies, boolean isSelect);
        public void onSelectAll(ArrayList<BusinessClassifiesModel> classifies, boolean isSelect);
    }

    public OnClassifiesListener getOnClassifiesListener() {
        return onClassifiesListener;
    }

    public void setOnClassifiesListener(OnClassifiesListener listener) {
        onClassifiesListener = listener;
    }

    private OnClassifiesListener onClassifiesListener;

    public ShopSettingClassifiesItemView(Context context) {
        this(context, null);
    }

    public ShopSettingClassifiesItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);

        // Inflation comes before binding, so every id looked up by ButterKnife has to exist in
        // this layout.
        inflate(context, R.layout.item_shop_setting_classifies_child, this);
        ButterKnife.bind(this);

        RecyclerViewUtil.asGrid(item_list, 3);
        adapter = new ShopSettingClassifiesItemAdapter();
        adapter.setItemBgSelector(0);
        adapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<BusinessClassifiesModel>() {
            @Override
            public void onItemClick(View view, BusinessClassifiesModel classifiesModel, int position) {
                // The flag flips before the listener runs, so isSelect passed on is already the
                // new value.
                classifiesModel.isSelect = !classifiesModel.isSelect;
                if (onClassifiesListener != null) {
                    onClassifiesListener.onSelect(classifiesModel, classifiesModel.isSelect);
                }
            }
        });
        item_list.setAdapter(adapter);

        iv_check.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new state is the inverse of the box's current selected state, which bind
                // last set from the children's flags.
                boolean isSelect = !view.isSelected();
                setSelect(isSelect);
                if (onClassifiesListener != null && classifies != null) {
                    onClassifiesListener.onSelectAll(classifies.categories, isSelect);
                }
            }
        });
    }

    public void bind(BusinessClassifiesModel classifies) {
        if (classifies == null) {
            return;
        }
        this.classifies = classifies;
        tv_name.setText(classifies.name);
        // 子类是否全部选择了
        boolean isAllSelect = true;
        ArrayList<BusinessClassifiesModel> arrayList = classifies.categories;
        // Any unselected child ends the scan early: with children selected, unselected, selected,
        // the loop stops at index 1 and the box shows unchecked. When the size is zero nothing
        // clears isAllSelect, so the box shows checked.
        int size = ListUtil.sizeOf(arrayList);
        for (int i = 0; i < size; i++) {
            boolean isSelect = arrayList.get(i).isSelect;
            if (!isSelect) {
                isAllSelect = false;
                break;
            }
        }
        iv_check.setSelected(isAllSelect);
        if (adapter != null) {
            adapter.dataSetAndNotify(arrayList);
        }
    }

    /**
     * Writes the same flag onto every child of the bound group; the redraw and the selection list
     * are the listener's job.
     */
    private void setSelect(boolean isSelect) {
        ArrayList<BusinessClassifiesModel> arrayList = this.classifies == null ? null : this.classifies.categories;
        int size = ListUtil.sizeOf(arrayList);
        for (int i = 0; i < size; i++) {
            arrayList.get(i).isSelect = isSelect;
        }
    }
}
