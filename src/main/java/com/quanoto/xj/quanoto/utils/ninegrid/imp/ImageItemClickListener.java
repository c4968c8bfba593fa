/*
 * Callback that receives an int image number when a grid item is clicked.
 */
package com.quanoto.xj.quanoto.utils.ninegrid.imp;

//自定义的九宫格嵌套View,带有删除、添加功能
public interface ImageItemClickListener {

	void ImageItemClick(int ImageNumber);
}
