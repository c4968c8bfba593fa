/*
 * Links the activity's annotated fields to views in its layout and sends clicks on the back
 * control, the comment control and the single image view to the activity's onClick. The
 * one-argument constructor searches the activity's decor view. Each lookup throws when a required
 * view is missing or has the wrong type. unbind clears every field and the three click listeners,
 * and it can run only once: a second call throws IllegalStateException.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OwnerHomeAllCommentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private OwnerHomeAllCommentActivity target;

  /**
   * These three fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view2131296475;

  private View view2131299383;

  private View view2131297607;

  @UiThread
  public OwnerHomeAllCommentActivity_ViewBinding(OwnerHomeAllCommentActivity target) {
    // Uses the decor view as the root, so every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerHomeAllCommentActivity_ViewBinding(final OwnerHomeAllCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the view is absent; the message names both the field and the click method that
    // need it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131296475 = view;
    // The debouncing listener ignores rapid repeat clicks and forwards the rest to the activity's
    // single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    // castView checks that the found view is a TextView before it is assigned.
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view2131299383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Finds the view and checks its type in one step.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivUserType = Utils.findRequiredViewAsType(source, R.id.iv_user_type, "field 'ivUserType'", ImageView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.information_iv, "field 'information_iv' and method 'onClick'");
    target.information_iv = Utils.castView(view, R.id.information_iv, "field 'information_iv'", RoundedImageView.class);
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grid_views = Utils.findRequiredViewAsType(source, R.id.comment_pic_list, "field 'grid_views'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerHomeAllCommentActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references.
    target.back = null;
    target.tvComment = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.ivUserType = null;
    target.tvPublishTime = null;
    target.tvContent = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.information_iv = null;
    target.grid_views = null;

    // Removes the click listeners so the views no longer call back into the activity.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131299383.setOnClickListener(null);
    view2131299383 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
  }
}
