/*
 * ButterKnife binder for MyCollectActivity. It looks up the tab strip and view pager in the
 * activity's view tree and assigns them to the @BindView fields. unbind clears those fields and
 * turns any second call into an error.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyCollectActivity_ViewBinding implements Unbinder {
    private MyCollectActivity target;

    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity target){
        // The activity form binds against the window's decor view, so the lookup searches the
        // whole content hierarchy.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity target,View source){
        this.target = target;
        // Missing ids or wrong view types throw here, naming the field in the message.
        target.tab_layout = Utils.findRequiredViewAsType(source,R.id.tab_layout,"field 'tab_layout'", SmartTabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source,R.id.view_pager,"field 'view_pager'",MViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind(){
        MyCollectActivity loginActivity = this.target;
        // After the first unbind, target is null, so a repeated call throws.
        if(loginActivity == null)
            throw new  IllegalStateException("Bindings already cleared.");

        this.target = null;

        loginActivity.tab_layout = null;
        loginActivity.view_pager = null;

    }

}
