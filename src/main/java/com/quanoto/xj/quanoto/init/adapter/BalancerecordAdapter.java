/*
 * Shows plain balance records, one row each with a title, creation time and money. The money text
 * is coloured by the sign found in it. Tapping a row opens RecordinitActivity with the record's id
 * and a fixed type extra. A new row is inflated in bindview and filled in bindData.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.TradebalanceModel;
import com.quanoto.xj.quanoto.init.activity.RecordinitActivity;

import java.util.ArrayList;

public class BalancerecordAdapter extends YuanTaskBaseAdapter{
	private View view;
	/**
	 * Kept final because the click listener created in bindData uses it to build the intent and
	 * start the activity.
	 */
	private final Context mcontext;
	public BalancerecordAdapter(ArrayList datalist,
								Context context,
								int[] noneleft_ids,
								int moretypecount) {
		super(datalist, context, noneleft_ids, moretypecount);
		this.mcontext=context;
	}
	@Override
	public View bindview(LayoutInflater inflater,
						 int position,
						 int[] noneleft_ids,
						 ViewGroup parent) {

		view = inflater.inflate(R.layout.balance_record_list_icon, parent, false);
		return view;
	}

	@Override
	public void bindData(ViewHolder holder,
						 Object data,
						 int position,
						 View convertView) {
		final TradebalanceModel.DataBean dataBean = (TradebalanceModel.DataBean) data;
		TextView title=holder.getView(R.id.title);
		TextView time=holder.getView(R.id.time);
		TextView money=holder.getView(R.id.money);
		title.setText(dataBean.getTitle());
		time.setText(dataBean.getCreated_at());
		money.setText(dataBean.getMoney());

		// Only a plus sign gets its own colour. A minus and no sign share the same colour, so
		// "+5.00" stands out while "-5.00" and "5.00" look alike.
		if (dataBean.getMoney().contains("-")){
			money.setTextColor(Color.parseColor("#000000"));
		}else if (dataBean.getMoney().contains("+")){
			money.setTextColor(Color.parseColor("#F45843"));
		}else{
			money.setTextColor(Color.parseColor("#000000"));
		}
		// A new listener replaces the old one on every bind, so a reused row always opens the
		// record it currently shows. dataBean is final so the anonymous class can capture it.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(mcontext,RecordinitActivity.class);
				// The id is turned into a string by concatenation, so the receiving side gets a
				// String extra under "id".
				intent.putExtra("id",""+dataBean.getId());
				intent.putExtra("type", "putong");
				mcontext.startActivity(intent);
			}
		});
	}

	
	@Override
	public int bindmoretype(int position) {
		// 多类型关键代码
		return position;
	}
}
