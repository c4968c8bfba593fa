/*
 * Builds each row as a ShopSettingClassifiesItemView in code, gives it the adapter's listener, and
 * binds it to the model for its position.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update.category;

import android.view.ViewGroup;

import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;

public class ShopSettingClassifiesChildAdapter extends RecyclerViewBaseAdapter<BusinessClassifiesModel, SimpleViewHolder> {

    /**
     * Captured by each view when it is created, so it must be set before the first rows exist;
     * later calls do not reach views already built.
     */
    private ShopSettingClassifiesItemView.OnClassifiesListener listener;

    public void setListener(ShopSettingClassifiesItemView.OnClassifiesListener listener) {
        this.listener = listener;
    }

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        ShopSettingClassifiesItemView view = new ShopSettingClassifiesItemView(parent.getContext());
        view.setOnClassifiesListener(listener);
        return new SimpleViewHolder(view);
    }

    /**
     * The cast holds because onCreateDataViewHolder only creates this view type.
     */
    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, BusinessClassifiesModel mData, int position) {
        ((ShopSettingClassifiesItemView) holder.itemView).bind(mData);
    }
}
