/*
 * Pairs a message with one entry of the comment type nested in HouseCaseModel, both read through
 * getters.
 */
package com.quanoto.xj.quanoto.data;

public class CommentSuccessModel {

    private String message;
    private HouseCaseModel.DataBean.CommentsBean data;

    public String getMessage() {
        return message;
    }

    public HouseCaseModel.DataBean.CommentsBean getData() {
        return data;
    }
}
