package com.binioter.guideview;
// Stand-in for GuideView: darkens the activity except a rounded hole around the target, shows the components beside it, and closes on a tap.

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] at = new int[2];
        View target = builder.targetView;
        target.getLocationInWindow(at);
        // Only the top and bottom paddings widen the hole, so its left and right edges are the
        // target's own, whereas GuideView's builder can pad every side of the highlight.
        RectF hole = new RectF(at[0], at[1] - builder.paddingTop,
                at[0] + target.getWidth(), at[1] + target.getHeight() + builder.paddingBottom);
        final Overlay overlay = new Overlay(activity, hole);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = place(component.getAnchor(), component.getFitPosition(), true, hole, view.getMeasuredWidth()) + component.getXOffset();
            params.topMargin = place(component.getAnchor(), component.getFitPosition(), false, hole, view.getMeasuredHeight()) + component.getYOffset();
            overlay.addView(view, params);
        }
        // Any tap on the overlay closes it, even inside the hole, whereas GuideView's builder can
        // switch auto-dismiss off.
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decor.removeView(overlay);
                if (builder.listener != null) {
                    builder.listener.onDismiss();
                }
            }
        });
        decor.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    /** Start of a component of the given size along one axis: beside the hole on the anchor side, else aligned by fit. */
    private static int place(int anchor, int fit, boolean horizontal, RectF hole, int size) {
        float start = horizontal ? hole.left : hole.top;
        float end = horizontal ? hole.right : hole.bottom;
        boolean anchorAxis = horizontal ? anchor == 1 || anchor == 3 : anchor == 2 || anchor == 4;
        if (anchor == 5) {
            return (int) ((start + end - size) / 2);
        }
        if (anchorAxis) {
            return (int) (anchor == 1 || anchor == 2 ? start - size : end);
        }
        if (fit == 16) {
            return (int) start;
        }
        return (int) (fit == 32 ? end - size : (start + end - size) / 2);
    }

    private class Overlay extends FrameLayout {
        private final Path shade = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole;

        Overlay(Context context, RectF hole) {
            super(context);
            this.hole = hole;
            setWillNotDraw(false);
            paint.setColor(builder.alpha << 24);
            shade.setFillType(Path.FillType.EVEN_ODD);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            shade.reset();
            shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            shade.addRoundRect(hole, builder.corner, builder.corner, Path.Direction.CW);
            canvas.drawPath(shade, paint);
        }
    }
}
