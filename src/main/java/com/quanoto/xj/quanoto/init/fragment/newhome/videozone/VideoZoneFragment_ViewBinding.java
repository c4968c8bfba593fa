/*
 * Binds and releases the fragment's three annotated views using ButterKnife. The constructor finds
 * each view by id in the inflated layout, casts it and stores it in the fragment's field. Unbind
 * nulls those fields and its own target, so a second unbind throws.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.videozone;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoZoneFragment_ViewBinding implements Unbinder {
    private VideoZoneFragment target;

    @UiThread
    public VideoZoneFragment_ViewBinding(VideoZoneFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view is not of the given type.
        target.recommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommendList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoZoneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes any later unbind call fail.
        this.target = null;

        target.recommendList = null;
        target.refreshLayout = null;
        target.rv_label = null;
    }
}
