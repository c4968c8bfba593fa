/*
 * Builds a header holding a centred 24 dp CircleProgress and applies fixed pull and close settings
 * to the given layout. The header follows the pull through PtrFrameLayout's UI callbacks. Each
 * call makes a new header and registers it as a new handler.
 */
package com.quanoto.commonx.ui.data;

import android.content.Context;
import android.widget.RelativeLayout;

import com.quanoto.common.util.DensityUtils;
import com.quanoto.commonx.ui.data.progress.CircleProgress;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Shared pull-to-refresh setup: a header with a circular progress that fills as the list is
 * pulled and spins while refreshing.
 */
public class PTRConfig {

    /**
     * Same 500 ms that PTRRecyclerView waits before a load-more requested during a refresh.
     */
    private static final int LOADING_MIN_TIME = 500;

    public static void initPTR(PtrFrameLayout ptr) {
        Context context = ptr.getContext();
        final CircleProgress progress = new CircleProgress(context);
        PtrUIHandlerAdapter header = new PtrUIHandlerAdapter(context) {
            @Override
            public void onUIReset(PtrFrameLayout frame) {
                // At rest the ring is emptied, so the next pull starts from 0.
                progress.stop();
                progress.setProgress(0);
            }

            @Override
            public void onUIRefreshBegin(PtrFrameLayout frame) {
                // A refresh starts with the ring full and spinning.
                progress.setProgress(100);
                progress.start();
            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                progress.stop();
            }

            @Override
            public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
                // While pulling, the progress is the share of the refresh distance reached: 60 px
                // of a 120 px offset gives 50. The offset check avoids dividing by zero.
                if (status == PtrFrameLayout.PTR_STATUS_PREPARE && ptrIndicator.getOffsetToRefresh() > 0) {
                    progress.setProgress(ptrIndicator.getCurrentPosY() * 100 / ptrIndicator.getOffsetToRefresh());
                }
            }
        };
        int padding = DensityUtils.dp2px(context, 12);
        header.setPadding(0, padding, 0, padding);
        int size = DensityUtils.dp2px(context, 24);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        header.addView(progress, params);

        ptr.setHeaderView(header);
        // setHeaderView only places the view; addPtrUIHandler is what sends it the pull callbacks.
        ptr.addPtrUIHandler(header);
        ptr.setResistance(1.7f);
        // A refresh needs a pull of 1.2 times the header height. Resistance 1.7 moves the content
        // less than the finger.
        ptr.setRatioOfHeaderHeightToRefresh(1.2f);
        ptr.setDurationToClose(200);
        ptr.setDurationToCloseHeader(300);
        // The header stays open while refreshing. The refresh starts on release, not as soon as
        // the pull passes the threshold.
        ptr.setKeepHeaderWhenRefresh(true);
        ptr.setPullToRefresh(false);
        // The refresh animation lasts at least 500 ms even when the data returns sooner.
        ptr.setLoadingMinTime(LOADING_MIN_TIME);
        // Horizontal drags do not start a pull, which leaves them to horizontally scrolling
        // children.
        ptr.disableWhenHorizontalMove(true);
    }
}
