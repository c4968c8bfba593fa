/*
 * Declares two private fields: a LoadingDialog reference and a Context.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;

/**
 * 自动登录
 */

public class AutoLoginUtils {
    private LoadingDialog loadingDialod;
    private Context mcontext;
}
