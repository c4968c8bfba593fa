/*
 * A pager title that scales with scroll progress while keeping its parent's color change. The
 * entering title grows from mMinScale to full size, and the leaving title shrinks back.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
       // The scale is linear: with the default 0.75 and enterPercent 0.5, it is 0.75 + 0.25 × 0.5
       // = 0.875.
       setScaleX(mMinScale+(1.0f-mMinScale)*enterPercent); // 实现从小到大的变化
       setScaleY(mMinScale+(1.0f-mMinScale)*enterPercent); // 实现从小到大的变化
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter: leavePercent 0 keeps full size and leavePercent 1 reaches mMinScale.
        setScaleX(1.0f+(mMinScale-1.0f)*leavePercent); // 实现从大到小的变化
        setScaleY(1.0f+(mMinScale-1.0f)*leavePercent); // 实现从大到小的变化
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
