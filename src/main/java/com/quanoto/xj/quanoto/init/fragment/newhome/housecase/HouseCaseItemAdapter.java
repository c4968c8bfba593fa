/*
 * Binds each CaseStyleModel to one row of the item_house_case_detail layout, showing a cover
 * image, a text body and a label. Each of the three views is hidden when its source string is
 * empty and shown otherwise. The image is loaded through the shared ImageLoad helper with the
 * Context this adapter holds.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;

import java.util.List;

public class HouseCaseItemAdapter extends BaseItemDraggableAdapter<CaseStyleModel, BaseViewHolder> {

    /**
     * Context handed to the image loader in convert; only the two-argument constructor and
     * setmContext assign it.
     */
    private Context mContext;
    private String monthStr = "";

    public HouseCaseItemAdapter () {
        super(R.layout.item_house_case_detail, null);
    }

    public HouseCaseItemAdapter(Context context, List<CaseStyleModel> tabBeanList) {
        super(R.layout.item_house_case_detail, tabBeanList);
        mContext = context;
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
    protected void convert(@NonNull BaseViewHolder helper, CaseStyleModel model) {

        ReSizeImageView imageView = helper.getView(R.id.iv_cover);
        TextView content = helper.getView(R.id.content_tv);
        TextView house_type = helper.getView(R.id.house_type);
        // TextUtils.isEmpty is true for both null and "", so a missing or blank label hides the
        // view: a label of null or "" gives GONE, while "Loft" gives VISIBLE.
        house_type.setVisibility(TextUtils.isEmpty(model.getLabel()) ? View.GONE : View.VISIBLE);
        content.setVisibility(TextUtils.isEmpty(model.getText()) ? View.GONE : View.VISIBLE);
        imageView.setVisibility(TextUtils.isEmpty(model.getImage()) ? View.GONE : View.VISIBLE);
        // Text and image are still set on hidden views because rows are recycled, and every bind
        // must overwrite what the previous item left in them.
        ImageLoad.getInstance().glide_load(mContext, model.getImage(), imageView);
        content.setText(model.getText());
        house_type.setText(model.getLabel());

    }
}
