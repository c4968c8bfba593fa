/*
 * Renders label strings as a row of text items, highlights the one at the chosen position, and
 * reports taps to a listener with the tapped position. setDefSelect stores the choice and rebinds
 * every row, and convert then styles each row by comparing its position with the choice.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.videozone;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.util.List;

public class VideoZoneLabelAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    private Context mContext;
    /**
     * Minus one means no choice; rows then keep whatever style the layout or a recycled holder
     * last gave them.
     */
    private int defItem = -1;
    private OnItemListener onItemListener;

    public VideoZoneLabelAdapter() {
        super(R.layout.item_home_video_zone_label, null);
    }

    public VideoZoneLabelAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_home_video_zone_label, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_label);
        textView.setText(item);
        if (defItem != -1) {
            // The chosen row is bold, dark and 14sp; every other row is plain, grey and 13sp.
            if (defItem == helper.getLayoutPosition()) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setTextColor(Color.parseColor("#141414"));
                textView.setTextSize(14);
            } else {
                textView.setTypeface(Typeface.DEFAULT);
                textView.setTextColor(Color.parseColor("#A0A0A0"));
                textView.setTextSize(13);
            }
        }
        // The position is read when the click happens, so it matches the row's current place
        // rather than the one it had when bound.
        textView.setOnClickListener(v -> {
            if (onItemListener != null) {
                onItemListener.onClick(textView, helper.getLayoutPosition());
            }
        });
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onClick(View view, int position);
    }

    public void setDefSelect(int position) {
        defItem = position;
        // Rebinding all rows is needed so the previously chosen row loses its highlight.
        notifyDataSetChanged();
    }
}
