/*
 * Connects ShareStatsActivity's view fields and its back-arrow click handler to the views in its
 * layout, and releases them again. The one-argument constructor searches the activity's whole
 * window, so the layout must already be set. Each lookup throws an exception naming the field if
 * its id is missing or the view has the wrong type. unbind reverses the work and may be called
 * only once.
 */
package com.quanoto.xj.quanoto.init.usermanager.brokermodule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareStatsActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private ShareStatsActivity target;
    /**
     * Kept so that unbind can detach the click listener.
     */
    private View ivLeftView;

    @UiThread
    public ShareStatsActivity_ViewBinding(ShareStatsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareStatsActivity_ViewBinding(final ShareStatsActivity target, View source) {
        this.target = target;

        View view;
        // The description text appears in the error if the view is missing; castView then checks
        // that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener ignores taps that follow the first one in quick succession, so a
        // burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining fields only need a typed lookup, because none of them carries a click
        // handler.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
        target.numberDeals = Utils.findRequiredViewAsType(source, R.id.number_deals, "field 'numberDeals'", TextView.class);
        target.shareNumber = Utils.findRequiredViewAsType(source, R.id.share_number, "field 'shareNumber'", TextView.class);
        target.brokerList = Utils.findRequiredViewAsType(source, R.id.broker_list, "field 'brokerList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.joinTime = Utils.findRequiredViewAsType(source, R.id.join_time, "field 'joinTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareStatsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.title = null;
        target.titleLayout = null;
        target.leftLayout = null;
        target.numberDeals = null;
        target.shareNumber = null;
        target.brokerList = null;
        target.refreshLayout = null;
        target.joinTime = null;

        // The anonymous listener holds the activity through target, so removing it drops that
        // reference.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
