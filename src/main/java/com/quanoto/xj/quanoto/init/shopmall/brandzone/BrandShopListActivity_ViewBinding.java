/*
 * Binds the back button, shop icon, name, title layout, goods grid and shop layout of a
 * BrandShopListActivity to its fields. Taps on four of them (back, icon, title layout and shop
 * layout) go to the activity's single onClick, which tells them apart by view id. unbind nulls the
 * fields and then removes the four listeners. It uses the view references held here because the
 * activity fields are cleared first. A missing id or a wrong view type throws while the binding is
 * built.
 */
package com.quanoto.xj.quanoto.init.shopmall.brandzone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.xj.quanoto.R;

public class BrandShopListActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the binding as cleared.
     */
    private BrandShopListActivity target;

    /**
     * One reference per clickable view; unbind removes each one's listener and then nulls the
     * reference.
     */
    private View view2131296478;
    private View view2131297020;
    private View view2131297740;
    private View view2131298968;

    @UiThread
    public BrandShopListActivity_ViewBinding(BrandShopListActivity target) {
        // Searches the window decor view, so the activity must have set its content view before
        // binding, as its onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandShopListActivity_ViewBinding(final BrandShopListActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first so the same reference can take the listener, then cast
        // to the field's type.
        view = Utils.findRequiredView(source, R.id.back_btn,
                "field 'backBtn' and method 'onClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn,
                "field 'backBtn'", ImageView.class);
        view2131296478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // castView requires the icon to be a PorterShapeImageView; any other view type at this id
        // throws.
        view = Utils.findRequiredView(source, R.id.iv_icon,
                "field 'ivIcon' and method 'onClick'");
        target.ivIcon = Utils.castView(view, R.id.iv_icon,
                "field 'ivIcon'", PorterShapeImageView.class);
        view2131297020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The name view is bound without a listener; taps on it reach onClick only if they land
        // inside a clickable parent.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv,
                "field 'nameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_layout,
                "field 'titleLayout' and method 'onClick'");
        target.titleLayout = Utils.castView(view, R.id.title_layout,
                "field 'titleLayout'", LinearLayout.class);
        view2131297740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The grid gets no listener here; item taps are handled by the adapter's item click
        // listener.
        target.shopGoodsList = Utils.findRequiredViewAsType(source, R.id.shop_goods_list,
                "field 'shopGoodsList'", RecyclerView.class);
        // Only this view's tap can open the business detail, and only when the activity's
        // is_offline is 1.
        view = Utils.findRequiredView(source, R.id.shop_layout,
                "field 'shopLayout' and method 'onClick'");
        target.shopLayout = Utils.castView(view, R.id.shop_layout,
                "field 'shopLayout'", LinearLayout.class);
        view2131298968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandShopListActivity target = this.target;
        // unbind works once; a second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.ivIcon = null;
        target.nameTv = null;
        target.titleLayout = null;
        target.shopGoodsList = null;
        target.shopLayout = null;

        // The listeners are removed through the references held here, because the activity fields
        // were nulled above; this also drops the anonymous classes' hold on the activity.
        view2131296478.setOnClickListener(null);
        view2131296478 = null;
        view2131297020.setOnClickListener(null);
        view2131297020 = null;
        view2131297740.setOnClickListener(null);
        view2131297740 = null;
        view2131298968.setOnClickListener(null);
        view2131298968 = null;
    }
}
