/*
 * Connects the publish activity's fields to its layout and sends taps on six views to its
 * onViewClicked: cover image, publish button, group selector, cancel, save and choose-picture. The
 * cover, publish and group views are also stored in fields, while cancel, save and choose-picture
 * are reached only through their listeners. Each clickable view is retained so unbind can detach
 * its listener, and unbind may run only once.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.designer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ninegrid.UploadMultiImageView;

public class DesignerPublishBeautifulDecoratorActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; unbind sets it to null, marking the binding as cleared.
   */
  private DesignerPublishBeautifulDecoratorActivity target;

  /**
   * The six views below are retained only so unbind can remove their listeners.
   */
  private View view7f0905b2;

  private View view7f090d06;

  private View view7f090c87;

  private View view7f090e0d;

  private View view7f090e5b;

  private View view7f0905a8;

  @UiThread
  public DesignerPublishBeautifulDecoratorActivity_ViewBinding(
      DesignerPublishBeautifulDecoratorActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignerPublishBeautifulDecoratorActivity_ViewBinding(
      final DesignerPublishBeautifulDecoratorActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup of iv_cover serves three steps: the field cast, the retained reference
    // and the listener.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view7f0905b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two upload image views, the title input and the cover hints are plain fields with no
    // click handling.
    target.uploadMultiImageView = Utils.findRequiredViewAsType(source, R.id.uploadMultiImageView, "field 'uploadMultiImageView'", UploadMultiImageView.class);
    target.uploadMultiImageView1 = Utils.findRequiredViewAsType(source, R.id.uploadMultiImageView1, "field 'uploadMultiImageView1'", UploadMultiImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvAddCover = Utils.findRequiredViewAsType(source, R.id.tv_add_cover, "field 'tvAddCover'", TextView.class);
    target.ivChangeCover = Utils.findRequiredViewAsType(source, R.id.iv_change_cover, "field 'ivChangeCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'releaseBtn' and method 'onViewClicked'");
    target.releaseBtn = Utils.castView(view, R.id.tv_publish, "field 'releaseBtn'", TextView.class);
    view7f090d06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views for the first work's text input, counters, tips and image list; all are required and
    // bound without listeners.
    target.clWork1 = Utils.findRequiredViewAsType(source, R.id.cl_work1, "field 'clWork1'", ConstraintLayout.class);
    target.editTextWork1 = Utils.findRequiredViewAsType(source, R.id.edit_text_work1, "field 'editTextWork1'", EditText.class);
    target.maxNumWork1 = Utils.findRequiredViewAsType(source, R.id.max_num_work1, "field 'maxNumWork1'", TextView.class);
    target.editNumWork1 = Utils.findRequiredViewAsType(source, R.id.edit_num_work1, "field 'editNumWork1'", TextView.class);
    target.clTipsWork1 = Utils.findRequiredViewAsType(source, R.id.cl_tips_work1, "field 'clTipsWork1'", ConstraintLayout.class);
    target.recyclerViewWork1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_work1, "field 'recyclerViewWork1'", RecyclerView.class);
    // The group selector is both a field and a click source, handled like iv_cover.
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    view7f090c87 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cancel, save and choose-picture have no field on the activity; the listener is their only
    // binding.
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onViewClicked'");
    view7f090e0d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_save, "method 'onViewClicked'");
    view7f090e5b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_pic, "method 'onViewClicked'");
    view7f0905a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignerPublishBeautifulDecoratorActivity target = this.target;
    // Thrown before any field is touched, so a repeated unbind leaves everything as it was.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor so the activity no longer holds these views after
    // unbind.
    target.ivCover = null;
    target.uploadMultiImageView = null;
    target.uploadMultiImageView1 = null;
    target.etTitle = null;
    target.tvAddCover = null;
    target.ivChangeCover = null;
    target.releaseBtn = null;
    target.clWork1 = null;
    target.editTextWork1 = null;
    target.maxNumWork1 = null;
    target.editNumWork1 = null;
    target.clTipsWork1 = null;
    target.recyclerViewWork1 = null;
    target.tvGroup = null;

    // Listeners are removed last; each captured the target, so this stops the views from referring
    // back to the activity.
    view7f0905b2.setOnClickListener(null);
    view7f0905b2 = null;
    view7f090d06.setOnClickListener(null);
    view7f090d06 = null;
    view7f090c87.setOnClickListener(null);
    view7f090c87 = null;
    view7f090e0d.setOnClickListener(null);
    view7f090e0d = null;
    view7f090e5b.setOnClickListener(null);
    view7f090e5b = null;
    view7f0905a8.setOnClickListener(null);
    view7f0905a8 = null;
  }
}
