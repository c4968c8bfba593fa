/*
 * Renders the right-hand district list. It writes each district name into one text view and
 * colours it to show which row is selected. The selected index lives in select_count and is set
 * from outside through setSelect_count, which does not refresh the rows. Unlike the left list,
 * only the text colour changes; there is no indicator and no background.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.DistrictinitModel;

import java.util.ArrayList;

public class AddressRightChildAdapter extends YuanTaskBaseAdapter{
	private View view;
	/**
	 * Starts at 0, so the first row is coloured as selected until the caller picks another index.
	 */
	private int select_count=0;
	private final Context mcontext;
	public AddressRightChildAdapter(ArrayList datalist,
									Context context,
									int[] noneleft_ids,
									int moretypecount) {
		super(datalist, context, noneleft_ids, moretypecount);
		this.mcontext=context;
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

		// A fresh row is inflated on each call, and the view field keeps only the latest one.
		view = inflater.inflate(R.layout.address_right_list_item, parent, false);
		return view;
	}

	@Override
	public void bindData(ViewHolder holder,
						 Object data,
						 int position,
						 View convertView) {
		DistrictinitModel.DataBean receiveTaskOrdersBean = (DistrictinitModel.DataBean) data;
		if(receiveTaskOrdersBean.getName()==null||"".equals(receiveTaskOrdersBean.getName())){
		}else{

		}
		TextView text=holder.getView(R.id.address_left_tv);
		text.setText(receiveTaskOrdersBean.getName());
		// Both branches set a colour, so a reused row does not keep the selected colour from an
		// earlier position.
		if (position==select_count){
			text.setTextColor(Color.parseColor("#41C97E"));
		}else{
			text.setTextColor(Color.parseColor("#424242"));
		}

	}
	@Override
	public int bindmoretype(int position) {
		// 多类型关键代码
		return position;
	}
}
