/*
 * Fills one row of a shop list for each BusinessModel: the name, the joined category names, the
 * distance, a loaded image, and a read-only star rating with its score text. The list adapter base
 * calls convert for each visible row. The context given at construction or through setmContext is
 * what the image loader receives.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.list.BusinessModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class TopicToShopAdapter extends BaseItemDraggableAdapter<BusinessModel, BaseViewHolder> {
    private Context mContext;

    /**
     * monthStr is stored and returned through its accessors, but convert does not read it.
     */
    private String monthStr = "";

    /**
     * The no-argument form passes null data to the base and leaves mContext null until setmContext
     * is called.
     */
    public TopicToShopAdapter() {
        super(R.layout.item_topic_shop, null);
    }

    public TopicToShopAdapter(Context context, List<BusinessModel> data) {
        super(R.layout.item_topic_shop, data);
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
    protected void convert(@NonNull BaseViewHolder helper, BusinessModel requestModel) {
        String name = "";
        // Category names are joined with " | " between them and none after the last one; for names
        // A, B and C the result is "A | B | C". A list that ListUtil.sizeOf counts as 0 gives an
        // empty string.
        int size = ListUtil.sizeOf(requestModel.classifies);
        for (int i = 0; i < size; i++) {
            name += requestModel.classifies.get(i).name;
            if (i < size - 1) {
                name += " | ";
            }
        }
        helper.setText(R.id.business_name, requestModel.name)
                .setText(R.id.classifies_name, name)
                .setText(R.id.distance_tv, requestModel.distance);

        RoundedImageView img = (RoundedImageView) helper.getView(R.id.icon);
        StarBar mRatingBar = (StarBar) helper.getView(R.id.pro_score);
        TextView score_tv = (TextView) helper.getView(R.id.pro_score_text);

        ImageLoad.getInstance().glide_load(mContext, requestModel.img, img);
        // Touch is turned off so the rating is display-only. The score string is parsed for the
        // stars and also shown unchanged in the text, followed by the 分 suffix.
        mRatingBar.setTouchEnabled(false);
        mRatingBar.setStarMark(NumberUtil.parseFloat(requestModel.score));
        score_tv.setText(requestModel.score + "分");
    }
}
