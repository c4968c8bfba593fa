/*
 * Fills one row of the `item_center_new` layout for each company center record in a draggable
 * list. The base adapter calls `convert` for each row it shows, and rows are recycled. `convert`
 * therefore sets every value in both branches, so nothing is left over from an earlier item. Image
 * loading uses `mContext`. It is supplied by the two-argument constructor or by `setmContext`, and
 * must be set before rows are bound.
 */
package com.quanoto.xj.quanoto.init.operationcenter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.CompanyCenterModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.StringUtil;

import java.util.List;

public class CenterListAdapter extends BaseItemDraggableAdapter<CompanyCenterModel.DataBean, BaseViewHolder> {

    private Context mContext;

    private String monthStr = "";

    public CenterListAdapter() {
        // The no-argument form gives no initial data and leaves `mContext` null until
        // `setmContext` is called.
        super(R.layout.item_center_new,null);
    }

    public CenterListAdapter(Context mContext, List<CompanyCenterModel.DataBean> data) {
        super(R.layout.item_center_new, data);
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
    protected void convert(@NonNull BaseViewHolder helper, CompanyCenterModel.DataBean item) {
        TextView tvCompany = helper.getView(R.id.tv_company);
        ImageView itemImage1 = helper.getView(R.id.center_img_1);
        ImageView itemImage2 = helper.getView(R.id.center_img_2);
        ImageView itemImage3 = helper.getView(R.id.center_img_3);

        LinearLayout llSpecialService = helper.getView(R.id.ll_special_service);
        TextView tvSpecialService = helper.getView(R.id.tv_special_service);

        tvCompany.setText(item.getBrand_name());
        // Visibility is set in both branches because the row view is recycled, so a name hidden
        // for one item would otherwise stay hidden for the next.
        if (StringUtil.isEmpty(item.getBrand_name())) {
            tvCompany.setVisibility(View.GONE);
        }  else {
            tvCompany.setVisibility(View.VISIBLE);
        }

        // The service value is wrapped in a font tag so `Html.fromHtml` shows it in green after
        // the plain label. The text is set before the emptiness check, and the whole row is hidden
        // when the value is empty.
        String s = "特色服务：<font color = '#41C97E'>" + item.getSpecial_service() + "</font>";
        tvSpecialService.setText(Html.fromHtml(s));
        if (StringUtil.isEmpty(item.getSpecial_service())) {
            llSpecialService.setVisibility(View.GONE);
        }  else {
            llSpecialService.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.center_name, item.getName())
                .setText(R.id.center_address,item.getAddress())
                .setText(R.id.distance_tv,item.getDistance());

        // Each of the three slots loads the image at its own index only when the list is long
        // enough, and otherwise clears its drawable so a recycled slot does not keep an earlier
        // item's picture. For example, with two images slots one and two load and slot three is
        // cleared. `getImages()` is dereferenced here, so it must return a list.
        if (item.getImages().size() >= 1) {
            ImageLoad.getInstance().glide_load(mContext, item.getImages().get(0).getUrl(),itemImage1);
        } else {
            itemImage1.setImageDrawable(null);
        }
        if (item.getImages().size() >= 2) {
            ImageLoad.getInstance().glide_load(mContext, item.getImages().get(1).getUrl(),itemImage2);
        } else {
            itemImage2.setImageDrawable(null);
        }
        if (item.getImages().size() >= 3) {
            ImageLoad.getInstance().glide_load(mContext, item.getImages().get(2).getUrl(),itemImage3);
        } else {
            itemImage3.setImageDrawable(null);
        }
    }
}
