/*
 * Each call adds the view to the activity's decor view, moves it from the start point to the end
 * point over 500 ms with x and y animators run together, and detaches it when the set ends. The
 * listener is read when the start and end callbacks fire, not when setAnim is called, so a
 * listener set during a flight still hears that flight's end.
 */
package com.quanoto.xj.quanoto.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Add-to-cart animation: flies a view over the window from one window position to another, then
 * removes it; the listener hears the start and the end.
 */
public class AniManager {

    /**
     * Shared by every animation this instance runs; when it is null, the callbacks are skipped.
     */
    private AnimListener animListener;

    public void setOnAnimListener(AnimListener animListener) {
        this.animListener = animListener;
    }

    /**
     * Both arrays need at least two entries, x then y, in decor view coordinates. The view must
     * not already have a parent, or addView throws.
     */
    public void setAnim(Activity activity, final View view, int[] startLocation, int[] endLocation) {
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(view, params);
        // Places the view at the start point at once, matching the animators' first values.
        view.setX(startLocation[0]);
        view.setY(startLocation[1]);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "x", startLocation[0], endLocation[0]),
                ObjectAnimator.ofFloat(view, "y", startLocation[1], endLocation[1]));
        set.setDuration(500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animListener != null) {
                    animListener.setAnimBegin(AniManager.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is detached before the listener is told, so the listener sees it
                // already gone. onAnimationEnd also runs when the set is cancelled, so a cancelled
                // flight removes the view too.
                root.removeView(view);
                if (animListener != null) {
                    animListener.setAnimEnd(AniManager.this);
                }
            }
        });
        set.start();
    }

    public interface AnimListener {
        void setAnimBegin(AniManager aniManager);

        void setAnimEnd(AniManager aniManager);
    }
}
