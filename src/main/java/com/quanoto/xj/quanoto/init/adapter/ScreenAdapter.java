/*
 * Lists district names from DistrictinitModel.DataBean in screen_item rows and marks the row whose
 * position equals select_count as selected. That row gets a visible check icon and green text, and
 * every other row gets a hidden icon and grey text.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.DistrictinitModel;

import java.util.ArrayList;

public class ScreenAdapter extends YuanTaskBaseAdapter {

    /**
     * Index of the highlighted row; it is 0 by default, so the first row starts selected. Changing
     * it has no visible effect until the rows are bound again.
     */
    private int select_count=0;
    /**
     * Keeps the most recently inflated row view.
     */
    private View itemView;

    public int getSelect_count() {
        return select_count;
    }

    public void setSelect_count(int select_count) {
        this.select_count = select_count;
    }

    public ScreenAdapter(ArrayList data, Context context, int[] layouIds, int viewType1) {
        super(data, context, layouIds, viewType1);
    }

    @Override
    public View bindview(LayoutInflater layouinflater, int type, int[] layouIds, ViewGroup viewGroup) {
        View view = layouinflater.inflate(R.layout.screen_item, viewGroup, false);
        itemView=view;
        return view;
    }

    @Override
    public void bindData(ViewHolder holder, Object object, final int position, View convertView) {
        DistrictinitModel.DataBean bean= (DistrictinitModel.DataBean) object;
        ImageView selected_icon=(ImageView) holder.getView(R.id.selected_icon);
        TextView screen_tv=(TextView)holder.getView(R.id.screen_tv);
        screen_tv.setText(bean.getName());
        // Both branches set the icon and the color, so a row never keeps the selected look from an
        // earlier bind.
        if (position == select_count) {
            selected_icon.setVisibility(View.VISIBLE);
            select_text(screen_tv);
        } else {
            selected_icon.setVisibility(View.GONE);
            un_select_text(screen_tv);
        }
    }
    private void un_select_text(TextView textview){
        textview.setTextColor(Color.parseColor("#424242"));
    }
    private void select_text(TextView textview){
        textview.setTextColor(Color.parseColor("#41C97E"));
    }

    @Override
    public int bindmoretype(int position) {
        return position;
    }
}
