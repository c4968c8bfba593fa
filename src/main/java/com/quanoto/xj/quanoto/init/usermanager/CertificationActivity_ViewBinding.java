/*
 * Connects CertificationActivity's fields and click handler to its inflated layout. The
 * constructor finds every bound view by id, casts it to the field's type, and gives the seven
 * clickable views a DebouncingOnClickListener that forwards to onViewClicked. Those seven views
 * are kept in fields so that unbind can detach their listeners after clearing every bound field in
 * the activity. unbind works only once.
 */
package com.quanoto.xj.quanoto.init.usermanager;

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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CertificationActivity target;

  /**
   * Each of the seven view fields is assigned in the constructor and kept only so that unbind can
   * remove its click listener.
   */
  private View view7f090930;

  private View view7f0906f2;

  private View view7f0906f4;

  private View view7f090802;

  private View view7f0902b0;

  private View view7f090628;

  private View view7f0900db;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // layout or the view has the wrong type.
    target.certificationImg = Utils.findRequiredViewAsType(source, R.id.certification_img, "field 'certificationImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.userHeadIv = Utils.findRequiredViewAsType(source, R.id.user_head_iv, "field 'userHeadIv'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'userType'", TextView.class);
    // A view with both a field and a click handler is looked up once, cast for the field, stored
    // for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.recommend_balance, "field 'recommendBalance' and method 'onViewClicked'");
    target.recommendBalance = Utils.castView(view, R.id.recommend_balance, "field 'recommendBalance'", TextView.class);
    view7f090930 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.openState = Utils.findRequiredViewAsType(source, R.id.open_state, "field 'openState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_authority, "field 'lookAuthority' and method 'onViewClicked'");
    target.lookAuthority = Utils.castView(view, R.id.look_authority, "field 'lookAuthority'", TextView.class);
    view7f0906f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.certificationList = Utils.findRequiredViewAsType(source, R.id.certification_list, "field 'certificationList'", RecyclerView.class);
    target.coreOpenState = Utils.findRequiredViewAsType(source, R.id.core_open_state, "field 'coreOpenState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_core_authority, "field 'lookCoreAuthority' and method 'onViewClicked'");
    target.lookCoreAuthority = Utils.castView(view, R.id.look_core_authority, "field 'lookCoreAuthority'", TextView.class);
    view7f0906f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coreAuthorityList = Utils.findRequiredViewAsType(source, R.id.core_authority_list, "field 'coreAuthorityList'", RecyclerView.class);
    target.coreAuthorityLayout = Utils.findRequiredViewAsType(source, R.id.core_authority_layout, "field 'coreAuthorityLayout'", LinearLayout.class);
    target.qaTv = Utils.findRequiredViewAsType(source, R.id.qa_tv, "field 'qaTv'", TextView.class);
    target.overdueToast = Utils.findRequiredViewAsType(source, R.id.overdue_toast, "field 'overdueToast'", TextView.class);
    target.openType = Utils.findRequiredViewAsType(source, R.id.open_type, "field 'openType'", TextView.class);
    target.costTv = Utils.findRequiredViewAsType(source, R.id.cost_tv, "field 'costTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_layout, "field 'openLayout' and method 'onViewClicked'");
    target.openLayout = Utils.castView(view, R.id.open_layout, "field 'openLayout'", LinearLayout.class);
    view7f090802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coreToast = Utils.findRequiredViewAsType(source, R.id.core_toast, "field 'coreToast'", TextView.class);
    target.appointInterview = Utils.findRequiredViewAsType(source, R.id.appoint_interview, "field 'appointInterview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.core_layout, "field 'coreLayout' and method 'onViewClicked'");
    target.coreLayout = Utils.castView(view, R.id.core_layout, "field 'coreLayout'", LinearLayout.class);
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanoto_notice, "field 'quanotoNotice' and method 'onViewClicked'");
    target.quanotoNotice = Utils.castView(view, R.id.quanoto_notice, "field 'quanotoNotice'", TextView.class);
    view7f090628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back has no field in the activity; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls target before anything else, so a repeated call throws instead of working on cleared
   * views. It then clears each activity field and detaches and drops each stored listener view.
   */
  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certificationImg = null;
    target.title = null;
    target.userHeadIv = null;
    target.userName = null;
    target.userType = null;
    target.recommendBalance = null;
    target.openState = null;
    target.lookAuthority = null;
    target.certificationList = null;
    target.coreOpenState = null;
    target.lookCoreAuthority = null;
    target.coreAuthorityList = null;
    target.coreAuthorityLayout = null;
    target.qaTv = null;
    target.overdueToast = null;
    target.openType = null;
    target.costTv = null;
    target.openLayout = null;
    target.coreToast = null;
    target.appointInterview = null;
    target.coreLayout = null;
    target.quanotoNotice = null;

    view7f090930.setOnClickListener(null);
    view7f090930 = null;
    view7f0906f2.setOnClickListener(null);
    view7f0906f2 = null;
    view7f0906f4.setOnClickListener(null);
    view7f0906f4 = null;
    view7f090802.setOnClickListener(null);
    view7f090802 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f090628.setOnClickListener(null);
    view7f090628 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
