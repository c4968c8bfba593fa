/*
 * Binds the back button, search box, search layout, shop list and refresh layout of a
 * BrandShopActivity to its fields, and routes back-button taps to its onClick; unbind reverses
 * this. Every lookup throws if an id is missing or the view has another type, so the activity's
 * layout must contain all of these ids.
 */
package com.quanoto.xj.quanoto.init.shopmall.brandzone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.EditTextWithDel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandShopActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards means the binding is already cleared.
     */
    private BrandShopActivity target;

    private View view2131296478;

    @UiThread
    public BrandShopActivity_ViewBinding(BrandShopActivity target) {
        // Searches the window decor view, so the activity's content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandShopActivity_ViewBinding(final BrandShopActivity target, View source) {
        this.target = target;

        View view;
        // Found as a plain View so the same reference can carry the click listener; castView then
        // requires an ImageView.
        view = Utils.findRequiredView(source, R.id.back_btn,
                "field 'backBtn' and method 'onClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn,
                "field 'backBtn'", ImageView.class);
        // Kept apart from backBtn because unbind clears backBtn before it removes the listener.
        view2131296478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views are bound without listeners; the search box and the list are wired
        // up by the activity itself.
        target.inpuText = Utils.findRequiredViewAsType(source, R.id.inpu_text,
                "field 'inpuText'", EditTextWithDel.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout,
                "field 'searchLayout'", LinearLayout.class);
        target.brandShopList = Utils.findRequiredViewAsType(source, R.id.brand_shop_list,
                "field 'brandShopList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
                "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandShopActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.inpuText = null;
        target.searchLayout = null;
        target.brandShopList = null;
        target.refreshLayout = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131296478.setOnClickListener(null);
        view2131296478 = null;
    }
}
