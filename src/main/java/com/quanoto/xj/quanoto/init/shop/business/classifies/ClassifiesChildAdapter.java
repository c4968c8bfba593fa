/*
 * Renders subcategories as cells with a name and an image loaded through ImageLoad. The name is
 * green when the model's id matches the current selection and dark grey otherwise.
 */
package com.quanoto.xj.quanoto.init.shop.business.classifies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ResizableImageView;

public class ClassifiesChildAdapter extends RecyclerViewBaseAdapter<BusinessClassifiesModel, SimpleViewHolder> {
    /**
     * Kept so it can be passed to the image loader on each bind.
     */
    private Context context;
    /**
     * Null means no cell is highlighted, and a change shows only after the rows are bound again.
     */
    private BusinessClassifiesModel currentClassifies;

    public ClassifiesChildAdapter(Context context) {
        this.context = context;
    }

    public void setCurrentClassifies(BusinessClassifiesModel currentClassifies) {
        this.currentClassifies = currentClassifies;
    }

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classifies_child, parent, false));
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, BusinessClassifiesModel model, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // Only the text colour marks the selection here; there is no background or marker change
        // like the top-level rows have.
        boolean equals = model.equals(currentClassifies);
        vh.name.setText(model.name);
        vh.name.setTextColor(equals ? 0xff41c97e : 0xff333333);
        // Requested on every bind, so a recycled cell loads the image of its current model.
        ImageLoad.getInstance().glide_load(context, model.img, vh.img_view);
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.img_view)
        ResizableImageView img_view;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
