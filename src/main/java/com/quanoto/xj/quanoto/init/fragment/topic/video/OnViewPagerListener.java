package com.quanoto.xj.quanoto.init.fragment.topic.video;

/**
 * Callbacks for a paged video list: setup finished, a page released, a page selected.
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成返回
     */
    void onInitComplete();

    /**
     * 释放监听
     * @param isNext 是否是滑向下一页
     * @param position 被释放视频
     */
    void onPageRelease(boolean isNext,int position);

    /**
     * 自动播放视频监听
     * @param position 当前播放视频
     */
    void onPageSelected(int position,boolean isBottom);

}
