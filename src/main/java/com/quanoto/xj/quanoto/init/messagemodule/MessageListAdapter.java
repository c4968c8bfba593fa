/*
 * Binds each MessageDetailModel to an item_message_list row: the creation time formatted by
 * DateUtil.formatMDH, the title, the description and an unread marker. The base adapter calls
 * convert once for each row it draws from the list given to the constructor.
 */
package com.quanoto.xj.quanoto.init.messagemodule;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.MessageDetailModel;
import com.quanoto.xj.quanoto.utils.DateUtil;

import java.util.List;

public class MessageListAdapter extends BaseItemDraggableAdapter<MessageDetailModel, BaseViewHolder> {


    private Context mContext;
    private int typeId;

    public MessageListAdapter() {
        super(R.layout.item_message_list, null);
    }

    /**
     * formatMDH needs the context stored here. The no-argument constructor leaves it null and
     * starts with no data.
     */
    public MessageListAdapter(Context context,  List<MessageDetailModel> models) {
        super(R.layout.item_message_list, models);
        mContext = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageDetailModel item) {
        helper.setText(R.id.message_time, DateUtil.formatMDH(mContext,item.getCreated_at()))
                .setText(R.id.message_title, item.getTitle())
                .setText(R.id.message_content, item.getDescription());

        // The marker is shown only when status is 0. Any other status, such as 1, sets it to GONE
        // so it takes up no space; both branches matter because recycled rows keep their last
        // visibility.
        ImageView imageView = helper.getView(R.id.un_read);
        imageView.setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);


    }
}
