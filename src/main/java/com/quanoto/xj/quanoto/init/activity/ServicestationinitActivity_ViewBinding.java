/*
 * Binds a service station screen's views into the activity's fields and routes four of them to its
 * onViewClicked method. The two-argument constructor finds each view under source; title, back,
 * yishoucang and shoucan_rel also get a debounced listener and are kept in private fields for
 * later cleanup. The remaining fields, including two TabLayouts, a list, a scroll view and a
 * PushCardLayout, are assigned without listeners. unbind nulls all eighteen target fields,
 * detaches the four listeners and can be called only once.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.NoAutoScrollView;
import com.quanoto.xj.quanoto.init.view.ScrollListview;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;

/**
 * Holds the views and click handlers bound by ButterKnife.bind(this) in onCreate.
 */
public class ServicestationinitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on that.
   */
  private ServicestationinitActivity target;

  /**
   * This field and the three below keep the clickable views so their listeners can be removed in
   * unbind. The activity does not reach them.
   */
  private View viewtitle;

  private View viewback;

  private View viewshoucan_rel;

  private View viewyishoucang;

  /**
   * The decor view is the search root, so the activity's content view must be set before binding.
   */
  @UiThread
  public ServicestationinitActivity_ViewBinding(ServicestationinitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView throw IllegalStateException with the field description. A
   * wrong view type makes castView throw. Either way binding stops on the first mismatch.
   */
  @UiThread
  public ServicestationinitActivity_ViewBinding(final ServicestationinitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    viewtitle = view;
    // The handler receives the tapped view and must branch on its id, since all four listeners
    // call the same method. Quick repeat taps are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and line are kept as untyped Views; only their ids are checked.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    viewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // yishoucang and shoucan_rel are separate clickable views with separate listeners, even though
    // both end in the same handler.
    view = Utils.findRequiredView(source, R.id.yishoucang, "field 'yishoucang' and method 'onViewClicked'");
    target.yishoucang = Utils.castView(view, R.id.yishoucang, "field 'yishoucang'", TextView.class);
    viewyishoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucan_rel, "field 'shoucanRel' and method 'onViewClicked'");
    target.shoucanRel = Utils.castView(view, R.id.shoucan_rel, "field 'shoucanRel'", RelativeLayout.class);
    viewshoucan_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on every view is display or layout only and gets no listener.
    target.stationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'stationName'", TextView.class);
    target.dianzhangText = Utils.findRequiredViewAsType(source, R.id.dianzhang_text, "field 'dianzhangText'", TextView.class);
    target.zypfText = Utils.findRequiredViewAsType(source, R.id.zypf_text, "field 'zypfText'", TextView.class);
    target.fwpfText = Utils.findRequiredViewAsType(source, R.id.fwpf_text, "field 'fwpfText'", TextView.class);
    target.endProNum = Utils.findRequiredViewAsType(source, R.id.end_pro_num, "field 'endProNum'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // tabLayout comes from the id tablayout and tablayoutHead from tablayout_head; these are two
    // distinct TabLayout instances.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.tablayoutHead = Utils.findRequiredViewAsType(source, R.id.tablayout_head, "field 'tablayoutHead'", TabLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ScrollListview.class);
    target.scorllView = Utils.findRequiredViewAsType(source, R.id.scorll_view, "field 'scorllView'", NoAutoScrollView.class);
    target.lineShow = Utils.findRequiredView(source, R.id.line_show, "field 'lineShow'");
    target.pushLayout = Utils.findRequiredViewAsType(source, R.id.push_layout, "field 'pushLayout'", PushCardLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled first, so a second unbind call hits the check and
    // throws.
    ServicestationinitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every target field lets the views be released with the layout once the activity
    // drops its binding.
    target.title = null;
    target.back = null;
    target.line = null;
    target.yishoucang = null;
    target.shoucanRel = null;
    target.stationName = null;
    target.dianzhangText = null;
    target.zypfText = null;
    target.fwpfText = null;
    target.endProNum = null;
    target.phone = null;
    target.address = null;
    target.tabLayout = null;
    target.tablayoutHead = null;
    target.listview = null;
    target.scorllView = null;
    target.lineShow = null;
    target.pushLayout = null;

    // Each listener holds the activity, so setting it to null breaks that reference. The order of
    // removal does not matter.
    viewtitle.setOnClickListener(null);
    viewtitle = null;
    viewback.setOnClickListener(null);
    viewback = null;
    viewshoucan_rel.setOnClickListener(null);
    viewshoucan_rel = null;
    viewyishoucang.setOnClickListener(null);
    viewyishoucang = null;
  }
}
