/*
 * Binds the views of the owner-home publishing screen onto fields of PublishOwnerHomeActivity and
 * sends taps on eleven of them to the activity's single onViewClicked handler. The constructor
 * looks up each view by id under a root view, casting it when the field has a narrower type. It
 * also keeps its own reference to every view that received a click listener. unbind undoes this:
 * it clears the activity's bound fields, then detaches and drops each listener view, and it may
 * run only once per instance.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.RichEditor;
import com.quanoto.xj.quanoto.init.view.ScrollViewForWebView;
import com.quanoto.xj.quanoto.utils.ninegrid.UploadMultiImageView;

public class PublishOwnerHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, then set to null; a second unbind detects the null and fails.
   */
  private PublishOwnerHomeActivity target;

  /**
   * Listener views are kept apart from the activity's fields so unbind can still reach them after
   * those fields are cleared. saveView has no matching activity field at all.
   */
  private View viewCancelView;
  private View publishView;
  private View previewView;
  private View coverInfoView;
  private View mainBodyView;
  private View housingStyleView;
  private View housingAreaView;
  private View houseTypeView;
  private View choosePicView;
  private View addBrandView;
  private View saveView;

  /**
   * For an activity the root is the window's decor view, so ids are searched across the whole
   * window content. Construct after setContentView, or the required lookups cannot find the views.
   */
  @UiThread
  public PublishOwnerHomeActivity_ViewBinding(PublishOwnerHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view listed must exist under source, because ButterKnife's findRequiredView throws when
   * an id is missing. A throw partway leaves the fields assigned before it already set on the
   * target.
   */
  @UiThread
  public PublishOwnerHomeActivity_ViewBinding(final PublishOwnerHomeActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for every view that gets a listener.
    View view;
    // The description string is used only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    target.viewCancel = view;
    viewCancelView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on any debounced view until a
    // posted reset runs. A quick double tap therefore reaches onViewClicked once, even across
    // different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    // castView throws, naming the field, if the found view is not a TextView. The uncast view is
    // the one that gets the listener and is stored for unbind.
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSave is bound without a listener; the save tap is handled through view_save further down.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cover_info, "field 'tvCoverInfo' and method 'onViewClicked'");
    target.tvCoverInfo = Utils.castView(view, R.id.tv_cover_info, "field 'tvCoverInfo'", TextView.class);
    coverInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewCover and viewMainBody stay plain Views with no listener.
    target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
    view = Utils.findRequiredView(source, R.id.tv_main_body, "field 'tvMainBody' and method 'onViewClicked'");
    target.tvMainBody = Utils.castView(view, R.id.tv_main_body, "field 'tvMainBody'", TextView.class);
    mainBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewMainBody = Utils.findRequiredView(source, R.id.view_main_body, "field 'viewMainBody'");
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", NestedScrollView.class);
    target.uploadMultiImageView = Utils.findRequiredViewAsType(source, R.id.uploadMultiImageView, "field 'uploadMultiImageView'", UploadMultiImageView.class);
    target.tvAddCover = Utils.findRequiredViewAsType(source, R.id.tv_add_cover, "field 'tvAddCover'", TextView.class);
    target.ivChangeCover = Utils.findRequiredViewAsType(source, R.id.iv_change_cover, "field 'ivChangeCover'", ImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_housing_style_value, "field 'tvHousingStyleValue' and method 'onViewClicked'");
    target.tvHousingStyleValue = Utils.castView(view, R.id.tv_housing_style_value, "field 'tvHousingStyleValue'", TextView.class);
    housingStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_housing_area_value, "field 'tvHousingAreaValue' and method 'onViewClicked'");
    target.tvHousingAreaValue = Utils.castView(view, R.id.tv_housing_area_value, "field 'tvHousingAreaValue'", TextView.class);
    housingAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNeighbourhoodsValue = Utils.findRequiredViewAsType(source, R.id.et_neighbourhoods_value, "field 'etNeighbourhoodsValue'", EditText.class);
    target.etHousingSpaceValue = Utils.findRequiredViewAsType(source, R.id.et_housing_space_value, "field 'etHousingSpaceValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_house_type_value, "field 'tvHouseTypeValue' and method 'onViewClicked'");
    target.tvHouseTypeValue = Utils.castView(view, R.id.tv_house_type_value, "field 'tvHouseTypeValue'", TextView.class);
    houseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.clMainStyle = Utils.findRequiredViewAsType(source, R.id.cl_main_style, "field 'clMainStyle'", ConstraintLayout.class);
    // The field mEditor is filled from the id re_main_editor, so the field and id names differ
    // here.
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.re_main_editor, "field 'mEditor'", RichEditor.class);
    // ivChoosePic is typed UploadMultiImageView, so the cast throws if the layout puts another
    // view type under iv_choose_pic.
    target.ivChoosePic = Utils.findRequiredViewAsType(source, R.id.iv_choose_pic, "field 'ivChoosePic'", UploadMultiImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_pic, "field 'choosePic' and method 'onViewClicked'");
    target.choosePic = Utils.castView(view, R.id.choose_pic, "field 'choosePic'", ImageView.class);
    choosePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clEditIcon = Utils.findRequiredViewAsType(source, R.id.cl_edit_icon, "field 'clEditIcon'", ConstraintLayout.class);
    target.mainBodyScrollLayout = Utils.findRequiredViewAsType(source, R.id.main_body_scroll_layout, "field 'mainBodyScrollLayout'", ScrollViewForWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_brand, "field 'tvAddBrand' and method 'onViewClicked'");
    target.tvAddBrand = Utils.castView(view, R.id.tv_add_brand, "field 'tvAddBrand'", TextView.class);
    addBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brandRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recyclerView, "field 'brandRecyclerView'", RecyclerView.class);
    target.clBrand = Utils.findRequiredViewAsType(source, R.id.cl_brand, "field 'clBrand'", ConstraintLayout.class);
    // view_save is only a click target: no activity field receives it, so its description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.view_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls this.target before anything else, so a repeated call throws even if a later step failed
   * the first time.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishOwnerHomeActivity target = this.target;
    // Thrown on the second call, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor so the activity stops holding references to its
    // views.
    target.viewCancel = null;
    target.tvPublish = null;
    target.tvSave = null;
    target.tvPreview = null;
    target.tvCoverInfo = null;
    target.viewCover = null;
    target.tvMainBody = null;
    target.viewMainBody = null;
    target.scrollLayout = null;
    target.uploadMultiImageView = null;
    target.tvAddCover = null;
    target.ivChangeCover = null;
    target.etTitle = null;
    target.tvHousingStyleValue = null;
    target.tvHousingAreaValue = null;
    target.etNeighbourhoodsValue = null;
    target.etHousingSpaceValue = null;
    target.tvHouseTypeValue = null;
    target.ivCover = null;
    target.clMainStyle = null;
    target.mEditor = null;
    target.ivChoosePic = null;
    target.choosePic = null;
    target.clEditIcon = null;
    target.mainBodyScrollLayout = null;
    target.tvAddBrand = null;
    target.brandRecyclerView = null;
    target.clBrand = null;

    // Each anonymous listener captures the target activity, so it is removed from its view. The
    // stored reference is then dropped so the binding holds no views either.
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    coverInfoView.setOnClickListener(null);
    coverInfoView = null;
    mainBodyView.setOnClickListener(null);
    mainBodyView = null;
    housingStyleView.setOnClickListener(null);
    housingStyleView = null;
    housingAreaView.setOnClickListener(null);
    housingAreaView = null;
    houseTypeView.setOnClickListener(null);
    houseTypeView = null;
    choosePicView.setOnClickListener(null);
    choosePicView = null;
    addBrandView.setOnClickListener(null);
    addBrandView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
