/*
 * Binds views of an OwnerHomeDetailActivity layout to the activity's fields and sends their clicks
 * to its single onClick method. The constructor looks up each view by resource id under a root
 * view and stores it on the activity. For the fourteen clickable views it also keeps the view in a
 * private field of its own and attaches a debouncing listener. unbind reverses all of this: it
 * nulls the activity fields, detaches every listener and drops the kept views, and it may run only
 * once per binding.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.RichEditor;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OwnerHomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the binding as
   * released, which is how a second unbind call is detected.
   */
  private OwnerHomeDetailActivity target;

  /**
   * Each of these fields holds one clickable view (view7f080075 is the view found for R.id.back,
   * view7f0802de for R.id.share, and so on). They exist only so unbind can remove the listener,
   * including from the views the activity has no field for.
   */
  private View view7f080075;

  private View view7f0802de;

  private View view7f0802f8;

  private View view7f080164;

  private View view7f080244;

  private View view7f08029b;

  private View view7f0801be;

  private View view7f080400;

  private View view7f090392;

  private View view7f080090;

  private View view7f0803aa;

  private View view7f080428;

  private View view7f0803b7;

  private View view7f090e4e;

  @UiThread
  public OwnerHomeDetailActivity_ViewBinding(OwnerHomeDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view. Lookups run in the order written; a missing id makes findRequiredView
   * throw IllegalStateException with the quoted description. Fields assigned before that point
   * stay set.
   */
  @UiThread
  public OwnerHomeDetailActivity_ViewBinding(final OwnerHomeDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup, so the uncast view can be stored in its private field
    // before the next lookup overwrites the local.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view7f080075 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives right after one it has just
    // handled; doClick receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter captured by the inner class, not this.target.
        // unbind removes the listener, so this line is not reached after release.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = view;
    view7f0802de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup with a cast. A view of another type in the layout
    // raises IllegalStateException rather than a raw ClassCastException.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPublisherHead = Utils.findRequiredViewAsType(source, R.id.iv_publisher_head, "field 'ivPublisherHead'", CircleImageView.class);
    target.tvPublisherName = Utils.findRequiredViewAsType(source, R.id.tv_publisher_name, "field 'tvPublisherName'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onClick'");
    // Clickable views with a typed field are looked up untyped first so the same object can be
    // kept, uncast, in view7f0802f8 for listener removal.
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
    view7f0802f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_designer, "field 'viewDesigner' and method 'onClick'");
    // viewDesigner is declared as a plain View, so no cast is needed and the lookup result is
    // stored directly.
    target.viewDesigner = view;
    view7f080164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDesigner = Utils.findRequiredViewAsType(source, R.id.iv_designer, "field 'ivDesigner'", ImageView.class);
    target.tvDesigner = Utils.findRequiredViewAsType(source, R.id.tv_designer, "field 'tvDesigner'", TextView.class);
    target.tvPublisherDesigner = Utils.findRequiredViewAsType(source, R.id.tv_publisher_designer, "field 'tvPublisherDesigner'", TextView.class);
    target.tvDesignerName = Utils.findRequiredViewAsType(source, R.id.tv_designer_name, "field 'tvDesignerName'", TextView.class);
    // A field only, with no listener, so unbind nulls it but has nothing to detach.
    target.viewDesignerDivider = Utils.findRequiredView(source, R.id.view_designer_divider, "field 'viewDesignerDivider'");
    view = Utils.findRequiredView(source, R.id.view_foreman, "field 'viewForeman' and method 'onClick'");
    target.viewForeman = view;
    view7f080244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivForeman = Utils.findRequiredViewAsType(source, R.id.iv_foreman, "field 'ivForeman'", ImageView.class);
    target.tvForeman = Utils.findRequiredViewAsType(source, R.id.tv_foreman, "field 'tvForeman'", TextView.class);
    target.tvPublisherForeman = Utils.findRequiredViewAsType(source, R.id.tv_publisher_foreman, "field 'tvPublisherForeman'", TextView.class);
    target.tvForemanName = Utils.findRequiredViewAsType(source, R.id.tv_foreman_name, "field 'tvForemanName'", TextView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.clHouseInfo = Utils.findRequiredViewAsType(source, R.id.cl_house_info, "field 'clHouseInfo'", ConstraintLayout.class);
    target.tvHouseTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_house_type_value, "field 'tvHouseTypeValue'", TextView.class);
    target.tvHouseAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_house_address_value, "field 'tvHouseAddressValue'", TextView.class);
    target.tvHouseStyleValue = Utils.findRequiredViewAsType(source, R.id.tv_house_style_value, "field 'tvHouseStyleValue'", TextView.class);
    target.tvHouseSpaceValue = Utils.findRequiredViewAsType(source, R.id.tv_house_space_value, "field 'tvHouseSpaceValue'", TextView.class);
    target.tvHouseNeighbourhoodValue = Utils.findRequiredViewAsType(source, R.id.tv_house_neighbourhood_value, "field 'tvHouseNeighbourhoodValue'", TextView.class);
    // RichEditor is a project class; the cast requires the layout to declare exactly that type or
    // a subclass.
    target.webViews = Utils.findRequiredViewAsType(source, R.id.web_views, "field 'webViews'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.tv_add_brand, "field 'tvAddBrand' and method 'onClick'");
    target.tvAddBrand = Utils.castView(view, R.id.tv_add_brand, "field 'tvAddBrand'", TextView.class);
    view7f08029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.brandRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recyclerView, "field 'brandRecyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
    // tvAsc and tvDesc both call the same onClick; only the view passed in tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_asc, "field 'tvAsc' and method 'onClick'");
    target.tvAsc = Utils.castView(view, R.id.tv_asc, "field 'tvAsc'", TextView.class);
    view7f0801be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onClick'");
    target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view7f080400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentList = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'commentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view7f090392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivLikes = Utils.findRequiredViewAsType(source, R.id.iv_likes, "field 'ivLikes'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onClick'");
    // deleteBtn is typed as a ConstraintLayout, so the whole container is the click target.
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", ConstraintLayout.class);
    view7f080090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last four ids are bound for the click only and have no activity field. Their private
    // fields are the only references this class keeps to them.
    view = Utils.findRequiredView(source, R.id.view_owner_layout, "method 'onClick'");
    view7f0803aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_collect, "method 'onClick'");
    view7f080428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_likes, "method 'onClick'");
    view7f0803b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_owner, "method 'onClick'");
    view7f090e4e = view;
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
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // activity.
    OwnerHomeDetailActivity target = this.target;
    // A second unbind, or any unbind after this one, fails here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the views be collected while the activity object lives on. Any activity
    // code reading these fields afterwards gets null.
    target.back = null;
    target.share = null;
    target.tvTitle = null;
    target.ivPublisherHead = null;
    target.tvPublisherName = null;
    target.tvPublishTime = null;
    target.follow = null;
    target.viewDesigner = null;
    target.ivDesigner = null;
    target.tvDesigner = null;
    target.tvPublisherDesigner = null;
    target.tvDesignerName = null;
    target.viewDesignerDivider = null;
    target.viewForeman = null;
    target.ivForeman = null;
    target.tvForeman = null;
    target.tvPublisherForeman = null;
    target.tvForemanName = null;
    target.tvOwnerName = null;
    target.clHouseInfo = null;
    target.tvHouseTypeValue = null;
    target.tvHouseAddressValue = null;
    target.tvHouseStyleValue = null;
    target.tvHouseSpaceValue = null;
    target.tvHouseNeighbourhoodValue = null;
    target.webViews = null;
    target.tvAddBrand = null;
    target.brandRecyclerView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvAsc = null;
    target.tvDesc = null;
    target.commentList = null;
    target.tvComment = null;
    target.ivCollect = null;
    target.ivLikes = null;
    target.refreshLayout = null;
    target.deleteBtn = null;

    // Removing listeners drops the anonymous classes, which hold the activity, from views that may
    // outlive this binding. Each field is nulled right after its listener is removed.
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
    view7f0802de.setOnClickListener(null);
    view7f0802de = null;
    view7f0802f8.setOnClickListener(null);
    view7f0802f8 = null;
    view7f080164.setOnClickListener(null);
    view7f080164 = null;
    view7f080244.setOnClickListener(null);
    view7f080244 = null;
    view7f08029b.setOnClickListener(null);
    view7f08029b = null;
    view7f0801be.setOnClickListener(null);
    view7f0801be = null;
    view7f080400.setOnClickListener(null);
    view7f080400 = null;
    view7f090392.setOnClickListener(null);
    view7f090392 = null;
    view7f080090.setOnClickListener(null);
    view7f080090 = null;
    // These four views are released only here, because the activity has no field for them to clear
    // above.
    view7f0803aa.setOnClickListener(null);
    view7f0803aa = null;
    view7f080428.setOnClickListener(null);
    view7f080428 = null;
    view7f0803b7.setOnClickListener(null);
    view7f0803b7 = null;
    view7f090e4e.setOnClickListener(null);
    view7f090e4e = null;
  }
}
