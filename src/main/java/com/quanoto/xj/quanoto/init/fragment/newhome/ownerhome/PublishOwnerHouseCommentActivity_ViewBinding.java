/*
 * Finds the comment-publishing screen's views inside a root view and stores them in the activity's
 * fields. Clicks on the back, release and choose-picture views are sent to the activity's
 * onViewClicked, with the clicked view passed in. The one-argument constructor searches the
 * window's decor view, so the content view must be set before it runs. The three clickable views
 * are also kept here so that unbind can remove their listeners after it clears the activity's
 * fields.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ArcSeekBar;
import com.quanoto.xj.quanoto.utils.ninegrid.UploadMultiImageView;

public class PublishOwnerHouseCommentActivity_ViewBinding implements Unbinder {
  private PublishOwnerHouseCommentActivity target;

  private View backView;
  private View releaseBtnView;
  private View choosePicView;

  @UiThread
  public PublishOwnerHouseCommentActivity_ViewBinding(PublishOwnerHouseCommentActivity target) {
    // Calls the two-argument constructor and uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishOwnerHouseCommentActivity_ViewBinding(final PublishOwnerHouseCommentActivity target,
                                                      View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and the method if the layout has no view with this id,
    // so a layout mismatch fails at bind time instead of causing a null later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    backView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap on
    // back does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_btn, "field 'releaseBtn' and method 'onViewClicked'");
    // The lookup returns a plain View, which is enough for the listener, but the field is typed
    // TextView, so the view is cast.
    target.releaseBtn = Utils.castView(view, R.id.release_btn, "field 'releaseBtn'", TextView.class);
    releaseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.uploadMultiImageView = Utils.findRequiredViewAsType(source, R.id.uploadMultiImageView, "field 'uploadMultiImageView'", UploadMultiImageView.class);
    target.arcSeekBar = Utils.findRequiredViewAsType(source, R.id.arc_seek_bar, "field 'arcSeekBar'", ArcSeekBar.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.barName = Utils.findRequiredViewAsType(source, R.id.bar_name, "field 'barName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_choose_pic, "field 'viewChoosePic' and method 'onViewClicked'");
    target.viewChoosePic = view;
    choosePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChoosePic = Utils.findRequiredViewAsType(source, R.id.iv_choose_pic, "field 'ivChoosePic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishOwnerHouseCommentActivity target = this.target;
    // A second call to unbind throws. The target reference is cleared before the fields so the
    // activity is no longer held here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.releaseBtn = null;
    target.editText = null;
    target.uploadMultiImageView = null;
    target.arcSeekBar = null;
    target.barLayout = null;
    target.barName = null;
    target.viewChoosePic = null;
    target.ivChoosePic = null;

    // Each anonymous listener holds the activity, so removing the listeners stops the views from
    // keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    releaseBtnView.setOnClickListener(null);
    releaseBtnView = null;
    choosePicView.setOnClickListener(null);
    choosePicView = null;
  }
}
