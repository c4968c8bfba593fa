/*
 * Looks up the views of an AddressManagerActivity by id, stores them in the activity's fields, and
 * sends taps on the back view and the add-address button to the activity's onClick; unbind undoes
 * all of it. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any root passed in. Each required lookup throws when the id is missing or the view
 * has the wrong type, so a layout without one of these ids fails as soon as the binding is built.
 */
package com.quanoto.xj.quanoto.init.shopmall.address;

import android.view.View;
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

public class AddressManagerActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the binding as cleared.
     */
    private AddressManagerActivity target;

    /**
     * The two clickable views are also kept here because unbind nulls the activity's fields before
     * it detaches the listeners.
     */
    private View view2131296478;
    private View view2131296859;

    @UiThread
    public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title,
                "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = view;
        view2131296478 = view;
        // Taps go through DebouncingOnClickListener, which drops repeat taps that arrive in quick
        // succession; onClick gets the tapped view so it can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.line = Utils.findRequiredView(source, R.id.line,
                "field 'line'");
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout,
                "field 'titleLayout'", RelativeLayout.class);
        target.addressList = Utils.findRequiredViewAsType(source, R.id.address_list,
                "field 'addressList'", RecyclerView.class);
        // Fetched as a plain View so it can take the listener; castView then requires a TextView
        // and throws otherwise.
        view = Utils.findRequiredView(source, R.id.add_address_btn,
                "field 'addAddressBtn' and method 'onClick'");
        target.addAddressBtn = Utils.castView(view, R.id.add_address_btn,
                "field 'addAddressBtn'", TextView.class);
        view2131296859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
                "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressManagerActivity target = this.target;
        // unbind works once per binding; a second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.line = null;
        target.titleLayout = null;
        target.addressList = null;
        target.addAddressBtn = null;
        target.refreshLayout = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so these
        // views no longer keep it reachable.
        view2131296478.setOnClickListener(null);
        view2131296478 = null;
        view2131296859.setOnClickListener(null);
        view2131296859 = null;
    }
}
