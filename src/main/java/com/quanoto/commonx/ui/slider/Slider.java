/*
 * Builds a banner from a ViewPager filling the frame and a DotIndicator pinned bottom-center that
 * listens to the pager's page changes. setSliderProvider installs a fresh adapter that asks the
 * provider for each page view, resets the dots to page 0 and restarts the timer. The autoSlide
 * runnable moves one page forward and reposts itself while there is more than one page. Attaching
 * to a window restarts it and detaching removes it, so it only runs while the view is attached.
 */
package com.quanoto.commonx.ui.slider;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quanoto.common.util.DensityUtils;

/**
 * Banner: pages from a SliderProvider in a pager that moves on by itself every few seconds,
 * with dots at the bottom. A tap on a page goes to the OnSlideClickListener.
 */
public class Slider extends FrameLayout {

    /**
     * Milliseconds, used for the first post and for each repost.
     */
    private static final long SLIDE_INTERVAL = 4000;

    private final ViewPager viewPager;
    private final DotIndicator indicator;
    private SliderProvider sliderProvider;
    private OnSlideClickListener onSlideClickListener;

    private final Runnable autoSlide = new Runnable() {
        @Override
        public void run() {
            // With no provider or at most one page the runnable stops by not reposting; a later
            // setSliderProvider or reattach starts it again.
            int count = sliderProvider == null ? 0 : sliderProvider.getCount();
            if (count > 1) {
                // Wraps to the first page after the last: with 3 pages, current 2 goes to (2+1)%3
                // = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                postDelayed(this, SLIDE_INTERVAL);
            }
        }
    };

    public interface SliderProvider {
        int getCount();

        View getView(Context context, int position, View convertView);
    }

    public interface OnSlideClickListener {
        void onSlideClick(Slider slider, int position);
    }

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        indicator = new DotIndicator(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = DensityUtils.dp2px(context, 8);
        addView(indicator, params);
        // The dots follow swipes and timed moves through the pager's scroll and selection
        // callbacks.
        viewPager.addOnPageChangeListener(indicator);
    }

    /**
     * Rounds the corners by radius dp.
     */
    public void setRadius(int radius) {
        final int radiusPx = DensityUtils.dp2px(getContext(), radius);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is read at the view's current size, so the rounding follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
            }
        });
        // Without clipping to the outline the rounded rectangle would not cut the pages' corners.
        setClipToOutline(true);
    }

    public void setOnSlideClickListener(OnSlideClickListener onSlideClickListener) {
        this.onSlideClickListener = onSlideClickListener;
    }

    public void setSliderProvider(SliderProvider sliderProvider) {
        this.sliderProvider = sliderProvider;
        viewPager.setAdapter(new SliderAdapter());
        // The provider is used directly here, so it must not be null.
        indicator.setCount(sliderProvider.getCount());
        indicator.setPosition(0);
        restartAutoSlide();
    }

    private void restartAutoSlide() {
        // Removing first leaves at most one pending autoSlide, so repeated calls never make pages
        // move faster.
        removeCallbacks(autoSlide);
        postDelayed(autoSlide, SLIDE_INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoSlide();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoSlide);
        super.onDetachedFromWindow();
    }

    private class SliderAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return sliderProvider.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // convertView is always null, so the provider builds a new view each time the pager
            // instantiates a page.
            View view = sliderProvider.getView(container.getContext(), position, null);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set later also applies to pages
                    // already built.
                    if (onSlideClickListener != null) {
                        onSlideClickListener.onSlideClick(Slider.this, position);
                    }
                }
            });
            container.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // No page views are cached; a page the pager drops is simply removed and rebuilt when
            // needed.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
