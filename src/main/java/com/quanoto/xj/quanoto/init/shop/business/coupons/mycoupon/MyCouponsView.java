/*
 * A coupon card that inflates its item layout into itself, binds its child views, and on `bind`
 * first styles itself by `status`, then fills in amount, description, name and end date. The
 * styling branch always runs before the text is set.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons.mycoupon;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.commonx.ui.data.Bindable;
import com.quanoto.xj.quanoto.R;

/**
 * 我的优惠券
 */

public class MyCouponsView extends LinearLayout implements Bindable<MyCouponModel> {
    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_des)
    TextView tv_des;

    @BindView(R.id.condition)
    TextView condition;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.iv_status)
    ImageView iv_status;

    public MyCouponsView(Context context) {
        this(context, null);
    }

    public MyCouponsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        // The layout is attached to this view, so the ids exist only after this line. The
        // ButterKnife bind below must come after it.
        inflate(context, R.layout.view_item_my_coupon, this);
        setOrientation(HORIZONTAL);

        ButterKnife.bind(this);
    }

    @Override
    public void bind(MyCouponModel model) {
        // A null model leaves the card exactly as it was.
        if (model == null) {
            return;
        }
        //0 可使用 1 已使用 2 已过期
        if (model.status == 0) {
            // Usable coupons get the highlighted background and orange-red amount and description.
            // The badge depends on `coupon_status`.
            setBackgroundResource(R.mipmap.bg_coupons_select);
            tv_money.setTextColor(0xfff64d12);
            tv_des.setTextColor(0xfff64d12);

            if (model.coupon_status == 1) {
                iv_status.setImageResource(R.mipmap.ic_coupon_status_new);
            } else {
                iv_status.setImageResource(R.mipmap.ic_coupon_status_will_expire);
            }
        } else if (model.status == 1) {
            // Used and expired cards share the muted background and white text, and differ only in
            // the badge.
            setBackgroundResource(R.mipmap.bg_coupons_not_available);
            tv_money.setTextColor(Color.WHITE);
            tv_des.setTextColor(Color.WHITE);
            iv_status.setImageResource(R.mipmap.ic_coupon_status_used);
        } else {
            // Any status other than 0 or 1 gets the expired style.
            setBackgroundResource(R.mipmap.bg_coupons_not_available);
            tv_money.setTextColor(Color.WHITE);
            tv_des.setTextColor(Color.WHITE);
            iv_status.setImageResource(R.mipmap.ic_coupon_status_expired);
        }

        // The amount is prefixed with a yen sign, so "20" shows as "¥20". A null value shows as
        // "¥null".
        tv_money.setText("¥" + model.money);
        tv_des.setText(model.list_show);
        condition.setText(model.name);
        // The end date is shown after the Chinese "deadline" label.
        time.setText("截止日期：" + model.end_at);
    }
}
