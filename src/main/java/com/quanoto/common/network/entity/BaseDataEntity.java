package com.quanoto.common.network.entity;

/**
 * Reply whose payload sits under the "data" key.
 */
public class BaseDataEntity<T> {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
