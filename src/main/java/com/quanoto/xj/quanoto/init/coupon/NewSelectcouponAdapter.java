/*
 * Lists selectable coupons in a RecyclerView, with at most one row checked at a time. The
 * selection state is the pair currentPosition and isClick. A tap updates that pair, reports the
 * tapped position and the new checked flag to the optional listener, then redraws every row.
 * typeId picks one style for all rows.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.UseCouponModel;

import java.util.List;

public class NewSelectcouponAdapter  extends RecyclerView.Adapter<NewSelectcouponAdapter.ViewHolder>{
    private Context mContext;
    private List<UseCouponModel.DataBean> dataBeanList;
    private OnConponSelecte conponSelecte;
    /**
     * Index of the last tapped row. It stays set after that row is unchecked, so only isClick
     * tells whether anything is checked. It starts at 0 with isClick false, which means nothing is
     * checked.
     */
    private int currentPosition;
    private boolean isClick;
    private int typeId;

    public boolean isClick() {
        return isClick;
    }



    public int getCurrentPosition() {
        return currentPosition;
    }
    /**
     * Changes only the state. Callers outside the click handler must notify the adapter themselves
     * for the rows to redraw.
     */
    public void setCurrentPosition(int currentPosition,boolean isClick) {
        this.currentPosition = currentPosition;
        this.isClick=isClick;


    }
    public List<UseCouponModel.DataBean> getDataBeanList() {
        return dataBeanList;
    }
    /**
     * Replaces the list without notifying the adapter. The list must not be null, because
     * getItemCount reads its size.
     */
    public void setDataBeanList(List<UseCouponModel.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }
    public NewSelectcouponAdapter(Context mContext, List<UseCouponModel.DataBean> data,int typeId) {
        this.mContext = mContext;
        this.typeId=typeId;
        this.dataBeanList=data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView= LayoutInflater.from(mContext).inflate(R.layout.item_select_coupon, parent,false);
        ViewHolder viewHolder=new ViewHolder(mView);
        // The listener is attached once per holder and reads the holder's adapter position at tap
        // time, so it still works as holders are recycled.
        ItemClickEvent(viewHolder);
        return viewHolder;
    }

    private void ItemClickEvent(ViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(view -> {

            // Toggle rules, starting with nothing checked: tapping row 2 gives (2, checked).
            // Tapping row 2 again gives (2, unchecked). Tapping row 4 while row 2 is checked gives
            // (4, checked).
            if (!isClick){
                setCurrentPosition(viewHolder.getAdapterPosition(),true);
            }else {
                if (getCurrentPosition()==viewHolder.getAdapterPosition()){
                    setCurrentPosition(viewHolder.getAdapterPosition(),false);
                }else{
                    setCurrentPosition(viewHolder.getAdapterPosition(),true);
                }

            }

            if (null!=conponSelecte){
                conponSelecte.onConponSelecte(viewHolder.itemView,viewHolder.getAdapterPosition(),isClick);
            }
            // A full refresh is needed because the previously checked row, wherever it is, must
            // lose its check.
            notifyDataSetChanged();
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.money_label.setText("¥"+dataBeanList.get(position).getMoney());
        holder.detail_show.setText("代金券");
        holder.full_money_label.setText(dataBeanList.get(position).getFull_money_label());
        holder.time_tv.setText(dataBeanList.get(position).getEnd_at());


        // rang_type 1 shows the storewide label; any other value shows the regular-goods-only
        // label.
        if (dataBeanList.get(position).getRang_type()==1){
            holder.use_limit.setText("(全场通用)");

        }else {
            holder.use_limit.setText("(仅常规品可用)");
        }
        if (typeId==0){//未使用

            holder.money_label.setTextColor(Color.parseColor("#F64D12"));
            holder.detail_show.setTextColor(Color.parseColor("#F64D12"));
            holder.full_money_label.setTextColor(Color.parseColor("#666666"));
            holder.time_tv.setTextColor(Color.parseColor("#666666"));
            holder.coupon_layout.setBackgroundResource(R.mipmap.not_used_bg);
            holder.toast_icon.setVisibility(View.GONE);
            holder.select_btn.setVisibility(View.VISIBLE);
        }else if (typeId==1){//已使用,已过期
            holder.money_label.setTextColor(Color.parseColor("#FFFFFF"));
            holder.detail_show.setTextColor(Color.parseColor("#FFFFFF"));
            holder.full_money_label.setTextColor(Color.parseColor("#999999"));
            holder.time_tv.setTextColor(Color.parseColor("#999999"));
            holder.coupon_layout.setBackgroundResource(R.mipmap.bg_coupons_not_available);
            holder.toast_icon.setVisibility(View.VISIBLE);
            holder.select_btn.setVisibility(View.GONE);
        }


        // Both conditions are needed, because currentPosition keeps the last tapped row even after
        // it is unchecked.
        if (getCurrentPosition()==position&&isClick()){
            holder.select_btn.setImageResource(R.mipmap.ic_check_circle_orange_pre);
        }else {
            holder.select_btn.setImageResource(R.mipmap.ic_check_circle_orange_nor);
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }
    /**
     * Receives the tapped row's view, its position and whether it is now checked. It is called
     * after the state changes and before the redraw.
     */
    public interface OnConponSelecte{
        void onConponSelecte(View view, int position, boolean isClick);
    }
    public void setOnConponSelectedListener(OnConponSelecte conponSelecte){
        this.conponSelecte=conponSelecte;
    }

    /**
     * Looks up each row's views once, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView money_label;
        private TextView detail_show;
        private TextView full_money_label;
        private TextView time_tv;
        private TextView use_limit;
        private ImageView select_btn;
        private ImageView toast_icon;
        private LinearLayout coupon_layout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            money_label=itemView.findViewById(R.id.money_label);
            detail_show=itemView.findViewById(R.id.detail_show);
            full_money_label=itemView.findViewById(R.id.full_money_label);
            time_tv=itemView.findViewById(R.id.time_tv);
            use_limit=itemView.findViewById(R.id.use_limit);
            select_btn=itemView.findViewById(R.id.select_btn);
            toast_icon=itemView.findViewById(R.id.toast_icon);
            coupon_layout=itemView.findViewById(R.id.coupon_layout);
        }
    }

}
