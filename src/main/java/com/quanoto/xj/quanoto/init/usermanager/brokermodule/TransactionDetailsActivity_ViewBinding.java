/*
 * Wires TransactionDetailsActivity's view fields and its back-arrow handler to the views in its
 * layout, and clears them on unbind. The one-argument constructor uses the window's decor view as
 * the search root, so the layout must be set first. A missing id or a wrong view type makes the
 * lookup throw with the field's name in the message. unbind may be called once.
 */
package com.quanoto.xj.quanoto.init.usermanager.brokermodule;

import android.view.View;
import android.widget.ImageView;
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

public class TransactionDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; null means the bindings were already released.
     */
    private TransactionDetailsActivity target;
    /**
     * Held only so that unbind can remove the click listener.
     */
    private View ivLeftView;

    @UiThread
    public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransactionDetailsActivity_ViewBinding(final TransactionDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description text goes into the exception if the view is missing, and castView then
        // checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // Quick repeated taps after the first are ignored, so one burst of taps calls onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.brokerList = Utils.findRequiredViewAsType(source, R.id.broker_list, "field 'brokerList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.joinTime = Utils.findRequiredViewAsType(source, R.id.join_time, "field 'joinTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionDetailsActivity target = this.target;
        // Calling unbind twice throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.title = null;
        target.titleLayout = null;
        target.brokerList = null;
        target.refreshLayout = null;
        target.joinTime = null;

        // The listener refers to the activity through target, so it is removed to release that
        // reference.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
