/*
 * Builds or starts short view animations: translation, alpha, scale, rotation and a horizontal
 * shake. Most go through nineoldandroids ObjectAnimator with a 300 ms duration. The create*
 * methods and animationScal return an unstarted animator for the caller to start or combine, while
 * the viewAnimation* methods start it at once. The scale methods set the view's pivot before
 * animating, so they need a laid-out view with real width and height. The shake requests focus
 * again when it ends. animate plays an XML view animation, showing the view first and applying a
 * chosen visibility at the end.
 */
package com.quanoto.common.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.AnimRes;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.view.ViewHelper;

/**
 * 动画
 */
@SuppressWarnings("unused")
public class AnimationUtil {

    /**
     * Property names handed to ObjectAnimator, which finds the matching view property by name.
     */
    public static final String ALPHA = "alpha";
    public static final String SCALE_X = "scaleX";
    public static final String SCALE_Y = "scaleY";
    public static final String TRANSLATION_X = "translationX";
    public static final String TRANSLATION_Y = "translationY";
    public static final String ROTATION = "rotation";
    public static final String HEIGHT = "alpha";
    public static final String WIDTH = "alpha";

    /**
     * Shared by the shake and the two scale pulses.
     */
    public static final BounceInterpolator mInterpolatorB = new BounceInterpolator();
    public static final OvershootInterpolator mInterpolatorO = new OvershootInterpolator();

    /**
     * Duration in milliseconds for every animator here except the rotation overload that takes its
     * own time.
     */
    private static final long TIME = 300;

    private static AnimationUtil instance;

    /**
     * Lazily created shared instance; the class keeps no per-instance state.
     */
    public static AnimationUtil getInstance() {
        if (instance == null) {
            instance = new AnimationUtil();
        }
        return instance;
    }

    /**
     * 创建
     */
    public Animator createTranslaX(final View view, float x1, float x2) {
        ObjectAnimator obj = ObjectAnimator.ofFloat(view, TRANSLATION_X, x1, x2);
        obj.setDuration(TIME);
        return obj;
    }

    public Animator createTranslaY(final View view, float y1, float y2) {
        ObjectAnimator obj = ObjectAnimator.ofFloat(view, TRANSLATION_Y, y1, y2);
        obj.setDuration(TIME);
        return obj;
    }

    public Animator createAlpha(View view, float a1, float a2) {
        PropertyValuesHolder f1 = PropertyValuesHolder.ofFloat(ALPHA, a1, a2);
        ObjectAnimator obj = ObjectAnimator.ofPropertyValuesHolder(view, f1);
        obj.setDuration(TIME);
        return obj;
    }

    /**
     * 位移
     */
    public void viewAnimationTranslaX(View view, float x1, float x2) {
        ObjectAnimator.ofFloat(view, TRANSLATION_X, x1, x2).setDuration(TIME).start();
    }

    /**
     * 位移
     */
    public void viewAnimationTranslaY(View view, float y1, float y2) {
        ObjectAnimator.ofFloat(view, TRANSLATION_Y, y1, y2).setDuration(TIME).start();
    }

