/*
 * Connects a ShopCertificationActivity to its layout. The constructor finds each required view by
 * id under a root view, casts it to the field's type and stores it on the activity. Four of those
 * views also get a debounced click listener that forwards to the activity's single onClick. Those
 * four views are kept in private fields, the only state unbind shares with the constructor. unbind
 * clears the activity's fields and removes those listeners, and calling it a second time throws
 * IllegalStateException.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.MyEditText;
import com.quanoto.xj.quanoto.init.view.Scrollgridview;

public class ShopCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; unbind treats null as bindings
   * already cleared.
   */
  private ShopCertificationActivity target;

  /**
   * Holds the iv_left view so unbind can still remove its listener after target.ivLeft is nulled;
   * the three fields below do the same for iv_right, id_card_up and id_card_down.
   */
  private View view2131297744;

  private View view2131297767;

  private View view2131297555;

  private View view2131297552;

  /**
   * Searches the activity's window decor view, so the content view must already be set, or the
   * required lookups throw.
   */
  @UiThread
  public ShopCertificationActivity_ViewBinding(ShopCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCertificationActivity_ViewBinding(final ShopCertificationActivity target, View source
      ) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, and castView throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131297744 = view;
    // The debouncing listener ignores clicks that arrive right after a handled one, so a quick
    // double tap reaches onClick once; onClick has to tell the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    // Bound as a TextView, so the layout's iv_right view must be a TextView or a subclass, or
    // castView throws.
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", TextView.class);
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings with no listener; findRequiredViewAsType does the lookup and the cast
    // in one step.
    target.ppEdit = Utils.findRequiredViewAsType(source, R.id.pp_edit, "field 'ppEdit'", MyEditText.class);
    target.ppTextLength = Utils.findRequiredViewAsType(source, R.id.pp_text_length, "field 'ppTextLength'", TextView.class);
    target.ppConstructionLayout = Utils.findRequiredViewAsType(source, R.id.pp_construction_layout, "field 'ppConstructionLayout'", RelativeLayout.class);
    target.jyEdit = Utils.findRequiredViewAsType(source, R.id.jy_edit, "field 'jyEdit'", MyEditText.class);
    target.jyTextLength = Utils.findRequiredViewAsType(source, R.id.jy_text_length, "field 'jyTextLength'", TextView.class);
    target.jyConstructionLayout = Utils.findRequiredViewAsType(source, R.id.jy_construction_layout, "field 'jyConstructionLayout'", RelativeLayout.class);
    target.gsEdit = Utils.findRequiredViewAsType(source, R.id.gs_edit, "field 'gsEdit'", MyEditText.class);
    target.gsConstructionLayout = Utils.findRequiredViewAsType(source, R.id.gs_construction_layout, "field 'gsConstructionLayout'", RelativeLayout.class);
    target.fwEdit = Utils.findRequiredViewAsType(source, R.id.fw_edit, "field 'fwEdit'", MyEditText.class);
    target.fwTextLength = Utils.findRequiredViewAsType(source, R.id.fw_text_length, "field 'fwTextLength'", TextView.class);
    target.fwConstructionLayout = Utils.findRequiredViewAsType(source, R.id.fw_construction_layout, "field 'fwConstructionLayout'", RelativeLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", Scrollgridview.class);
    view = Utils.findRequiredView(source, R.id.id_card_up, "field 'idCardUp' and method 'onClick'");
    target.idCardUp = Utils.castView(view, R.id.id_card_up, "field 'idCardUp'", ImageView.class);
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_down, "field 'idCardDown' and method 'onClick'");
    target.idCardDown = Utils.castView(view, R.id.id_card_down, "field 'idCardDown'", ImageView.class);
    view2131297552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", MyEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes every later call fail at the check above.
    this.target = null;

    // Nulls every bound field so the activity no longer references the views.
    target.ivLeft = null;
    target.title = null;
    target.ivRight = null;
    target.ppEdit = null;
    target.ppTextLength = null;
    target.ppConstructionLayout = null;
    target.jyEdit = null;
    target.jyTextLength = null;
    target.jyConstructionLayout = null;
    target.gsEdit = null;
    target.gsConstructionLayout = null;
    target.fwEdit = null;
    target.fwTextLength = null;
    target.fwConstructionLayout = null;
    target.gridView = null;
    target.idCardUp = null;
    target.idCardDown = null;
    target.companyName = null;

    // Each anonymous listener holds the activity through target, so removing it lets the activity
    // be released along with these saved views.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
  }
}
