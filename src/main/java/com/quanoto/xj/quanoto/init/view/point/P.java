/*
 * Mutable point holding x, y coordinates and a curve-point radius.
 */
package com.quanoto.xj.quanoto.init.view.point;

public class P {

    /**
     * x坐标点
     */
    public float X;

    /**
     * y坐标点
     */
    public float Y;

    /**
     * 当前的曲线点半径大小
     */
    public float radius;


}
