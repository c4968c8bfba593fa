/*
 * Binds each VIP-service entry of a certification detail model into an item_certification row,
 * putting its name in the text view and loading its icon into the image view through ImageLoad
 * with the stored Context. The adapter extends the draggable base adapter, and its rows come from
 * the list given at construction.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.usermanager.models.CertificationDetailModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class CertificationListAdapter extends BaseItemDraggableAdapter<CertificationDetailModel.DataBean.VipServerBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

    /**
     * This constructor leaves mContext null, so setmContext must be called before rows are bound,
     * because convert hands mContext to the image loader.
     */
    public CertificationListAdapter() {
        super(R.layout.item_certification, null);
    }

    public CertificationListAdapter(Context mContext, List<CertificationDetailModel.DataBean.VipServerBean> datas) {
        super(R.layout.item_certification, datas);
        this.mContext = mContext;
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
    protected void convert(@NonNull BaseViewHolder helper, CertificationDetailModel.DataBean.VipServerBean item) {
        helper.setText(R.id.mark_tv, item.getName());
        ImageView img = helper.getView(R.id.mark_iv);
        ImageLoad.getInstance().glide_load(mContext, item.getIcon(), img);
    }
}
