/*
 * Declares three constants: LEFTOPEN, RIGHTOPEN and CLOSE.
 */
package com.quanoto.xj.quanoto.utils;

public enum State {
    LEFTOPEN,RIGHTOPEN,CLOSE
}
