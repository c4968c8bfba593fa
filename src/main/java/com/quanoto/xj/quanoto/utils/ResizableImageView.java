/*
 * Measures itself to the width it is given and derives its height from the drawable's intrinsic
 * height-to-width ratio; without a drawable, ImageView's own measuring is used.
 */
package com.quanoto.xj.quanoto.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ResizableImageView extends ImageView {
    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if ( d != null ) {
            // 高度按图片宽高比随宽度缩放
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width of 400 and a drawable 100 wide and 250 tall give 400 × 250 / 100 =
            // 1000 pixels; fractions round up.
            int height = (int) Math.ceil((float) width  * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
