/*
 * Binds bill records into rows of item_bill_list, showing time, name, remark, price and a category
 * label, with an edit button that opens BudgetEditDialog carrying the row's fields. The label
 * comes from category_id, or from the category_level chain for ids other than 1 and 2. A row whose
 * created_at equals the row above hides its time, so each run of equal timestamps shows its time
 * once. That check reads beanList by adapter position, so it only works while beanList holds the
 * same items, in the same order, as the adapter.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.AccountBookListModel;
import com.quanoto.xj.quanoto.init.view.dialog.BudgetEditDialog;
import com.quanoto.xj.quanoto.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BillListAdapter extends BaseItemDraggableAdapter<AccountBookListModel.DataBean.ListDataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Holds the created_at of the row above the row bound last, or "" for the first row; each bind
     * overwrites it.
     */
    public String date;
    /**
     * The same list reference given to the base adapter, so a lookup by adapter position finds the
     * item bound at that position.
     */
    private List<AccountBookListModel.DataBean.ListDataBean> beanList;

    public BillListAdapter(Context mContext, List<AccountBookListModel.DataBean.ListDataBean> list) {
        super(R.layout.item_bill_list, list);
        this.mContext = mContext;
        this.beanList=list;
    }

    /**
     * Needed because the sub-level names are joined with a stream and Collectors.joining.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, AccountBookListModel.DataBean.ListDataBean item) {
        helper
                .setText(R.id.tv_time, item.getCreated_at())
                .setText(R.id.tv_model,  item.getName())
                .setText(R.id.tv_remark, StringUtil.isEmpty(item.getRemark()) ? "无备注" : item.getRemark())
                .setText(R.id.tv_money, "￥" + item.getPrice());
        String level = "";
        // Ids 1 and 2 get fixed labels (design fee, construction fee), used both as the shown name
        // and as the edit dialog title.
        if (item.getCategory_id() == 1) {
            helper.setText(R.id.tv_name, "设计费");
            level = "设计费";
        } else if (item.getCategory_id() == 2) {
            helper.setText(R.id.tv_name, "施工费");
            level = "施工费";
        } else {
            // With a null or empty level list the shown name is blank and the dialog title stays
            // "".
            if (item.getCategory_level() == null || item.getCategory_level().size() < 1) {
                helper.setText(R.id.tv_name, "");
            } else {
                List<String> namelist = new ArrayList<>();
                for (AccountBookListModel.DataBean.ListDataBean.CategoryLevelBean levelBean : item.getCategory_level()) {
                    namelist.add(levelBean.getName());
                }
                // The first level is kept only for the title. For levels [A, B, C] the row shows
                // "B-C" and the title is "A-B-C"; for a single level [A] the row shows "" and the
                // title is "A-".
                String level0 = namelist.get(0);
                namelist.remove(0);
                String subLevels = namelist.stream().collect(Collectors.joining("-"));
                helper.setText(R.id.tv_name, subLevels + "");
                level = level0 + "-" + subLevels;
            }

        }
        // An effectively final copy, so the click lambda can capture it.
        String finalLevel = level;
        // Position 0 has no row above it, so date is "" and its time is always shown.
        if (helper.getAdapterPosition() > 0) {
            date = beanList.get(helper.getAdapterPosition() - 1).getCreated_at();
        } else {
            date = "";
        }
        if (item == null) {
            return;
        }
        // If rows 3 and 4 share a created_at, row 4 hides its time. The else branch matters
        // because recycled holders may still have the time hidden from an earlier bind.
        if (!TextUtils.isEmpty(date) && TextUtils.equals(date, beanList.get(helper.getAdapterPosition()).getCreated_at())) {
            helper.getView(R.id.tv_time).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.view_edit).setOnClickListener(v -> showEditDialog(item.getId(), item.getCategory_id(), finalLevel, item.getPrice(), item.getModel(), item.getName(), item.getRemark()));
    }

    //显示编辑
    private void showEditDialog(int budget_product_id, int category_id, String title, String price, String model, String name, String remark) {
        // The context is cast to Activity, so the adapter must be built with an Activity or a
        // click throws ClassCastException.
        BudgetEditDialog.Edit((Activity) mContext, budget_product_id, category_id, title, price, model, name, remark);
    }
}
