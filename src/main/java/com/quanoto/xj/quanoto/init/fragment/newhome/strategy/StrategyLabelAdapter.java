/*
 * Draws label items in one of two card styles, depending on whether an item has an image: a
 * text-only card, or a card with an icon and a name. Both cards get the same white shadowed
 * background. The context used for image loading comes from the two-argument constructor or from
 * setmContext. monthStr is stored and exposed through its getter and setter, but convert never
 * reads it.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.strategy;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.LabelsModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;

import java.util.List;

public class StrategyLabelAdapter extends BaseItemDraggableAdapter<LabelsModel.DataBean.LabelsBean, BaseViewHolder> {
    /**
     * This stays null after the no-argument constructor until setmContext is called, and convert
     * passes it to the image loader.
     */
    private Context mContext;
    private String monthStr = "";

    public StrategyLabelAdapter() {
        super(R.layout.item_strategy_label, null);
    }

    public StrategyLabelAdapter(Context mContext, List<LabelsModel.DataBean.LabelsBean> list) {
        super(R.layout.item_strategy_label, list);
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
    protected void convert(@NonNull BaseViewHolder helper, LabelsModel.DataBean.LabelsBean item) {
        RelativeLayout singleLabelLayout = (RelativeLayout) helper.getView(R.id.single_label_layout);
        TextView singleLabelName = (TextView) helper.getView(R.id.single_label_name);
        RelativeLayout labelLayout = (RelativeLayout) helper.getView(R.id.label_layout);
        TextView labelName = (TextView) helper.getView(R.id.label_name);
        ImageView labelIcon = (ImageView) helper.getView(R.id.label_icon);
        // Exactly one of the two layouts is shown. Both visibilities are set on every bind because
        // recycled rows may still carry the other style. For example, an item with an empty image
        // shows the single-label layout and hides the icon layout.
        singleLabelLayout.setVisibility(TextUtils.isEmpty(item.getImage()) ? View.VISIBLE : View.GONE);
        labelLayout.setVisibility(!TextUtils.isEmpty(item.getImage()) ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(item.getImage())) {
            singleLabelName.setText(item.getName());
            // The background uses white with a nearly transparent black (alpha 0x0D out of 0xFF),
            // and the dp sizes are converted to pixels for the device density.
            ShadowDrawable.setShadowDrawable(singleLabelLayout, Color.parseColor("#FFFFFF"),
                    DimensionUtil.dpToPx(18), Color.parseColor("#0D000000"), DimensionUtil.dpToPx(5), 0, 0);
        } else {
            labelName.setText(item.getName());
            // The icon is loaded from the item's image address through the shared loader using
            // mContext.
            ImageLoad.getInstance().glide_load(mContext, item.getImage(), labelIcon);
            ShadowDrawable.setShadowDrawable(labelLayout, Color.parseColor("#FFFFFF"),
                    DimensionUtil.dpToPx(18), Color.parseColor("#0D000000"), DimensionUtil.dpToPx(5), 0, 0);
        }
    }
}
