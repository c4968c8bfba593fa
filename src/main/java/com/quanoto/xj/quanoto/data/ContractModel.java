/*
 * Wraps a message string and reuses ServiceprolistingModel.DataBean as the type of its payload.
 */
package com.quanoto.xj.quanoto.data;

public class ContractModel {

    private String message;
    private ServiceprolistingModel.DataBean data;

    public String getMessage() {
        return message;
    }

    public ServiceprolistingModel.DataBean getData() {
        return data;
    }
}
