/*
 * Binds BusinessClassifiesModel items to rows of the item_topic_left layout and highlights the
 * item given to setCurrentClassifies. The selection is matched with equals, so it depends on
 * BusinessClassifiesModel's equals. While no current item is set, equals(null) is false and no row
 * is highlighted.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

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

public class TopicCategoryAdapter extends RecyclerViewBaseAdapter<BusinessClassifiesModel, SimpleViewHolder> {
    private BusinessClassifiesModel currentClassifies;
    /**
     * Only stores the selection and does not redraw anything. Rows show the new highlight only
     * when they are bound again.
     */
    public void setCurrentClassifies(BusinessClassifiesModel currentClassifies) {
        this.currentClassifies = currentClassifies;
    }

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_left, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.lay_main)
        RelativeLayout lay_main;
        public ViewHolder(View view) {
            super(view);
            // Binding here fills name and lay_main from the inflated row view.
            ButterKnife.bind(this, view);

        }
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, BusinessClassifiesModel model, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The selected row gets its own background and text colour, and every other row gets the
        // default pair.
        boolean isSelected = model.equals(currentClassifies);
        viewHolder.lay_main.setBackgroundColor(isSelected ? 0xffffffff : 0xfff5f5f5);
        viewHolder.name.setText(model.name);
        viewHolder.name.setTextColor(isSelected ? 0xff41c97e : 0xff424242);
    }

}
