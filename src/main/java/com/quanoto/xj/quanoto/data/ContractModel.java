package com.quanoto.xj.quanoto.data;

public class ContractModel {

    private String message;
    private Object data;

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
