/*
 * Binds each comment row: the commenter's name and avatar, the relative time, the comment text,
 * the post cover and, when the row quotes an earlier comment, that comment's author and text. It
 * also registers click listeners on four child views, which the evaluation activity's child-click
 * listener handles by view id.
 */
package com.quanoto.xj.quanoto.init.messagemodule;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.MessageEvaluationModel;
import com.quanoto.xj.quanoto.utils.DateUtil;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class MessageEvaluationAdapter extends BaseItemDraggableAdapter<MessageEvaluationModel.DataBean, BaseViewHolder> {
  private Context mContext;
  private int typeId;

  public MessageEvaluationAdapter() {
    super(R.layout.item_message_evaluation, null);
  }

  public MessageEvaluationAdapter(Context mContext,List<MessageEvaluationModel.DataBean> data) {
    super(R.layout.item_message_evaluation, data);
    this.mContext=mContext;
  }

  /**
   * Every getter chain used here must return non-null except getComment(), which only toggles the
   * quoted block. Visibility is set in both cases because a recycled row keeps the previous row's
   * state; a missing comment hides the block and leaves its old text unseen.
   */
  @Override
  protected void convert(@NonNull BaseViewHolder helper, MessageEvaluationModel.DataBean item) {
    helper.setText(R.id.personal_name,item.getMember().getName())
        .setText(R.id.comment_create_time,DateUtil.getTimeAgo(item.getCreated_at())+" 评论了你的资讯")
        .setText(R.id.evaluate_txt,item.getContent())
        .addOnClickListener(R.id.click_layout)
        .addOnClickListener(R.id.personal_layout)
        .addOnClickListener(R.id.comment_name)
        .addOnClickListener(R.id.comment_btn);

    RoundedImageView personal_head=helper.getView(R.id.personal_head);
    RoundedImageView information_iv=helper.getView(R.id.information_iv);
    ImageView comment_btn=helper.getView(R.id.comment_btn);
    LinearLayout comment_layout=helper.getView(R.id.comment_layout);
    TextView comment_name=helper.getView(R.id.comment_name);
    TextView comment_txt=helper.getView(R.id.comment_txt);

    ImageLoad.getInstance().glide_load(mContext,item.getMember().getAvatar(),personal_head);
    ImageLoad.getInstance().glide_load(mContext,item.getInfo().getCover().getUrl(),information_iv);

    comment_layout.setVisibility(item.getComment()==null?View.GONE:View.VISIBLE);
    if (item.getComment()!=null){
      comment_name.setText(item.getComment().getMember().getName()+"：");
      comment_txt.setText(item.getComment().getContent());
    }
  }
}
