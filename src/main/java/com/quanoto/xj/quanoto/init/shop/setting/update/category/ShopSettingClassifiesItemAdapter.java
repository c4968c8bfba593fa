/*
 * Shows category rows with an icon and a name, and marks a row selected when its model's isSelect
 * flag is true.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

public class ShopSettingClassifiesItemAdapter extends RecyclerViewBaseAdapter<BusinessClassifiesModel, SimpleViewHolder> {

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView can attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_setting_item_classifies, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, BusinessClassifiesModel mData, int position) {

        ViewHolder currentHolder = (ViewHolder) holder;
        // The selected state is set on the whole row, so state-based drawables in the layout can
        // show the choice. It follows isSelect, which the category screen sets for preselected
        // entries.
        currentHolder.itemView.setSelected(mData.isSelect);
        currentHolder.item_name.setText(mData.name);
        // The icon is loaded from mData.img through ImageLoad on every bind, so a recycled row
        // gets its own image request.
        ImageLoad.getInstance().glide_load(currentHolder.item_icon.getContext(), mData.img, currentHolder.item_icon);
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.item_icon)
        ImageView item_icon;
        @BindView(R.id.item_name)
        TextView item_name;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
