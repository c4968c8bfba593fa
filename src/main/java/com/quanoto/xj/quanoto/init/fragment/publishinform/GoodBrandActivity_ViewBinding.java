/*
 * Connects the views of a GoodBrandActivity layout to that activity's fields and wires its back
 * button. The constructor looks up each required view by id under a root view, casts it and stores
 * it on the target. It also gives the back button a debounced click listener that calls the
 * target's onViewClicked(). unbind() then nulls every field and detaches the listener, and it can
 * run once only.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.AboutEditTextWithDel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("ALL")
public class GoodBrandActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); null afterwards marks the bindings as cleared.
     */
    private GoodBrandActivity target;

    /**
     * Kept only so unbind() can remove the click listener it set on the back button.
     */
    private View view7f0900de;

    @UiThread
    public GoodBrandActivity_ViewBinding(GoodBrandActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodBrandActivity_ViewBinding(final GoodBrandActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing; the description string names the field and method in that
        // error.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view7f0900de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.inputText = Utils.findRequiredViewAsType(source, R.id.inpu_text, "field 'inputText'", AboutEditTextWithDel.class);
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodBrandActivity target = this.target;
        // A second unbind() fails here instead of nulling fields on a detached activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.inputText = null;
        target.goodsList = null;
        target.refreshLayout = null;
        target.magicIndicator = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view7f0900de.setOnClickListener(null);
        view7f0900de = null;
    }
}
