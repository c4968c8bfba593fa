/*
 * Groups a static view helper, move_to, that takes a viewport view and a target view.
 */
package com.quanoto.xj.quanoto.init.view;

import android.view.View;

/**
 * 动画类
 */

public class AnimationUtils {
    public static void move_to(final View viewport,final View needview){
    }

}
