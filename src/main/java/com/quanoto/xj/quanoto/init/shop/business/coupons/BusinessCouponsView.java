/*
 * Row view that draws one BusinessCouponsModel in the coupon picker. It switches between an
 * unavailable look and a selectable look, driven by isNotAvailable and isSelect. The amount, the
 * list_show condition and the end_at deadline are written the same way in both cases.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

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

public class BusinessCouponsView extends LinearLayout implements Bindable<BusinessCouponsModel> {
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.condition)
    TextView condition;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.check_box)
    ImageView check_box;
    @BindView(R.id.iv_status)
    ImageView iv_status;

    public BusinessCouponsView(Context context) {
        this(context, null);
    }

    public BusinessCouponsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_business_coupons, this);
        setOrientation(HORIZONTAL);
        ButterKnife.bind(this);

    }

    @Override
    public void bind(BusinessCouponsModel couponsModel) {
        if (couponsModel == null) {
            return;
        }
        // Each branch sets the background, both icon visibilities and both text colors, so a
        // reused row never keeps the previous coupon's look; INVISIBLE rather than GONE keeps the
        // hidden icon's space, so rows keep the same layout.
        if (couponsModel.isNotAvailable) {
            setBackgroundResource(R.mipmap.bg_coupons_not_available);
            iv_status.setVisibility(VISIBLE);
            check_box.setVisibility(INVISIBLE);
            tv_money.setTextColor(Color.WHITE);
            tv_des.setTextColor(Color.WHITE);
        } else {
            setBackgroundResource(R.mipmap.bg_coupons_select);
            check_box.setVisibility(VISIBLE);
            iv_status.setVisibility(INVISIBLE);
            // The check box's selected state mirrors isSelect and is updated only for available
            // coupons, where the box is visible.
            check_box.setSelected(couponsModel.isSelect);
            // This is the same opaque ARGB color used for the highlighted amount in
            // BusinessValidCouponsListView.
            tv_money.setTextColor(0xfff64d12);
            tv_des.setTextColor(0xfff64d12);

        }
        tv_money.setText("¥" + couponsModel.money);
        condition.setText(couponsModel.list_show);
        time.setText("截止日期：" + couponsModel.end_at);

    }
}
