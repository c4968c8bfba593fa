/*
 * Lists top-level classifies and highlights the one equal to currentClassifies. In the highlighted
 * row the marker line shows, the background takes the first color and the name takes the accent
 * color; every other row gets the alternate colors.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;

public class ShopSettingClassifiesAllAdapter extends RecyclerViewBaseAdapter<BusinessClassifiesModel, SimpleViewHolder> {

    private BusinessClassifiesModel currentClassifies;

    /**
     * Only stores the value; rows already on screen keep their old highlight until they are bound
     * again.
     */
    public void setCurrentClassifies(BusinessClassifiesModel currentClassifies) {
        this.currentClassifies = currentClassifies;
    }

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classifies, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, BusinessClassifiesModel mData, int position) {
        ViewHolder currentHolder = (ViewHolder) holder;

        // Matching uses the model's equals rather than the position.
        boolean b = mData.equals(this.currentClassifies);

        // Every bind sets all four properties, so a recycled row never keeps another row's
        // highlight.
        currentHolder.line.setVisibility(b ? View.VISIBLE : View.GONE);
        currentHolder.lay_main.setBackgroundColor(b ? 0xFFFFFFFF : 0xFFF5F5F5);
        currentHolder.name.setText(mData.name);
        currentHolder.name.setTextColor(b ? 0xFF41C97E : 0xFF424242);
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.line)
        View line;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.lay_main)
        RelativeLayout lay_main;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
