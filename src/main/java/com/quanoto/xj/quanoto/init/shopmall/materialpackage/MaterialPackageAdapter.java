/*
 * Binds each package entry of a mall listing into a row of item_material_package_list. Each row
 * gets a Glide-loaded cover with rounded corners, a short name that may be preceded by one or two
 * badge icons, and the minimum price beside a struck-through market price. convert runs for every
 * bound row and reads the stored Context, so that Context must come from the two-argument
 * constructor or setmContext before rows are bound. The private setTextStyle overloads turn the
 * badges into image spans placed over leading spaces of the name.
 */
package com.quanoto.xj.quanoto.init.shopmall.materialpackage;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shopmall.MallShopModel;
import com.quanoto.xj.quanoto.utils.GlideRoundTransform;

import java.util.List;

public class MaterialPackageAdapter extends BaseItemDraggableAdapter<MallShopModel.DataBean.PackageBean, BaseViewHolder> {
    /**
     * Used both for the Glide request and for fetching the badge drawables; the no-argument
     * constructor leaves it null.
     */
    private Context mContext;
    private String monthStr="";

    public MaterialPackageAdapter() {
        super(R.layout.item_material_package_list, null);
    }

    public MaterialPackageAdapter(Context mContext,List<MallShopModel.DataBean.PackageBean> data) {
        super(R.layout.item_material_package_list, data);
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
    protected void convert(@NonNull BaseViewHolder helper, MallShopModel.DataBean.PackageBean orders) {
        PorterShapeImageView img_view = helper.getView(R.id.iv_cover);

         TextView name_tv = helper.getView(R.id.name_tv);
         TextView  old_price_tv = helper.getView(R.id.old_price_tv);

        // Center-crops, then rounds the corners through GlideRoundTransform with 5. The same
        // default image shows while loading and when the load fails.
        RequestOptions options =
                new RequestOptions().centerCrop()
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .transform(new GlideRoundTransform(5));
        Glide.with(mContext)
                .load(orders.getDecoration_image())
                .apply(options)
                .into(img_view);

        // Context.getDrawable(int) needs API 21. Each badge gets bounds equal to its minimum size
        // because ImageSpan measures and draws from the drawable's bounds, which start out empty.
        Drawable drawable = getmContext().getDrawable(R.mipmap.second_kill_logo);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable1 = getmContext().getDrawable(R.mipmap.hot_style_logo);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        //设置秒杀，热卖
           if(orders.getIs_hot()==1 && orders.getActivity_type()==1){
               setTextStyle(orders.getShort_name(),drawable, drawable1,name_tv);
           }else if(orders.getIs_hot()==1){
               setTextStyle(orders.getShort_name(),drawable1,name_tv);
           }else if(orders.getActivity_type()==1){
               setTextStyle(orders.getShort_name(),drawable,name_tv);
           }else {
               name_tv.setText(orders.getShort_name());
           }
        // Appending "" makes the argument a String whatever type the getter returns.
        helper.setText(R.id.price_tv,orders.getMin_price()+"")
                .setText(R.id.old_price_tv,"¥"+ orders.getMin_market_price());
        // setFlags replaces every paint flag with exactly strike-through plus anti-aliasing. This
        // runs on each bind, so recycled rows always get it.
        old_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
    }
    /**
     * Prefixes the name with three spaces and lets the badge replace index 0, so two plain spaces
     * separate the icon from the text; for "Tea" the text is "   Tea" with the icon drawn over the
     * first space.
     */
    private void  setTextStyle(String name,Drawable background,TextView txt){
        // 文本前边添加空格，为图片站位
        SpannableString spannableString = new SpannableString("   " + name);
        if (background != null) {
            ImageSpan span = new ImageSpan(background);
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // 没图片，添加空格，下面代码避免文字重叠
            spannableString.setSpan("", 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        txt.setText(spannableString);
    }
    /**
     * Uses four leading spaces: the first badge covers index 0, index 1 stays a gap between the
     * icons, the second badge covers index 2, and index 3 separates the icons from the name.
     */
    private  void setTextStyle(String name,Drawable background1,Drawable background2,TextView txt){
        // 文本前边添加空格，为图片站位
        SpannableString spannableString = new SpannableString("    " + name);
        if (background1 != null) {
            ImageSpan span1 = new ImageSpan(background1);
            spannableString.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // 没图片，添加空格，下面代码避免文字重叠
            spannableString.setSpan("", 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (background2 != null) {
            ImageSpan span2= new ImageSpan(background2);
            spannableString.setSpan(span2, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // 没图片，添加空格，下面代码避免文字重叠
            spannableString.setSpan("", 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        txt.setText(spannableString);
    }

}
