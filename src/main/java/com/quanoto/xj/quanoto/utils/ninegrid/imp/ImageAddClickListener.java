/*
 * Single no-argument callback that a grid view can fire when its add action is triggered.
 */
package com.quanoto.xj.quanoto.utils.ninegrid.imp;

//自定义的九宫格嵌套View,带有删除、添加功能
public interface ImageAddClickListener {

	void ImageAddClick();
}
