/*
 * Renders the list of topic types, marking the row whose position equals select_count. The marked
 * row shows its select_view indicator, the selected text colour and the first background colour.
 * The other rows hide the indicator and use the plain colours. setSelect_count only stores the new
 * index, so the caller must have the rows rebound for a change to show.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.TopictypelistModel;

import java.util.ArrayList;

public class ChoosetpoictypeAdapter extends YuanTaskBaseAdapter{
	private View view;
	/**
	 * Starts at 0, so the first type is marked until another index is set; an index past the end
	 * marks no row.
	 */
	private int select_count=0;
	public ChoosetpoictypeAdapter(ArrayList datalist,
								  Context context,
								  int[] noneleft_ids,
								  int moretypecount) {
		super(datalist, context, noneleft_ids, moretypecount);
	}
	public int getSelect_count() {
		return select_count;
	}
	public void setSelect_count(int select_count) {
		this.select_count = select_count;
	}
	@Override
	public View bindview(LayoutInflater inflater,
						 int position,
						 int[] noneleft_ids,
						 ViewGroup parent) {
		// A new row is inflated on each call, and the view field is overwritten with it.
		view = inflater.inflate(R.layout.choose_topic_type_item, parent, false);
		return view;
	}

	@Override
	public void bindData(ViewHolder holder,
						 Object data,
						 int position,
						 View convertView) {
		TopictypelistModel.DataBean receiveTaskOrdersBean = (TopictypelistModel.DataBean) data;
	    View  select_view=holder.getView(R.id.select_view);
		TextView text=holder.getView(R.id.text);
		text.setText(receiveTaskOrdersBean.getName());
		// Both branches set the indicator, the text colour and the background, so a reused row
		// view never carries over the look of the row it showed before.
		if (position==select_count){
			select_view.setVisibility(View.VISIBLE);
			select_text(text);
			convertView.setBackgroundColor(Color.parseColor("#ffffff"));
		}else{
			select_view.setVisibility(View.GONE);
			un_select_text(text);
			convertView.setBackgroundColor(Color.parseColor("#F5F5F5"));
		}

		
	}

	private void un_select_text(TextView text) {
		text.setTextColor(Color.parseColor("#141414"));
	}
	private void select_text(TextView text) {
		text.setTextColor(Color.parseColor("#41C97E"));
	}
	
	@Override
	public int bindmoretype(int position) {
		// 多类型关键代码
		return position;
	}
}
