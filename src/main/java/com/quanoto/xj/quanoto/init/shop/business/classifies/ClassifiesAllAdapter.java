/*
 * Renders the top-level category list. The one row whose model equals the current selection gets a
 * visible marker line, a white background and green text; every other row is grey with no marker.
 */
package com.quanoto.xj.quanoto.init.shop.business.classifies;

import android.graphics.Color;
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

public class ClassifiesAllAdapter extends RecyclerViewBaseAdapter<BusinessClassifiesModel, SimpleViewHolder> {
    /**
     * Compared by id on each bind, and null leaves every row unhighlighted. Setting it does not
     * refresh rows, so callers notify the adapter afterwards.
     */
    private BusinessClassifiesModel currentClassifies;

    public void setCurrentClassifies(BusinessClassifiesModel currentClassifies) {
        this.currentClassifies = currentClassifies;
    }

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classifies, parent, false));
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, BusinessClassifiesModel model, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // All three properties are set on every bind because a recycled holder keeps the look of
        // its previous row. Example: with a current id of "5", only the row with id "5" shows the
        // line.
        boolean equals = model.equals(currentClassifies);
        vh.line.setVisibility(equals ? View.VISIBLE : View.GONE);
        vh.lay_main.setBackgroundColor(equals ? Color.WHITE : 0xfff5f5f5);
        vh.name.setText(model.name);
        vh.name.setTextColor(equals ? 0xff41c97e : 0xff424242);
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.lay_main)
        RelativeLayout lay_main;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
