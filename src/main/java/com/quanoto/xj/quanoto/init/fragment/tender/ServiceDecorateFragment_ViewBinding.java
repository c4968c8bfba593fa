/*
 * Connects the views of the ServiceDecorateFragment layout to the fragment's fields and sends
 * clicks on to_seed_zb to onViewClicked. The constructor looks up each required id under the
 * source view and assigns it. unbind reverses this by clearing the fields and the listener. A
 * second call to unbind throws IllegalStateException.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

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

public class ServiceDecorateFragment_ViewBinding implements Unbinder {
    private ServiceDecorateFragment target;

    /**
     * Keeps the clickable view so unbind can remove its listener after the fragment's fields are
     * cleared.
     */
    private View view2131297029;

    @UiThread
    public ServiceDecorateFragment_ViewBinding(final ServiceDecorateFragment target, View source) {
        this.target = target;

        View view;
        target.tenderList = Utils.findRequiredViewAsType(source, R.id.tender_list, "field 'tenderList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.noZbImg = Utils.findRequiredViewAsType(source, R.id.no_zb_img, "field 'noZbImg'", ImageView.class);
        target.noZbText = Utils.findRequiredViewAsType(source, R.id.no_zb_text, "field 'noZbText'", TextView.class);
        // Looked up as a plain View first so that one reference serves both the typed field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.to_seed_zb, "field 'toSeedZb' and method 'onViewClicked'");
        target.toSeedZb = Utils.castView(view, R.id.to_seed_zb, "field 'toSeedZb'", TextView.class);
        view2131297029= view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
        // activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.noZbRel = Utils.findRequiredViewAsType(source, R.id.no_zb_rel, "field 'noZbRel'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceDecorateFragment target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind fails at
        // once rather than touching a detached fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tenderList = null;
        target.refreshLayout = null;
        target.noZbImg = null;
        target.noZbText = null;
        target.toSeedZb = null;
        target.noZbRel = null;

        view2131297029.setOnClickListener(null);
        view2131297029 = null;
    }
}
