/*
 * Fills each grid cell with one image by handing item.getImage() and the cell's ResizableImageView
 * to the shared ImageLoad helper. CaseDireAdapter creates one instance per row with that row's
 * image list and attaches the click listener itself.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ResizableImageView;

import java.util.List;

public class CaseDireItemAdapter extends BaseItemDraggableAdapter<CaseDireModel.ImagesBean,BaseViewHolder> {
    private String monthStr = "";
    private Context mContext;

    /**
     * With this constructor mContext is null until setmContext is called, and convert hands
     * whatever mContext holds at bind time to the image loader.
     */
    public CaseDireItemAdapter() {
        super(R.layout.item_case_dire_item,null);
    }

    public CaseDireItemAdapter(Context context, List<CaseDireModel.ImagesBean> models){
        super(R.layout.item_case_dire_item,models);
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
    protected void convert(@NonNull BaseViewHolder helper, CaseDireModel.ImagesBean item) {
        ResizableImageView iv_cover = helper.getView(R.id.iv_cover);
        // Binding only starts the image load; click handling is attached from outside through
        // setOnItemClickListener.
        ImageLoad.getInstance().glide_load(mContext,item.getImage(),iv_cover);

    }
}
