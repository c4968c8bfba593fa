/*
 * ButterKnife binding for the fragment: it finds the list, the refresh layout and the banner image
 * by id and stores them in the fragment's fields. unbind sets those fields back to null.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GrassZoneFragment_ViewBinding implements Unbinder {
    private GrassZoneFragment target;

    @UiThread
    public GrassZoneFragment_ViewBinding(GrassZoneFragment target, View source) {
        this.target = target;

        target.recommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommendList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.grassAd = Utils.findRequiredViewAsType(source, R.id.grass_ad, "field 'grassAd'", ReSizeImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrassZoneFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of clearing them
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recommendList = null;
        target.refreshLayout = null;
        target.grassAd = null;

    }
}
