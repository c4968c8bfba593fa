/*
 * Holds a message and one comment whose type, PictureInformModel.DataBean.CommentsBean, matches
 * each entry of a picture's comments list.
 */
package com.quanoto.xj.quanoto.data;

public class PictureCommentSuccessModel {

    private String message;
    private PictureInformModel.DataBean.CommentsBean data;

    public String getMessage() {
        return message;
    }

    public PictureInformModel.DataBean.CommentsBean getData() {
        return data;
    }
}
