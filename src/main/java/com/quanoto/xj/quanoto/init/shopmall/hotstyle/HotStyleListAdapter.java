/*
 * Binds search-result entries to item_hot_style_list rows. Glide loads a centre-cropped, rounded
 * cover, using default_bg both while loading and on error. The short name is prefixed with zero,
 * one or two badge icons chosen from is_hot and activity_type, and the minimum and market prices
 * are shown, with the market price struck through. The two setTextStyle overloads draw the badges
 * by padding the title with spaces and laying ImageSpans over some of those spaces. The context
 * must be set before rows bind.
 */
package com.quanoto.xj.quanoto.init.shopmall.hotstyle;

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

public class HotStyleListAdapter extends BaseItemDraggableAdapter<SearchListModel.DataBean, BaseViewHolder> {
    private Context mContext;

    public HotStyleListAdapter() {
        super(R.layout.item_hot_style_list, null);
    }

    private String monthStr = "";

    public HotStyleListAdapter(Context context, List<SearchListModel.DataBean> data) {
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

        // ImageSpan draws a drawable inside its bounds, so each icon is given its minimum size
        // here. Without setBounds the bounds stay empty and the badge takes no space.
        Drawable drawable1 = getmContext().getDrawable(R.mipmap.second_kill_logo);
        // Now setting the drawable
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());

        Drawable drawable2 = getmContext().getDrawable(R.mipmap.hot_style_logo);
        // Now setting the drawable
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        // The branch order matters: both flags equal to 1 give the activity badge followed by the
        // hot badge, one flag alone gives only its own badge, and anything else shows the plain
        // name.
        if (item.getIs_hot() == 1 && item.getActivity_type() == 1) {
            setTextStyle(item.getShort_name(), drawable1, drawable2, name_tv);
        } else if (item.getIs_hot() == 1) {
            setTextStyle(item.getShort_name(), drawable2, name_tv);
        } else if (item.getActivity_type() == 1) {
            setTextStyle(item.getShort_name(), drawable1, name_tv);
        } else {
            name_tv.setText(item.getShort_name());
        }

        helper.setText(R.id.price_tv, "" + item.getMin_price()).setText(R.id.old_price_tv, "¥" + item.getMin_market_price());
        // setFlags replaces every paint flag with just these two. Because it runs on each bind, a
        // recycled row always keeps the strike-through.
        old_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint. ANTI_ALIAS_FLAG); //中划线

    }

    /**
     * The three leading spaces leave room for one icon. The span covers index 0 only, so "Sofa"
     * becomes icon, two spaces, then "Sofa" starting at index 3.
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
     * Four spaces hold two icons: the first covers index 0 and the second covers index 2 up to 3
     * ("3".length() + 2). Index 1 separates the icons and index 3 separates them from the title,
     * which starts at index 4.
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
