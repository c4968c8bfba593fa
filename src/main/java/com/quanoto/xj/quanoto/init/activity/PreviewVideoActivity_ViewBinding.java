/*
 * Binds the player view of PreviewVideoActivity into its jz_video field and nulls it on unbind.
 * The one-argument constructor searches the activity's decor view, so the content view must
 * already be set.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.jzplay.MyJzvdStd2;

public class PreviewVideoActivity_ViewBinding implements Unbinder {
    private PreviewVideoActivity target;

    @UiThread
    public PreviewVideoActivity_ViewBinding(PreviewVideoActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PreviewVideoActivity_ViewBinding(PreviewVideoActivity target, View source) {
        this.target = target;
        target.jz_video = Utils.findRequiredViewAsType(source,R.id.jz_video,"field 'jz_video'", MyJzvdStd2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewVideoActivity target = this.target;
        // A null target means unbind already ran, so a second call throws rather than passing
        // silently.
        if(target == null)throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.jz_video = null;
    }
}
