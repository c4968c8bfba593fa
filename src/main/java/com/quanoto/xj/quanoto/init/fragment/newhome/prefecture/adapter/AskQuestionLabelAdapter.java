/*
 * Shows a row of text labels in which at most one, the position given to setDefSelect, is drawn
 * bold at 15 with its view_label marker visible. All other rows are plain at 13 with the marker
 * invisible. A tap on a label's text reports that TextView and the row position to the listener
 * set through setOnItemListener. The adapter never moves the highlight by itself, so the caller
 * has to pass the tapped position back to setDefSelect.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.util.List;

public class AskQuestionLabelAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {
    private Context mContext;
    /**
     * Holds the layout position of the highlighted row, or -1 for none.
     */
    private int defItem = -1;

    public AskQuestionLabelAdapter() {
        // This constructor starts with no data list and leaves mContext null.
        super(R.layout.item_home_ask_question_label, null);
    }

    public AskQuestionLabelAdapter(Context context, List<String> data) {
        super(R.layout.item_home_ask_question_label, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_label);
        View view = helper.getView(R.id.view_label);
        textView.setText(item);


        // While defItem is -1, no row is selected and every row gets the plain styling.
        if (defItem != -1 && defItem == helper.getLayoutPosition()) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextColor(Color.parseColor("#505050"));
            textView.setTextSize(15);
            view.setVisibility(View.VISIBLE);
        } else {
            textView.setTypeface(Typeface.DEFAULT);
            textView.setTextColor(Color.parseColor("#505050"));
            textView.setTextSize(13);
            view.setVisibility(View.INVISIBLE);
        }

        // The position is read when the tap happens, not when the row is bound, so the reported
        // index follows the row after it moves.
        textView.setOnClickListener(v -> {
            if (onItemListener != null) {
                onItemListener.onClick(textView, helper.getLayoutPosition());
            }
        });

    }

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onClick(View view, int position);
    }

    /**
     * For example, setDefSelect(2) highlights the third row. A position outside the list matches
     * no row, so every row turns plain.
     */
    public void setDefSelect(int position) {
        defItem = position;
        // Every row is rebound, which clears the old highlight as well as drawing the new one.
        notifyDataSetChanged();
    }
}
