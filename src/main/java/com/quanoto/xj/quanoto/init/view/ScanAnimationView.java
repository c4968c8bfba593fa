/*
 * A RelativeLayout that inflates a background image, an overlaid "checked" image and a label, with
 * fields bound by ButterKnife. Its look is set from XML attributes or from the setters. Selection
 * is shown by scaling the checked image between 0 and 1. setSelected does this at once, while
 * operatingAni and unOperatingAni animate it, but only when animation is enabled and the image has
 * a drawable. The label gets a 5dp left padding only when the image layer is visible.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.common.util.AnimationUtil;
import com.quanoto.xj.quanoto.R;
import com.m7.imkfsdk.utils.DensityUtil;

/**
 * 自定义动画
 */
public class ScanAnimationView extends RelativeLayout {

    @BindView(R.id.lay_bg)
    RelativeLayout lay_bg;
    @BindView(R.id.scan_bg)
    ImageView scan_bg;
    @BindView(R.id.scan_select_bg)
    ImageView scan_select_bg;
    @BindView(R.id.scan_text)
    TextView scan_text;

    private boolean isAnimation = true;
    /**
     * This is 5dp in pixels, used only as the label's left padding when the image layer is shown.
     */
    private int padding;

    public ScanAnimationView(Context context) {
        this(context, null);

    }

    public ScanAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.scan_animation_view, this);
        // Bind must run after inflate, because it looks up the inflated children by id. Every
        // method below uses those fields.
        ButterKnife.bind(this);
        padding = DensityUtil.dip2px(5);

        // Without attributes, the lay_bg visibility and the label are left exactly as the layout
        // file defines them.
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScanAnimationView);
            try {
                String text = a.getString(R.styleable.ScanAnimationView_scanText);

                isAnimation = a.getBoolean(R.styleable.ScanAnimationView_scanAnimation, isAnimation);

                ColorStateList colorStateList = a.getColorStateList(R.styleable.ScanAnimationView_scanTextColor);
                if (colorStateList != null) {
                    scan_text.setTextColor(colorStateList);
                }
                // A size of 0 or less counts as unset, so the layout's text size is kept. The
                // value is already in pixels, which is why COMPLEX_UNIT_PX is used.
                int textSize = a.getDimensionPixelSize(R.styleable.ScanAnimationView_scanTextSize, 0);
                if (textSize > 0) {
                    scan_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

                // -1 is the "no resource" default, and the public setters below use the same
                // sentinel.
                int bg = a.getResourceId(R.styleable.ScanAnimationView_scanImage, -1);
                if (bg != -1) {
                    scan_bg.setImageResource(bg);
                }
                int select_bg = a.getResourceId(R.styleable.ScanAnimationView_scanCheckedImage, -1);
                // Only the checked image decides whether the image layer is shown; setting only
                // scanImage still leaves lay_bg hidden.
                if (select_bg != -1) {
                    scan_select_bg.setImageResource(select_bg);
                    lay_bg.setVisibility(VISIBLE);
                } else {
                    lay_bg.setVisibility(GONE);
                }
                // The text is applied last so that setText sees the final lay_bg visibility when
                // choosing the padding.
                if (!TextUtils.isEmpty(text)) {
                    setText(text);
                }

            } finally {
                // The TypedArray is recycled in finally, so it is returned even if reading an
                // attribute throws.
                a.recycle();
            }
        }

    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // A scale of 0 hides the checked image without changing its visibility, so the animations
        // can later grow it from 0 back to 1.
        scan_select_bg.setScaleX(selected ? 1 : 0);
        scan_select_bg.setScaleY(selected ? 1 : 0);

    }

    public void setScanBackground(int id) {
        if (id != -1) {
            scan_bg.setImageResource(id);
            lay_bg.setVisibility(VISIBLE);
        }
    }

    public void setScanAniBackground(int id) {
        if (id != -1) {
            scan_select_bg.setImageResource(id);
            lay_bg.setVisibility(VISIBLE);
        }
    }

    /**
     * The animation scales from the current scale to 1 around the image's centre (width >> 1 is
     * half the width). It does not change the selected state.
     */
    public void operatingAni() {
        if (isAnimation && scan_select_bg.getDrawable() != null) {
            AnimationUtil.getInstance().animationScal(scan_select_bg,
                    scan_select_bg.getWidth() >> 1, scan_select_bg.getHeight() >> 1,
                    scan_select_bg.getScaleX(), scan_select_bg.getScaleY(),
                    1f, 1f, AnimationUtil.mInterpolatorO)
                    .start();
        }
    }

    /**
     * This shrinks the image to 0 from its current scale, with no interpolator passed, which is
     * unlike the grow animation.
     */
    public void unOperatingAni() {
        if (isAnimation && scan_select_bg.getDrawable() != null)
            AnimationUtil.getInstance().animationScal(scan_select_bg,
                    scan_select_bg.getWidth() >> 1, scan_select_bg.getHeight() >> 1,
                    scan_select_bg.getScaleX(), scan_select_bg.getScaleY(),
                    0f, 0f, null)
                    .start();
    }

    public void setAnimation(boolean isAnimation) {
        this.isAnimation = isAnimation;
    }

    public void setText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            scan_text.setVisibility(GONE);
        } else {
            scan_text.setVisibility(VISIBLE);
            scan_text.setText(text);
            boolean hasBg = lay_bg.getVisibility() == VISIBLE;
            // The padding is decided at call time, so calling setText before setScanBackground
            // leaves the label with no padding.
            scan_text.setPadding(hasBg ? padding : 0, 0, 0, 0);
        }
    }
}
