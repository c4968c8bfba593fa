/*
 * Binds the views of a BrandDetailActivity layout into the activity's fields and sends clicks on
 * back and focus_btn to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as the search root, while the two-argument one takes any root; each required
 * lookup throws IllegalStateException when the id is missing or has the wrong type. unbind clears
 * the fields, detaches both listeners and may be called only once.
 */
package com.quanoto.xj.quanoto.init.fragment.brandzone;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.XCollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class BrandDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by the first unbind; a null value makes later calls throw.
     */
    private BrandDetailActivity target;

    private View backView;
    private View focusBtnView;

    @UiThread
    public BrandDetailActivity_ViewBinding(BrandDetailActivity target) {
        // Searching from the decor view reaches every view in the activity's window, which needs
        // the content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandDetailActivity_ViewBinding(final BrandDetailActivity target, View source) {
        this.target = target;

        // topView is kept as a plain View, so no cast is checked for it.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.topIv = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'topIv'", AppCompatImageView.class);
        target.tbHomeTitle = Utils.findRequiredViewAsType(source, R.id.tb_home_title, "field 'tbHomeTitle'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // back is stored uncast as a View, since its field is declared as View.
        target.back = view;
        this.backView = view;
        // The debounced listener passes a collapsed burst of taps to onViewClicked as one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.focus_btn, "field 'focusBtn' and method 'onViewClicked'");
        // Failing this cast means the focus_btn view in the layout is no longer a TextView.
        target.focusBtn = Utils.castView(view, R.id.focus_btn, "field 'focusBtn'", TextView.class);
        this.focusBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining views have no click handling and are found and cast in a single call.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.pageViews = Utils.findRequiredViewAsType(source, R.id.page_views, "field 'pageViews'", TextView.class);
        target.topicIntroduce = Utils.findRequiredViewAsType(source, R.id.topic_introduce, "field 'topicIntroduce'", TextView.class);
        target.ctlHomeBar = Utils.findRequiredViewAsType(source, R.id.ctl_home_bar, "field 'ctlHomeBar'", XCollapsingToolbarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
        target.cooLayout = Utils.findRequiredViewAsType(source, R.id.coo_layout, "field 'cooLayout'", CoordinatorLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundedImageView.class);
        target.isVip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'isVip'", ImageView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandDetailActivity target = this.target;
        // The check and clear happen before any field is touched, so a repeated unbind fails
        // without side effects.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the bound fields stops the activity from keeping views after the binding is
        // released.
        target.topView = null;
        target.topIv = null;
        target.tbHomeTitle = null;
        target.title = null;
        target.back = null;
        target.focusBtn = null;
        target.titleTv = null;
        target.pageViews = null;
        target.topicIntroduce = null;
        target.ctlHomeBar = null;
        target.tabLayout = null;
        target.appBar = null;
        target.viewPager = null;
        target.cooLayout = null;
        target.icon = null;
        target.isVip = null;
        target.contentLayout = null;

        // Listeners are removed through the retained view references, because the activity's
        // fields were nulled just above.
        backView.setOnClickListener(null);
        backView = null;
        focusBtnView.setOnClickListener(null);
        focusBtnView = null;
    }
}
