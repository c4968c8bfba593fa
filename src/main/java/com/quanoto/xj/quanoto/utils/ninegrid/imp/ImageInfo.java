/*
 * Describes one grid entry: an untyped image path, plus a flag marking the trailing add-view
 * entry.
 */
package com.quanoto.xj.quanoto.utils.ninegrid.imp;

//自定义的九宫格嵌套View,带有删除、添加功能
public interface ImageInfo {

	Object getImagePath();
	boolean isLastAddViewData();
}
