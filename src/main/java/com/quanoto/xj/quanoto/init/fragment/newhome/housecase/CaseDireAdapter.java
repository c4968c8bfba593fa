/*
 * Binds each CaseDireModel to one row that shows its label as a heading above a three-column grid
 * of that model's images. Each row builds its own CaseDireItemAdapter. A tap on any image sends an
 * EventResult tagged "case_click" through EventbusCtrUtils, and that event carries the tapped
 * image's own position value.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;

import java.util.List;

public class CaseDireAdapter extends BaseItemDraggableAdapter<CaseDireModel,BaseViewHolder> {
    private String monthStr = "";
    private Context mContext;

    /**
     * mContext stays null with this constructor until setmContext is called, and convert passes
     * mContext straight to the grid layout manager and the nested adapter.
     */
    public CaseDireAdapter() {
        super(R.layout.item_case_dire,null);
    }

    public CaseDireAdapter(Context context, List<CaseDireModel> models){
        super(R.layout.item_case_dire,models);
        this.mContext = context;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CaseDireModel item) {
        TextView house_type = helper.getView(R.id.house_type);
        RecyclerView dire_grid = helper.getView(R.id.dire_grid);
        // A null or empty label hides the heading, so no blank line shows above the grid; setText
        // still runs with that value.
        house_type.setVisibility(TextUtils.isEmpty(item.getLabel()) ? View.GONE : View.VISIBLE);
        house_type.setText(item.getLabel());
        // A new layout manager and a new nested adapter are created on every bind, so a recycled
        // row never keeps the images of the item it showed before.
        dire_grid.setLayoutManager(new GridLayoutManager(mContext,3));
        CaseDireItemAdapter itemAdapter = new CaseDireItemAdapter(mContext,item.getImages());
        dire_grid.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventResult result = new EventResult("shoudong");
                result.setTag("case_click");
                // The value sent is the bean's own getPosition, not the adapter index. For
                // example, tapping the second cell sends whatever position that second ImagesBean
                // carries, not 1.
                result.setResult(itemAdapter.getData().get(position).getPosition());
                EventbusCtrUtils.getInstance().seed_event(result);
            }
        });
    }
}
