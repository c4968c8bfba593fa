package com.quanoto.xj.quanoto.data;

public class PictureCommentSuccessModel {

    private String message;
    private String data;

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
