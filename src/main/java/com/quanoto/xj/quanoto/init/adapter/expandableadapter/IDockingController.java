package com.quanoto.xj.quanoto.init.adapter.expandableadapter;

/**
 * 分组粘性布局自动吸顶控制接口
 * 
 */
public interface IDockingController {

    /** 组HeaderView是隐藏的 */
    public static final int DOCKING_HEADER_HIDDEN = 1;

    /** 组HeaderView正在停靠 */
    public static final int DOCKING_HEADER_DOCKING = 2;

    /** 组HeaderView已经停靠上了 */
    public static final int DOCKING_HEADER_DOCKED = 3;

    /**
     * 获取当前状态
     */
    public int getDockingState(int firstVisibleGroupPosition, int firstVisibleChildPosition);

}
