package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quanoto.xj.quanoto.R;

/**
 * Grid cell of a picture list: the picture, and on request a video play mark, the total count over
 * the last visible cell, or a delete button in the top right corner.
 */
public class VideoImageView extends FrameLayout {
    private final ImageView image;
    private final ImageView play;
    private final TextView count;
    private final ImageView del;

    public VideoImageView(Context context) {
        this(context, null);
    }

    public VideoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setAdjustViewBounds(true);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        play = new ImageView(context);
        play.setImageResource(R.mipmap.video_play);
        play.setVisibility(GONE);
        addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        count = new TextView(context);
        count.setTextColor(Color.WHITE);
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        count.setGravity(Gravity.CENTER);
        count.setBackgroundColor(0x66000000);
        count.setVisibility(GONE);
        addView(count, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        del = new ImageView(context);
        del.setImageResource(R.mipmap.image_delete);
        del.setVisibility(GONE);
        addView(del, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /**
     * Loads a picture url, with the placeholder while it loads or when it fails.
     */
    public void load(String url) {
        Glide.with(getContext()).load(url).placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder).into(image);
    }

    public void load(int resId) {
        image.setImageResource(resId);
    }

    /**
     * Loads a picture url without a placeholder; null clears the picture.
     */
    public void loadNoDef(String url) {
        if (url == null) {
            image.setImageDrawable(null);
        } else {
            Glide.with(getContext()).load(url).into(image);
        }
    }

    public void showVideoPlay() {
        play.setVisibility(VISIBLE);
    }

    public void showCount(int total) {
        count.setText("共" + total + "张");
        count.setVisibility(VISIBLE);
    }

    public void showDel() {
        del.setVisibility(VISIBLE);
    }

    public void setImageDel(View.OnClickListener listener) {
        del.setOnClickListener(listener);
    }
}
