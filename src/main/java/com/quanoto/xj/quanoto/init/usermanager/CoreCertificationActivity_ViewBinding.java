/*
 * ButterKnife view binding for CoreCertificationActivity. The constructor finds each bound view
 * under the source view, casts it to its declared type and assigns it to the activity's fields.
 * The look, open-layout, notice and back views get debouncing click listeners that forward to
 * onViewClicked. References to those four clickable views are kept here so unbind can detach their
 * listeners after clearing the activity's fields, and a second unbind throws.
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

public class CoreCertificationActivity_ViewBinding implements Unbinder {
  private CoreCertificationActivity target;

  private View lookCoreAuthority;

  private View openLayout;

  private View quanotoNotice;

  private View back;

  @UiThread
  public CoreCertificationActivity_ViewBinding(CoreCertificationActivity target) {
    // Uses the window's decor view as the root for the lookups below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoreCertificationActivity_ViewBinding(final CoreCertificationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes this throw IllegalStateException, and the quoted
    // text names the field in the message.
    target.userHeadIv = Utils.findRequiredViewAsType(source, R.id.user_head_iv, "field 'userHeadIv'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'userType'", TextView.class);
    // look_core_authority is both a bound field and a click target, so the view is found once,
    // then cast for the field and kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.look_core_authority, "field 'lookCoreAuthority' and method 'onViewClicked'");
    target.lookCoreAuthority = Utils.castView(view, R.id.look_core_authority, "field 'lookCoreAuthority'", TextView.class);
    lookCoreAuthority = view;
    // Repeat taps are ignored until the first click has been handled, so one tap opens the detail
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coreAuthorityList = Utils.findRequiredViewAsType(source, R.id.core_authority_list, "field 'coreAuthorityList'", RecyclerView.class);
    target.coreAuthorityLayout = Utils.findRequiredViewAsType(source, R.id.core_authority_layout, "field 'coreAuthorityLayout'", LinearLayout.class);
    target.adTv = Utils.findRequiredViewAsType(source, R.id.ad_tv, "field 'adTv'", TextView.class);
    target.qaTv = Utils.findRequiredViewAsType(source, R.id.qa_tv, "field 'qaTv'", TextView.class);
    target.openType = Utils.findRequiredViewAsType(source, R.id.open_type, "field 'openType'", TextView.class);
    target.costTv = Utils.findRequiredViewAsType(source, R.id.cost_tv, "field 'costTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_layout, "field 'openLayout' and method 'onViewClicked'");
    // The open layout is cast to LinearLayout to match the activity's field type.
    target.openLayout = Utils.castView(view, R.id.open_layout, "field 'openLayout'", LinearLayout.class);
    openLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanoto_notice, "field 'quanotoNotice' and method 'onViewClicked'");
    target.quanotoNotice = Utils.castView(view, R.id.quanoto_notice, "field 'quanotoNotice'", TextView.class);
    quanotoNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'adTitle'", TextView.class);
    target.certificationImg = Utils.findRequiredViewAsType(source, R.id.certification_img, "field 'certificationImg'", ImageView.class);
    // back has no field on the activity, only a click method, so the binding alone holds this
    // view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreCertificationActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeadIv = null;
    target.userName = null;
    target.userType = null;
    target.lookCoreAuthority = null;
    target.coreAuthorityList = null;
    target.coreAuthorityLayout = null;
    target.adTv = null;
    target.qaTv = null;
    target.openType = null;
    target.costTv = null;
    target.openLayout = null;
    target.quanotoNotice = null;
    target.adTitle = null;
    target.certificationImg = null;

    // The activity fields are already null, so listeners are detached through the binding's own
    // references.
    lookCoreAuthority.setOnClickListener(null);
    lookCoreAuthority = null;
    openLayout.setOnClickListener(null);
    openLayout = null;
    quanotoNotice.setOnClickListener(null);
    quanotoNotice = null;
    back.setOnClickListener(null);
    back = null;
  }
}
