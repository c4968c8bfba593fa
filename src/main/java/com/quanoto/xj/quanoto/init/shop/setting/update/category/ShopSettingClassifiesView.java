/*
 * Builds a two-pane category picker: the left list holds the top-level groups and the right list
 * shows the children of the group picked on the left. Taps on the left only switch which group's
 * children are shown. Child and group changes on the right arrive through the OnClassifiesListener
 * below and add or remove children in one shared selection list, capped at MAX_COUNT across all
 * groups. After each change that is not refused outright, the right list is redrawn and
 * OnSelectChange fires; getClassifies hands out the selection list itself.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.recyclerview.MRecyclerView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.business.home.BusinessAllClassifiesModel;

import java.util.ArrayList;

/**
 * 设置界面的分类页面的view
 */
public class ShopSettingClassifiesView extends LinearLayout {

    @BindView(R.id.classifies_all)
    MRecyclerView classifies_all;
    @BindView(R.id.classifies_child)
    MRecyclerView classifies_child;


    private ShopSettingClassifiesAllAdapter allAdapter;
    private ShopSettingClassifiesChildAdapter childAdapter;
    /**
     * Selected children from every group, in the order they were picked; created by the first
     * change and never cleared by bind, so picks survive rebinding. Membership goes through the
     * model's equals via contains and remove.
     */
    private ArrayList<BusinessClassifiesModel> classifies;
    /**
     * Group last picked on the left; bind reuses it instead of going back to the first group.
     */
    private BusinessClassifiesModel allClassifies;

    private OnSelectChange onSelectChange;

    public void setOnSelectChange(OnSelectChange onSelectChange) {
        this.onSelectChange = onSelectChange;
    }

    public ShopSettingClassifiesView(Context context) {
        this(context, null);
    }

    public ShopSettingClassifiesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Returns the live list, not a copy, so later picks show up in it; null until the first
     * change.
     */
    public ArrayList<BusinessClassifiesModel> getClassifies() {
        return classifies;
    }


    /**
     * 最大的个数
     */
    private static final int MAX_COUNT = 10;

    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);

        inflate(context, R.layout.view_shop_setting_classifies, this);
        ButterKnife.bind(this);

        RecyclerViewUtil.asList(classifies_all, 0);
        RecyclerViewUtil.asList(classifies_child, 0);

        allAdapter = new ShopSettingClassifiesAllAdapter();
        childAdapter = new ShopSettingClassifiesChildAdapter();

        // 左边
        allAdapter.setItemBgSelector(0);
        allAdapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<BusinessClassifiesModel>() {
            @Override
            public void onItemClick(View view, BusinessClassifiesModel businessClassifiesModel, int position) {
                // Stored before switching so a later bind keeps showing this group.
                allClassifies = businessClassifiesModel;
                selectAllClassifies(businessClassifiesModel);
            }
        });

        // 右边
        childAdapter.setItemBgSelector(0);
        // Both callbacks keep the shared selection list in step with the children's isSelect
        // flags.
        childAdapter.setListener(new ShopSettingClassifiesItemView.OnClassifiesListener() {
            @Override
            public void onSelect(BusinessClassifiesModel classifies, boolean isSelect) {
                // The list may still be null at the first change, so it is created here.
                if (ShopSettingClassifiesView.this.classifies == null) {
                    ShopSettingClassifiesView.this.classifies = new ArrayList<>();
                }
                if (isSelect) {
                    // At 10 selected, further additions are refused with a toast and no change
                    // callback, and the child the tap flipped is unmarked again.
                    if (ListUtil.sizeOf(ShopSettingClassifiesView.this.classifies) >= MAX_COUNT) {
                        ToastUtil.show(getContext(), "最多只能选" + MAX_COUNT + "个哦");
                        classifies.isSelect = false;
                        return;
                    }
                    ShopSettingClassifiesView.this.classifies.add(classifies);
                } else {
                    // Deselecting a child that is not in the list leaves the list unchanged.
                    ShopSettingClassifiesView.this.classifies.remove(classifies);
                }
                // Redraws the right list so the flags changed by the tap show correctly.
                childAdapter.notifyDataSetChanged();
                if (onSelectChange != null) {
                    onSelectChange.onSelectChange();
                }
            }


            @Override
            public void onSelectAll(ArrayList<BusinessClassifiesModel> classifies, boolean isSelect) {
                if (ShopSettingClassifiesView.this.classifies == null) {
                    ShopSettingClassifiesView.this.classifies = new ArrayList<>();
                }
                int size = ListUtil.sizeOf(classifies);
                for (int i = 0; i < size; i++) {
                    BusinessClassifiesModel all = classifies.get(i);
                    if (isSelect) {
                        // The cap is checked per child, so a select-all can stop partway. With 8
                        // selected and 5 children, 2 are added before stopping, the other 3 are
                        // unmarked, and the refresh and callback below still run.
                        if (ShopSettingClassifiesView.this.classifies.contains(all)) {
                            // Children already in the list are skipped, so they are neither added
                            // twice nor counted against the cap again.
                            continue;
                        }
                        if (ListUtil.sizeOf(ShopSettingClassifiesView.this.classifies) >= MAX_COUNT) {
                            ToastUtil.show(getContext(), "最多只能选" + MAX_COUNT + "个哦");
                            // From the refused child on, each flag is reset to whether that child
                            // is really in the list, so children added earlier by single taps stay
                            // marked.
                            for (int j = i; j < size; j++) {
                                classifies.get(j).isSelect = ShopSettingClassifiesView.this.classifies.contains(classifies.get(j));
                            }
                            break;
                        }
                        ShopSettingClassifiesView.this.classifies.add(all);
                    } else {
                        // Deselecting the group removes each child; children that were never
                        // selected are simply not found.
                        ShopSettingClassifiesView.this.classifies.remove(all);
                    }
                }
                childAdapter.notifyDataSetChanged();
                if (onSelectChange != null) {
                    onSelectChange.onSelectChange();
                }
            }
        });

        classifies_all.setAdapter(allAdapter);
        classifies_child.setAdapter(childAdapter);
    }


    /**
     * Fills the left list and shows one group's children on the right; a null model leaves both
     * lists as they were.
     */
    public void bind(BusinessAllClassifiesModel allClassifiesModel) {
        if (allClassifiesModel == null) {
            return;
        }
        ArrayList<BusinessClassifiesModel> arrayList = allClassifiesModel.classifies;
        allAdapter.dataSetAndNotify(arrayList);
        int size = ListUtil.sizeOf(arrayList);
        if (size > 0) {
            // The group picked earlier wins over the first group, even if the new data holds a
            // different model for it; with an empty list the right side is left as it was.
            selectAllClassifies(allClassifies == null ? arrayList.get(0) : allClassifies);
        }
    }

    /**
     * Marks the group as current in the left adapter and redraws the left list so the highlight
     * moves, then replaces the right list's data with the group's children.
     */
    private void selectAllClassifies(BusinessClassifiesModel allClassifies) {
        if (allClassifies == null) {
            return;
        }
        allAdapter.setCurrentClassifies(allClassifies);
        allAdapter.notifyDataSetChanged();
        childAdapter.dataSetAndNotify(allClassifies.categories);
    }


    /**
     * Fires with no arguments after the selection list has changed; read getClassifies to see the
     * result.
     */
    public interface OnSelectChange {
        public void onSelectChange();
    }
}
