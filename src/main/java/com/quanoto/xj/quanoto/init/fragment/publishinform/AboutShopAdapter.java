/*
 * Binds shop search results from item_about_shop rows in a draggable list. Each row shows one of
 * two layouts: a placeholder when the item is flagged isNo_selected, or shop details. The details
 * are the name, the categories joined by " | ", the distance, an image loaded through ImageLoad
 * with the stored context, and a read-only star score.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.AboutShopModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class AboutShopAdapter extends BaseItemDraggableAdapter<AboutShopModel.DataBean, BaseViewHolder> {

    /**
     * This context is passed to ImageLoad for every image, so the no-argument constructor leaves
     * images without one until setmContext is called.
     */
    private Context mContext;
    private String monthStr = "";
    /**
     * Starts with no initial list, so items must be supplied later through the base adapter's data
     * methods.
     */
    public AboutShopAdapter() {
        super(R.layout.item_about_shop, null);
    }

    public AboutShopAdapter(Context mcontext,List<AboutShopModel.DataBean> data) {
        super(R.layout.item_about_shop, data);
        mContext = mcontext;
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
    protected void convert(@NonNull BaseViewHolder helper, AboutShopModel.DataBean item) {
        RelativeLayout no_about_layout = helper.getView(R.id.no_about_layout);
        RelativeLayout default_layout = helper.getView(R.id.default_layout);
        // Only one of the two layouts is visible at a time. A true isNo_selected shows the
        // placeholder, and false shows the shop details.
        no_about_layout.setVisibility(item.isNo_selected()? View.VISIBLE:View.GONE);
        default_layout.setVisibility(item.isNo_selected()? View.GONE:View.VISIBLE);
        // Placeholder rows skip all the detail binding below, because their detail layout is
        // hidden.
        if (!item.isNo_selected()){//false;商户
            int len = ListUtil.sizeOf(item.getCategories());
            String name = "";
            // A null category list leaves name empty, so the category line shows blank.
            if (item.getCategories() != null ){
                for (int i = 0; i < item.getCategories().size(); i++) {
                    name += item.getCategories().get(i).getName();
                    // With len as the list size, the separator goes after every name except the
                    // last, so categories A, B and C give "A | B | C".
                    if (i < len-1){
                        name+= " | ";
                    }
                }
            }
            helper.setText(R.id.business_name, item.getName())
                    .setText(R.id.classifies_name, name)
                    .setText(R.id.distance_tv, item.getDistance());
            RoundedImageView icon = helper.getView(R.id.icon);
            StarBar proScore = helper.getView(R.id.pro_score);
            TextView proScoreText = helper.getView(R.id.pro_score_text);
            ImageLoad.getInstance().glide_load(mContext, item.getImg(), icon);
            proScore.setTouchEnabled(false);//不能点击
            // One score string drives both outputs: NumberUtil.parseFloat turns it into the star
            // mark, and the label shows the raw string with a suffix appended.
            proScore.setStarMark(NumberUtil.parseFloat(item.getScore()));
            proScoreText.setText(item.getScore() + "分");
        }

    }
}
