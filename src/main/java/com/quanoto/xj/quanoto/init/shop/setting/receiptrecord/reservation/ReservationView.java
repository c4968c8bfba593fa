/*
 * Row view for one reservation. It inflates the item layout into itself and binds the child views.
 * bind shows the date header only when the date differs from the previous row's date, then fills
 * in the avatar, the name with a called mark, the time and a status icon.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.ImageLoad;

/**
 * 预约记录itemView
 **/

public class ReservationView extends LinearLayout{
    public ReservationView(Context context) {
        this(context,null);
    }

    public ReservationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * ButterKnife.bind has to follow inflate, because the bound views exist only after the layout
     * is added.
     */
    private void init(Context context){
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_reservation_item,this);
        ButterKnife.bind(this);
    }

    @BindView(R.id.head_img)
    CircleImageView head_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_date)
    TextView tv_date;

    public void bind(ReservationModel model,String date){
        if (model == null)
            return;
        // The header is hidden only when there is a previous date and it equals this row's date.
        // Previous "" or a different date shows it, so the first row always has a header.
        if (!TextUtils.isEmpty(date) && TextUtils.equals(date,model.date)){
            tv_date.setVisibility(GONE);
        }else {
            tv_date.setVisibility(VISIBLE);
            tv_date.setText(model.date);
        }
        ImageLoad.getInstance().glide_load(getContext(), model.avatar, head_img);
        // Both the name suffix and the icon come from isCall(), which is true only when is_call
        // equals 1.
        tv_name.setText(model.username + (model.isCall() ? " (已拨打)" : ""));
        tv_time.setText("预约时间：" + model.time);
        iv_status.setImageResource(model.isCall() ? R.mipmap.ic_reservation_phone_not :
                R.mipmap.ic_reservation_phone_nor);
    }
}
