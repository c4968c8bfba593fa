/*
 * Generated-style ButterKnife binder for MallCollectFragment. ButterKnife.bind locates this class
 * by its name, fills the fragment's two @BindView fields from the inflated layout, and clears them
 * again in unbind.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallCollectFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind; the null check in unbind depends on this.
     */
    private MallCollectFragment target;

    @UiThread
    public MallCollectFragment_ViewBinding(MallCollectFragment target ,View source){
        this.target = target;

        // Throws if the id is missing from the layout or has the wrong type; the quoted field name
        // appears in that error.
        target.recommendList = Utils.findRequiredViewAsType(source,R.id.recommend_list,"field 'recommendList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source,R.id.refresh_layout,"field 'refreshLayout'", SmartRefreshLayout.class);
    }


    @Override
    @CallSuper
    public void unbind(){
        MallCollectFragment mallCollectFragment = this.target;
        // A second unbind fails here instead of silently clearing again.
        if(mallCollectFragment == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        mallCollectFragment.recommendList = null;
        mallCollectFragment.refreshLayout = null;

    }
}
