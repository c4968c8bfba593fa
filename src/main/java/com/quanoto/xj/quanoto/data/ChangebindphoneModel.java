/*
 * Holds a single message string, read through one getter and null until filled.
 */
package com.quanoto.xj.quanoto.data;

public class ChangebindphoneModel {

    private String message;

    public String getMessage() {
        return message;
    }
}
