package com.quanoto.commonx.ui.data.progress;

/**
 * @ClassName: ProgressView
 * @Description: 进度条接口
 */
public interface ProgressView {


    /**
     * 设置进大条进度值
     * @param progress
     */
    void setProgress(int progress);

    /**
     * 开始动画
     */
    void start();

    /**
     * 停止动画
     */
    void stop();

    int getProgress();

    /**
     * The upper bound of getProgress: 100 for CircleProgress, the last frame index for MProgress.
     */
    int getCount();
}
