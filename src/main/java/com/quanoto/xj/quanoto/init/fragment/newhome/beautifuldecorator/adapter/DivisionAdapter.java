/*
 * Lists division names given as plain strings and highlights the row whose adapter position equals
 * selectedPosition. convert sets the text, then compares the row's current position with that
 * field to choose green bold or gray regular styling.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.util.List;

/**
 * @packName com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter
 * @describe 参赛分区adapter
 */
public class DivisionAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    private Context mContext;
    /**
     * Starts at 0, so the first row is highlighted until a caller sets another index; the setter
     * only stores the value, and visible rows keep their style until rebound.
     */
    private int selectedPosition;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public DivisionAdapter(Context context, List<String> data) {
        super(R.layout.item_division, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tvDivision = helper.getView(R.id.tv_division);
        tvDivision.setText(item);
        int position = helper.getAdapterPosition();
        // Both branches set color and typeface because a recycled row may still carry the other
        // style; e.g. with selectedPosition 2, row 2 turns green bold and rows 0, 1 and 3 turn
        // gray.
        if (position == selectedPosition) {
            tvDivision.setTextColor(Color.parseColor("#41C97E"));
            tvDivision.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tvDivision.setTextColor(Color.parseColor("#505050"));
            tvDivision.setTypeface(Typeface.DEFAULT);
        }
    }
}
