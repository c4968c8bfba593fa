/*
 * Shows a list of bank entries in a RecyclerView, each row with a name, a logo loaded through
 * ImageLoad, a check icon, a radio button and a delete button. setData replaces the adapter's own
 * list and rebuilds a position-to-checked map with one false entry per row, and onBindViewHolder
 * reads that map to set each radio button. A row tap first reports the position to the registered
 * OnItemClickListener and then makes that row the single checked one through singleSelect, which
 * refreshes every row. A delete tap only reports the position. The check icon follows check_index,
 * which only setData changes, not taps.
 */
package com.quanoto.xj.quanoto.init.view.bankpick;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.BanklistModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PopAdapter extends RecyclerView.Adapter<PopAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Owned list: setData copies entries into it, so later changes to the caller's list do not
     * reach the adapter.
     */
    private ArrayList<BanklistModel.DataBean> cards;
    /**
     * Checked state per row position; setData puts one entry for each index from 0 to size-1, so
     * lookups for bound positions find a value.
     */
    private HashMap<Integer, Boolean> map;
    /**
     * Position that shows the check icon; -1 leaves the icon's visibility untouched in
     * onBindViewHolder.
     */
    private int check_index = -1;

    //对外提供的数据操作接口
    public void setData(ArrayList<BanklistModel.DataBean> cards, int check_index) {
        this.cards.clear();
        this.cards.addAll(cards);
        this.check_index = check_index;

        // Resetting the map here means a new data set starts with no radio button checked,
        // whatever was tapped before.
        map.clear();
        for (int i = 0; i < this.cards.size(); i++) {
            map.put(i, false);
        }
    }

    @SuppressLint("UseSparseArrays")
    public PopAdapter(Context mContext) {
        this.mContext = mContext;
        this.map = new HashMap<>();
        this.cards = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建视图
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_pop, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        //绑定数据
        BanklistModel.DataBean card = cards.get(position);
        holder.tvName.setText(card.getName());
        ImageLoad.getInstance().glide_load(mContext, card.getLogo(), holder.icon);

        // With check_index 2, row 2 shows the icon and every other bound row hides it; with -1
        // neither branch runs.
        if (check_index != -1) {
            if (check_index == position) {
                holder.duigou_icon.setVisibility(View.VISIBLE);
            } else {
                holder.duigou_icon.setVisibility(View.GONE);
            }
        }


        //状态
        holder.rbSelect.setChecked(map.get(position));

        //删除银行卡
        holder.ibDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read at click time because the holder can be rebound to
                // another row after this listener was created.
                int layoutPosition = holder.getLayoutPosition();
                // The listener is called without a null check, so setOnItemClickListener must run
                // before any row can be clicked.
                mOnItemClickListener.onDelClick(holder.ibDel, layoutPosition);
            }
        });

        //依然选择银行卡
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onSelectClick(holder.itemView, layoutPosition);
                holder.rbSelect.setChecked(true);
                map.put(layoutPosition, map.get(layoutPosition));
                notifyDataSetChanged();
                // singleSelect clears every entry and marks only this position, so after tapping
                // row 3 the map holds true only at key 3 and the refresh redraws all radio buttons
                // from it.
                singleSelect(layoutPosition);
            }
        });

    }

    //单选
    private void singleSelect(int layoutPosition) {
        // Clearing every entry before setting one keeps at most one true value in the map.
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            entry.setValue(false);
        }
        map.put(layoutPosition, true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    //自定义ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private ImageButton ibDel;
        private RadioButton rbSelect;
        private ImageView icon,duigou_icon;

        /**
         * Looks each child view up once per holder so binding does not repeat findViewById.
         */
        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_card_name);
            ibDel = itemView.findViewById(R.id.ib_del);
            rbSelect = itemView.findViewById(R.id.cb_card);
            icon = itemView.findViewById(R.id.icon);
            duigou_icon = itemView.findViewById(R.id.duigou_icon);

        }
    }

    //公开的接口 用来设置监听
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    //实现监听接口的方式来处理页面中的事件
    public interface OnItemClickListener {
        //点击item
        void onSelectClick(View view, int position);

        //点击del按钮
        void onDelClick(View view, int position);
    }

}
