/*
 * Renders topics with a cover image, a title, and view and like counts. When a topic has no title,
 * a placeholder block is shown instead. bindview inflates a new row each time, and bindData fills
 * it from a ChoosetopicchildModel.DataBean item.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ChoosetopicchildModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.ArrayList;

public class ChoosetopicchildAdapter extends YuanTaskBaseAdapter{
	private View view;
	/**
	 * Kept for loading the cover image in bindData.
	 */
	private final Context mcontext;
	public ChoosetopicchildAdapter(ArrayList datalist,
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

		view = inflater.inflate(R.layout.choose_child_list_item, parent, false);
		return view;
	}

	@Override
	public void bindData(ViewHolder holder,
						 Object data,
						 int position,
						 View convertView) {
		ChoosetopicchildModel.DataBean receiveTaskOrdersBean = (ChoosetopicchildModel.DataBean) data;
		if(receiveTaskOrdersBean.getTitle()==null||"".equals(receiveTaskOrdersBean.getTitle())){
		}else{

		}
		RoundedImageView img=holder.getView(R.id.img);
		TextView title_text=holder.getView(R.id.title_text);
		RelativeLayout defate_rel=holder.getView(R.id.defate_rel);
		TextView liulang_text=holder.getView(R.id.liulang_text);
		TextView dianzan_text=holder.getView(R.id.dianzan_text);
		// A null or empty title selects the placeholder. defate_rel is shown, and the image and
		// texts are left untouched, so a reused row can still hold the previous topic's values
		// under the placeholder.
		if (receiveTaskOrdersBean.getTitle()!=null&&!"".equals(receiveTaskOrdersBean.getTitle())){
			// Hiding the placeholder is needed because a reused row may have shown it for an
			// untitled topic.
			defate_rel.setVisibility(View.GONE);
			ImageLoad.getInstance().glide_load(mcontext,receiveTaskOrdersBean.getImg(),img);
			title_text.setText(receiveTaskOrdersBean.getTitle());
			// The raw count is followed by a fixed 万 suffix and is not divided or rounded here, so
			// a count of 3 is shown as 3 with that unit.
			liulang_text.setText("浏览 "+receiveTaskOrdersBean.getClick_count()+"万");
			dianzan_text.setText("点赞 "+receiveTaskOrdersBean.getPraise_count()+"万");
		}else{
			defate_rel.setVisibility(View.VISIBLE);
		}
		
	}
	
	@Override
	public int bindmoretype(int position) {
		// 多类型关键代码
		return position;
	}
}
