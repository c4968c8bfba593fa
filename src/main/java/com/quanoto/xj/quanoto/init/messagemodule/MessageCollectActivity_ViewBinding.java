/*
 * Wires MessageCollectActivity's recyclerList and refreshLayout fields to the views with ids
 * recycler_list and refresh_layout, throwing if either is missing or of the wrong type, and clears
 * them again in unbind.
 */
package com.quanoto.xj.quanoto.init.messagemodule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCollectActivity_ViewBinding implements Unbinder {
    private MessageCollectActivity target;

    @UiThread
    public MessageCollectActivity_ViewBinding(MessageCollectActivity target) {
        // With no explicit root, lookups start from the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageCollectActivity_ViewBinding(MessageCollectActivity target, View source) {
        this.target = target;

        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageCollectActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerList = null;
        target.refreshLayout = null;
    }
}
