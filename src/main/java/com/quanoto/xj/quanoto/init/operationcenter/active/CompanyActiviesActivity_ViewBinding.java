/*
 * Binds CompanyActiviesActivity's views the way Butter Knife generated bindings do. The
 * constructor looks up each required id under a root view, assigns the matches to the activity's
 * fields, and routes clicks on shared_btn and back to onViewClicked. Both clickable views are kept
 * in fields so that unbind can detach their listeners and clear every field it set.
 */
package com.quanoto.xj.quanoto.init.operationcenter.active;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;

public class CompanyActiviesActivity_ViewBinding implements Unbinder {
  private CompanyActiviesActivity target;

  private View view7f090a77;

  private View view7f0900db;

  @UiThread
  public CompanyActiviesActivity_ViewBinding(CompanyActiviesActivity target) {
    // Uses the activity window's decor view as the root, so every id must exist somewhere in the
    // content set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActiviesActivity_ViewBinding(final CompanyActiviesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time when the id is absent, naming the field in its
    // message.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // shared_btn fills a field and also takes a click handler, so one lookup serves both and the
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onViewClicked'");
    target.sharedBtn = view;
    view7f090a77 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ReSizeImageView.class);
    // back has a click handler but no field, so its only reference is view7f0900db.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900db = view;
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
    CompanyActiviesActivity target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShare = null;
    target.sharedBtn = null;
    target.title = null;
    target.recyclerView = null;
    target.tvCompany = null;
    target.ivCover = null;

    // Removing the listeners breaks the views' references back to the activity.
    view7f090a77.setOnClickListener(null);
    view7f090a77 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
