/*
 * Renders one collected service station per row: an icon, the name, a joined address and three
 * text values taken directly from MyCollectServiceModel. Taps are not handled here;
 * MyCollectServiceList sets the item click listener.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.service;

import android.text.TextUtils;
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
import com.quanoto.xj.quanoto.utils.ImageLoad;

public class MyCollectServiceAdapter extends RecyclerViewBaseAdapter<MyCollectServiceModel, SimpleViewHolder> {
    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_collection_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, MyCollectServiceModel data, int dataIndex) {
        final ViewHolder vh = (ViewHolder) holder;
        ImageLoad.getInstance().glide_load(vh.iv_icon.getContext(), data.pic, vh.iv_icon);
        vh.title.setText(data.name);
        String place;
        //是否是直辖市
        if (TextUtils.equals(data.pro, data.city)) {
            place = "";
        } else {
            place = data.pro;
        }
        // The parts are joined without separators. Example: pro X, city X, area A and addr B give
        // XAB, while pro P and city C give PCAB. A null part is appended as the text null, and a
        // pro and city that are both null count as equal.
        place = place + data.city + data.area + data.addr;
        vh.place.setText(place);
        // The three model strings go straight to setText, with the names crossing over: fw_pf gets
        // attud_avg and zy_pf gets rate_avg.
        vh.fw_pf.setText(data.attud_avg);
        vh.zy_pf.setText(data.rate_avg);
        vh.she_num.setText(data.designer_num);



    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.place)
        TextView place;
        @BindView(R.id.fw_pf)
        TextView fw_pf;
        @BindView(R.id.zy_pf)
        TextView zy_pf;
        @BindView(R.id.she_num)
        TextView she_num;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
