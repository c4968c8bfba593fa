/*
 * Connects CodemanagementFragemnt's annotated fields to its layout views and sends clicks on
 * wdjbBtn, zxxmBtn and toSeedZb to the fragment's onViewClicked. Every lookup and listener setup
 * happens in the constructor. unbind() nulls each field, removes the three listeners, and may run
 * only once.
 */
package com.quanoto.xj.quanoto.init.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;

public class CodemanagementFragemnt_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind() so a repeated call is detected.
   */
  private CodemanagementFragemnt target;

  /**
   * Clickable views in bind order, held only so unbind() can clear their listeners.
   */
  private View view;
  private View view2;
  private View view3;

  @UiThread
  public CodemanagementFragemnt_ViewBinding(final CodemanagementFragemnt target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has another type, so layout
    // mismatches fail at bind time.
    view = Utils.findRequiredView(source, R.id.wdjb_btn, "field 'wdjbBtn' and method 'onViewClicked'");
    target.wdjbBtn = Utils.castView(view, R.id.wdjb_btn, "field 'wdjbBtn'", TextView.class);
    this.view = view;
    // Debounced: clicks arriving before the posted re-enable step has run are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zxxm_btn, "field 'zxxmBtn' and method 'onViewClicked'");
    target.zxxmBtn = Utils.castView(view, R.id.zxxm_btn, "field 'zxxmBtn'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and assigned, and unbind() just nulls their
    // fields.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.serviceLin = Utils.findRequiredViewAsType(source, R.id.service_lin, "field 'serviceLin'", LinearLayout.class);
    // The cast requires the layout to declare this id as PushCardLayout.
    target.pushLayout = Utils.findRequiredViewAsType(source, R.id.push_layout, "field 'pushLayout'", PushCardLayout.class);
    target.noZbImg = Utils.findRequiredViewAsType(source, R.id.no_zb_img, "field 'noZbImg'", ImageView.class);
    target.noZbText = Utils.findRequiredViewAsType(source, R.id.no_zb_text, "field 'noZbText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_seed_zb, "field 'toSeedZb' and method 'onViewClicked'");
    target.toSeedZb = Utils.castView(view, R.id.to_seed_zb, "field 'toSeedZb'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noJbRel = Utils.findRequiredViewAsType(source, R.id.no_jb_rel, "field 'noJbRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodemanagementFragemnt target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wdjbBtn = null;
    target.zxxmBtn = null;
    target.tabLayout = null;
    target.listview = null;
    target.serviceLin = null;
    target.pushLayout = null;
    target.noZbImg = null;
    target.noZbText = null;
    target.toSeedZb = null;
    target.noJbRel = null;

    // Removing the listeners drops the references from these views back to the fragment.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
