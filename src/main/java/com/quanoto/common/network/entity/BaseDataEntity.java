package com.quanoto.common.network.entity;

/**
 * Reply whose payload sits under the "data" key, beside the "message" of ResultEntity.
 */
public class BaseDataEntity<T> extends ResultEntity {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