    /**
     * 抖动
     */
    public void viewAnimationQuiver(final View view) {
        // Moves the view to 20 px left, then 20 px right, then back to rest. The bounce
        // interpolator adds a settling wobble at the end.
        ObjectAnimator obj = ObjectAnimator.ofFloat(view, TRANSLATION_X, -20, 20, 0);
        obj.setInterpolator(mInterpolatorB);
        obj.setDuration(TIME).start();
        obj.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the shake, focus is requested on the view again, so the shaken field is
                // ready for input.
                resetFocus(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
    }

    /**
     * (缩放变大) B回弹效果
     */
    public void viewAnimationScalBI(View view) {
        // Scale runs 1 to 1.5 and back to 1, so the view grows by half and returns to its size.
        PropertyValuesHolder f1 = PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.5f, 1f);
        PropertyValuesHolder f2 = PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.5f, 1f);
        // The pivot is the view's centre: >> 1 halves the size, so a width of 101 gives 50. Before
        // layout the size is 0, so the pivot would sit at the top-left corner.
        ViewHelper.setPivotX(view, view.getWidth() >> 1);
        ViewHelper.setPivotY(view, view.getHeight() >> 1);
        ObjectAnimator obj = ObjectAnimator.ofPropertyValuesHolder(view, f1, f2).setDuration(TIME);
        obj.setInterpolator(mInterpolatorB);
        obj.start();
    }

    /**
     * (缩放变大) QI回弹效果
     */
    public void viewAnimationScalQI(View view) {
        PropertyValuesHolder f1 = PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.5f, 1f);
        PropertyValuesHolder f2 = PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.5f, 1f);
        ViewHelper.setPivotX(view, view.getWidth() >> 1);
        ViewHelper.setPivotY(view, view.getHeight() >> 1);
        ObjectAnimator obj = ObjectAnimator.ofPropertyValuesHolder(view, f1, f2).setDuration(TIME);
        // Same pulse as above, but the overshoot interpolator passes the target once instead of
        // bouncing.
        obj.setInterpolator(mInterpolatorO);
        obj.start();
    }

    /**
     * 缩放
     */
    public void viewAnimationScal(View view, float x, float y, float s1, float s2, float s3, float s4) {
        // A null interpolator leaves the animator's default easing in place.
        viewAnimationScal(view, x, y, s1, s2, s3, s4, null);
    }

    public void viewAnimationScal(View view, float x, float y, float s1, float s2, float s3, float s4, Interpolator interpolator) {
        ObjectAnimator obj = animationScal(view, x, y, s1, s2, s3, s4, interpolator);
        if (obj != null) {
            obj.start();
        }
    }


    /**
     * 缩放
     */
    public ObjectAnimator animationScal(View view, float x, float y, float s1, float s2, float s3, float s4, Interpolator interpolator) {
        // X scales from s1 to s3 and Y from s2 to s4. x and y are the pivot in the view's own
        // pixels.
        PropertyValuesHolder f1 = PropertyValuesHolder.ofFloat(SCALE_X, s1, s3);
        PropertyValuesHolder f2 = PropertyValuesHolder.ofFloat(SCALE_Y, s2, s4);
        ViewHelper.setPivotX(view, x);
        ViewHelper.setPivotY(view, y);
        ObjectAnimator object = ObjectAnimator.ofPropertyValuesHolder(view, f1, f2).setDuration(TIME);
        if (interpolator != null) {
            object.setInterpolator(interpolator);
        }
        return object;
    }

    /**
     * 渐变
     */
    public void viewAnimationAlpha(View view, float a1, float a2) {
        PropertyValuesHolder f = PropertyValuesHolder.ofFloat(ALPHA, a1, a2);
        ObjectAnimator.ofPropertyValuesHolder(view, f).setDuration(TIME).start();
    }

    /**
     * 旋转
     */

    public void viewAnimationRotation(View view, float r) {
        viewAnimationRotation(view, r, TIME, 0);
    }

    public ObjectAnimator viewAnimationRotation(View view, float r, long t, int loop) {
        // With only an end value, the animator starts from the view's current rotation. loop is
        // the repeat count, so 0 plays once. The animator is returned so the caller can cancel a
        // repeating spin.
        ObjectAnimator obj = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(ROTATION, r));
        obj.setRepeatCount(loop);
        obj.setDuration(t);
        obj.start();
        return obj;
    }

    /**
     * 重设焦点
     */
    private void resetFocus(View view) {
        if (view == null) {
            return;
        }
        view.findFocus();
        view.requestFocus();
        view.requestFocusFromTouch();
    }

    public void animate(Context context, final View view, @AnimRes int id, final int finalVisibility) {
        Animation animation = AnimationUtils.loadAnimation(context, id);
        view.startAnimation(animation);
        // The view is made visible as the animation starts so it shows while animating. The end
        // callback then applies finalVisibility, for example GONE after a slide-out.
        view.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                view.setVisibility(finalVisibility);
            }
        });
    }

}
