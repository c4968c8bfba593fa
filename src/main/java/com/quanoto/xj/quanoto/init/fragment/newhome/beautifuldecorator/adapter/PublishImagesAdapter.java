/*
 * Shows the images picked for publishing, with Glide loading each string into the row icon and a
 * delete button on every row. A tap on delete is forwarded, with the row's position, to the
 * listener registered through setOnCloseClick. The adapter itself changes no data, so removing the
 * image is left to that listener.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.util.List;

/**
 * @packName com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter
 * @describe 发布图片adapter
 */
public class PublishImagesAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public PublishImagesAdapter(Context context, List<String> data) {
        super(R.layout.item_publish_beautiful_decorator_pic, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView icon = helper.getView(R.id.icon);
        ImageView ivDelete = helper.getView(R.id.iv_delete);

        Glide.with(mContext).load(item).into(icon);
        // The position is read when the tap happens, not at bind time, so it stays correct after
        // earlier rows are moved or removed; each bind replaces the previous listener on the
        // recycled view.
        ivDelete.setOnClickListener(v -> {
            if (onCloseClickListener != null) {
                onCloseClickListener.onCloseClick(ivDelete, helper.getAdapterPosition());
            }
        });
    }

    private OnCloseClickListener onCloseClickListener;

    public interface OnCloseClickListener {
        void onCloseClick(View view, int position);
    }

    public void setOnCloseClick(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }
}
