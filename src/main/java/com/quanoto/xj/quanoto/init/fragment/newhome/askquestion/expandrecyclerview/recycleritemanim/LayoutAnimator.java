package com.quanoto.xj.quanoto.init.fragment.newhome.askquestion.expandrecyclerview.recycleritemanim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class LayoutAnimator {

    /**
     * Animates the layout height of a view from startHeight to endHeight.
     *
     * @param view         The view to animate
     * @param startHeight  height at the start of the animation
     * @param endHeight    height at the end of the animation
     */
    public static Animator ofHeight(final View view, int startHeight, int endHeight) {
        final ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(ExpandableViewHoldersUtil.animationDuration);
        animator.addUpdateListener(new LayoutHeightUpdateListener(view));
        return animator;
    }

    public static class LayoutHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private final View mView;

        private LayoutHeightUpdateListener(View view) {
            mView = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
            layoutParams.height = (int) animation.getAnimatedValue();
            mView.setLayoutParams(layoutParams);
        }
    }

}
