/*
 * ImageView progress indicator that maps a progress value to one frame drawable of a set, using
 * FrameAnimation. Configure it with the chained setters, then call build. build creates the
 * FrameAnimation and shows frame 0. Until build succeeds, setProgress, start and stop do nothing,
 * and getProgress returns 0. start plays the frames in sequence, repeating every 200 ms by
 * default.
 */
package com.quanoto.commonx.ui.data.progress;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MProgress extends AppCompatImageView implements ProgressView{

    private int[] resids;
    private int numberOfFrames;
    private int MAX_PROGRESS = 100;
    private FrameAnimation frameAnimation;
    private FrameAnimation.AnimationListener listener;
    private boolean isRepeat = true;
    private int duration = 200;

    public MProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MProgress setProgressDrawable(int[] ids){

        this.resids = ids;
        // Holds the last frame index, not the number of frames: 5 drawables give 4, and getCount
        // returns this value.
        this.numberOfFrames = resids == null ? 0 : resids.length - 1;
        return this;
    }


    public MProgress(Context context) {
        this(context,null);
    }

    public MProgress setProgressRepeat(boolean repeat){
        this.isRepeat = repeat;
        return this;
    }

    public MProgress setAnimationListener(FrameAnimation.AnimationListener listener){
        this.listener = listener;
        return this;
    }

    public MProgress setDuration(int duration){
        this.duration = duration;
        return this;
    }

    public void build(){
        // Null or empty frames leave frameAnimation null, so every later call becomes a no-op.
        if(resids == null || resids.length <= 0)
            return;

        // The settings are copied into the animation here, so setter calls made after build take
        // effect only after another build.
        frameAnimation = new FrameAnimation(this);
        frameAnimation.setFrameRess(resids);
        frameAnimation.setIsRepeat(isRepeat);
        frameAnimation.setDuration(duration);

        frameAnimation.setAnimationListener(listener);

        frameAnimation.setLevel(0);
    }
    /**
     * 设置进大条进度值
     *
     * @param progress
     */
    @Override
    public void setProgress(int progress) {
        if (frameAnimation == null)
            return;
        // For example, 5 frames with max 100 and progress 50 give 4*50/100 = 2. The result is
        // clamped to 0..numberOfFrames, and setLevel pauses any running playback.
        int clicked = numberOfFrames * progress / MAX_PROGRESS;
        if(clicked <= 0){
            clicked = 0;
        }
        if(clicked >= numberOfFrames)
            clicked = numberOfFrames;
        frameAnimation.setLevel(clicked);
    }

    @Override
    public void start() {
        if(frameAnimation != null){
            frameAnimation.stratAnimation();
        }
    }

    @Override
    public void stop() {
        if(frameAnimation != null){
            frameAnimation.pauseAnimation();
        }
    }

    @Override
    public int getProgress() {
        // Returns the frame index, not the value passed in: after setProgress(50) with 5 frames it
        // reads back 2.
        return frameAnimation == null ? 0 : frameAnimation.getLevel();
    }

    @Override
    public int getCount() {
        return numberOfFrames;
    }

    public boolean isRunning(){
        return frameAnimation != null && ! frameAnimation.isPause();
    }

    /**
     * 设置最大进度
     * @param MAX_PROGRESS
     */
    public void setMaxProgress(int MAX_PROGRESS){
        // Must be nonzero, because setProgress divides by it; it only affects later setProgress
        // calls.
        this.MAX_PROGRESS = MAX_PROGRESS;
    }
}
