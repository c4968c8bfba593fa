/*
 * Callback that receives the UploadMultiImageView involved and an int image number when a delete
 * is requested.
 */
package com.quanoto.xj.quanoto.utils.ninegrid.imp;

import com.quanoto.xj.quanoto.utils.ninegrid.UploadMultiImageView;

//自定义的九宫格嵌套View,带有删除、添加功能
public interface ImageDeleteClickListener {

	void ImageDeleteClick(UploadMultiImageView view, int ImageNumber);
}
