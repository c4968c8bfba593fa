/*
 * Pairs a message with one comment entry of CommentListModel's type, both read through getters.
 */
package com.quanoto.xj.quanoto.data;

public class CommentListSuccessModel {

    private String message;
    private CommentListModel.DataBean data;

    public String getMessage() {
        return message;
    }

    public CommentListModel.DataBean getData() {
        return data;
    }
}
