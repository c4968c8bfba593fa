/*
 * Carries a single message string, exposed only through a getter.
 */
package com.quanoto.xj.quanoto.init.bean;

public class PhonecodeModel {

    private String message;

    public String getMessage() {
        return message;
    }
}
