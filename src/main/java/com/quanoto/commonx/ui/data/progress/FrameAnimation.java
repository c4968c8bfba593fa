/*
 * Plays a sequence of drawable resources as an ImageView's background, one frame every mDuration
 * milliseconds. Each step is a Runnable posted on the view. When it runs, it shows the current
 * frame and then posts the next step, wraps to frame 0 if repeating, or pauses at the last frame.
 * The mPause flag is the only stop signal: pausing leaves a queued step in place, and that step
 * returns without drawing when it fires. setFrameRess must be called before setLevel or playback,
 * because both index the frame array.
 */
package com.quanoto.commonx.ui.data.progress;

import android.widget.ImageView;

import com.quanoto.common.util.ContextUtil;

/**
 * 用来实现帧动画
 */
public class FrameAnimation {
    private ImageView mImageView;
    private boolean mIsRepeat;
    private int[] mFrameRess;
    private int mDuration;
    /**
     * Starts paused, so stratAnimation or restartAnimation is needed before any step draws.
     */
    private boolean mPause = true;
    private int mCurrentFrame;
    private AnimationListener mAnimationListener;
    private int mLastFrame;
    private Runnable mPendingFrame;
    
    public FrameAnimation(ImageView imageView) {
        mImageView = imageView;
    }

    /**
     * Shows the frame at once and pauses, so a running sequence stops at its next step and stays
     * on this frame.
     */
    public void setLevel(int level){
        mCurrentFrame = level;
        mPause = true;
        mImageView.setBackgroundResource(mFrameRess[mCurrentFrame]);
    }
    /**
     * 
    * @Title: setIsRepeat 
    * @Description: 设置动画播放完成后是否重复播放 
    * @param ''
    * @return void
    * @throws
     */
    public void setIsRepeat(boolean isRepeat){
        mIsRepeat = isRepeat;
    }
    
    /**
     * 
    * @Title: setFrameRess 
    * @Description: 设置帧动画的帧图片 
    * @param ''
    * @return void
    * @throws
     */
    public void setFrameRess(int[] res){
        mFrameRess = res;
        // For example, 5 frames give a last index of 4.
        mLastFrame = res.length - 1;
    }
    /**
     * 
    * @Title: setDuration 
    * @Description: 设置帧切换的间隔时间，单位毫秒 
    * @param ''
    * @return void
    * @throws
     */
    public void setDuration(int duration){
        mDuration = duration;
    }
    
    /**
     * 
    * @Title: play 
    * @Description: 播放帧动画 
    * @param ''
    * @return void
    * @throws
     */
    private void play(){
        if(mImageView == null){
            return;
        }
        // No further steps are scheduled once the activity found from the view's context is
        // finishing.
        if(ContextUtil.getActivity(mImageView.getContext()).isFinishing()){
            return;
        }

        // Removing the earlier step keeps at most one step queued, so repeated starts do not speed
        // up playback.
        mImageView.removeCallbacks(mPendingFrame);
        mPendingFrame = new Runnable() {
            @Override
            public void run() {
                if(mPause){
                    return;
                }
                // A repeating loop resets to frame 0, so onAnimationStart fires again on each
                // pass, right after onAnimationRepeat.
                if(mCurrentFrame == 0){
                    if (mAnimationListener != null) {
                        mAnimationListener.onAnimationStart();
                    }
                }
                mImageView.setBackgroundResource(mFrameRess[mCurrentFrame]);//设置图片
                if (mCurrentFrame == mLastFrame) {//播放到最后一帧
                    if(mIsRepeat){
                        if (mAnimationListener != null) {
                            mAnimationListener.onAnimationRepeat();//每次循环的时候调用
                        }
                        mCurrentFrame = 0;//设置图片从第一帧开始
                        play();//递归播放
                    }else{
                        if (mAnimationListener != null) {
                            mAnimationListener.onAnimationEnd();//最后一帧播放完毕的时候调用
                        }
                        // The index stays on the last frame. Resuming with stratAnimation shows
                        // that frame once more and fires onAnimationEnd again; restartAnimation
                        // begins from frame 0.
                        mPause = true;
                    }
                    
                } else {//还没有播放到最后一帧,继续递归播放帧动画，当前帧数加1
                    mCurrentFrame++;
                    play();
                }
            }
        };
        // Even the first frame appears only after one delay: with 5 frames at 200 ms, frame 4
        // shows about 1000 ms after starting.
        mImageView.postDelayed(mPendingFrame, mDuration);
        
    }
    
    /**
     * 
    * @Title: setAnimationListener 
    * @Description: 帧动画播放的监听事件 
    * @param ''
    * @return void
    * @throws
     */
    public void setAnimationListener(AnimationListener l){
        mAnimationListener = l;
    }
    
    /**
     * 
    * @Title: release 
    * @Description: 释放，避免内存泄露和占用 
    * @param ''
    * @return void
    * @throws
     */
    public void release(){
        // Only sets the pause flag; a step already posted still fires and then returns.
        pauseAnimation();
    }

    /**
     * 暂停动画
     */
    public void pauseAnimation(){
        mPause = true;
    }
    
    public boolean isPause(){
        return mPause;
    }
    
    /**
     * 从头开始播放
     */
    public void restartAnimation(){
        // Ignored while playing, so the frame index is never reset in the middle of a run.
        if(!mPause){//当前正在播放
            return;
        }
        mCurrentFrame = 0;
        stratAnimation();
    }
    
    /**
     * 继续播放当前动画
     */
    public void stratAnimation(){
        if(!mPause){//当前正在播放
            return;
        }
        // Playback resumes from the current frame, not from frame 0.
        mPause = false;
        play();
    }
    public int getLevel(){
        return mCurrentFrame;
    }
    
    /**
     * 
    * @ClassName: AnimationListener 
    * @Description: 定义一个监听事件，可以在帧动画开始前，最后一个完毕后，每次播放完毕时传出相应的状态
     */
    public interface AnimationListener{
        public void onAnimationStart();
        public void onAnimationEnd();
        public void onAnimationRepeat();
    }
}
