/*
 * Binds search-result entries to the same item_hot_style_list row layout for the main-material
 * list. A rounded, centre-cropped cover is loaded with Glide, and the name gets badge icons
 * according to is_hot and activity_type. The current price and the struck-through market price are
 * filled in. Badges are placed by the setTextStyle overloads, which replace leading spaces of the
 * title with ImageSpans. The context field is read on every bind, so it must be set through the
 * two-argument constructor or setmContext first.
 */
package com.quanoto.xj.quanoto.init.shopmall.materialpackage;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shopmall.search.SearchListModel;
import com.quanoto.xj.quanoto.utils.GlideRoundTransform;

import java.util.List;

public class MaterialListAdapter extends BaseItemDraggableAdapter<SearchListModel.DataBean, BaseViewHolder> {
    private Context mContext;

    public MaterialListAdapter() {
        super(R.layout.item_hot_style_list, null);
    }

    private String monthStr = "";

    public MaterialListAdapter(Context context, List<SearchListModel.DataBean> data) {
        super(R.layout.item_hot_style_list, data);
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
    protected void convert(@NonNull BaseViewHolder helper, SearchListModel.DataBean item) {
        final PorterShapeImageView imageView = helper.getView(R.id.iv_cover);
        TextView name_tv = helper.getView(R.id.name_tv);
        TextView old_price_tv = helper.getView(R.id.old_price_tv);

        // default_bg stands in both while the image loads and when loading fails;
        // GlideRoundTransform(5) rounds the corners after the centre crop.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_bg)
                .error(R.drawable.default_bg)
                //圆角转换
                .transform(new GlideRoundTransform(5));
        Glide.with(mContext)//上下文
                .load(item.getImage())//图片
                .apply(options)//应用图片配置信息

                .into(imageView);

        // Bounds come from the drawable's minimum size because ImageSpan uses the bounds to size
        // the icon in the line. Both icons are built on every bind, even when neither is used.
        Drawable drawable1 = getmContext().getDrawable(R.mipmap.second_kill_logo);
        // Now setting the drawable
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());

        Drawable drawable2 = getmContext().getDrawable(R.mipmap.hot_style_logo);
        // Now setting the drawable
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        // The checks run from most to least specific. An item with is_hot 1 and activity_type 0
        // reaches the second branch and shows only the hot badge; with both at 0 it gets plain
        // text.
        if (item.getIs_hot() == 1 && item.getActivity_type() == 1) {
            setTextStyle(item.getShort_name(), drawable1, drawable2, name_tv);
        } else if (item.getIs_hot() == 1) {
            setTextStyle(item.getShort_name(), drawable2, name_tv);
        } else if (item.getActivity_type() == 1) {
            setTextStyle(item.getShort_name(), drawable1, name_tv);
        } else {
            name_tv.setText(item.getShort_name());
        }

        // The prices are turned into text by string concatenation; only the market price gets the
        // "¥" prefix.
        helper.setText(R.id.price_tv, "" + item.getMin_price()).setText(R.id.old_price_tv, "¥" + item.getMin_market_price());
        old_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint. ANTI_ALIAS_FLAG); //中划线

    }

    /**
     * With three leading spaces, index 0 becomes the icon and indices 1 and 2 stay blank as a gap.
     * The title therefore begins at index 3.
     */
    private void setTextStyle(String title, Drawable draw1, TextView description_tv) {
        SpannableString ss = new SpannableString("   " + title);
        if (draw1 != null) {
            ImageSpan span1 = new ImageSpan(draw1);

            ss.setSpan(span1, 0, "1".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan("", 0, "1".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        }
        description_tv.setText(ss);
    }

    /**
     * Span ranges are [0,1) for the first icon and [2,3) for the second. Example: "    Bed" shows
     * icon, space, icon, space, then "Bed" from index 4.
     */
    private void setTextStyle(String title, Drawable draw1, Drawable draw2, TextView description_tv) {
        SpannableString ss = new SpannableString("    " + title);
        if (draw1 != null) {
            ImageSpan span1 = new ImageSpan(draw1);

            ss.setSpan(span1, 0, "1".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan("", 0, "1".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        }

        if (draw2 != null) {
            ImageSpan span2 = new ImageSpan(draw2);

            ss.setSpan(span2, 2, "3".length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan("", 2, "3".length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        description_tv.setText(ss);
    }


}
