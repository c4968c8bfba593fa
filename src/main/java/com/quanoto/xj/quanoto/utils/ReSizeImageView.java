/*
 * Image view that takes the width it is offered and sets its height from the drawable's intrinsic
 * height-to-width ratio; with no drawable it measures like a plain ImageView.
 */
package com.quanoto.xj.quanoto.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 按宽度等比例计算高度的ImageView
 */
@SuppressLint("AppCompatCustomView")
public class ReSizeImageView extends ImageView {
    public ReSizeImageView(Context context) {
        super(context);
    }

    public ReSizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Height rounds up: a width of 301 with a drawable 200 wide and 100 tall gives 150.5,
            // stored as 151.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        }
    }
}
