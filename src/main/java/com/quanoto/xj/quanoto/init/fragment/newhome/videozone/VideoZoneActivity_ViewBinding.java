/*
 * Looks up the activity's three views by id inside a root view and assigns them to its fields,
 * then sets those fields back to null on unbind. The one-argument constructor uses the window's
 * decor view as that root, so the content view must already be set. Each lookup is required: an id
 * that is not found makes binding fail, and the error message names the field.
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

/**
 * <p>    描述：视频专区
 */
public class VideoZoneActivity_ViewBinding implements Unbinder {
    private VideoZoneActivity target;

    @UiThread
    public VideoZoneActivity_ViewBinding(VideoZoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoZoneActivity_ViewBinding(VideoZoneActivity target, View source) {
        this.target = target;

        target.recommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommendList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
                SmartRefreshLayout.class);

        target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'",
                RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoZoneActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recommendList = null;
        target.refreshLayout = null;
        target.rv_label = null;

    }

}
