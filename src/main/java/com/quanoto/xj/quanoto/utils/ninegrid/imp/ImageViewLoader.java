/*
 * Pluggable image-loading strategy that displays an untyped path into an ImageView, given a
 * Context.
 */
package com.quanoto.xj.quanoto.utils.ninegrid.imp;

import android.content.Context;
import android.widget.ImageView;

//自定义的九宫格嵌套View,带有删除、添加功能
public interface ImageViewLoader {

	void displayImage(Context context, Object path, ImageView imageView);
}
