/*
 * Finds the list view by id in a BusinessCommentActivity's window and stores it in the activity's
 * field, then clears that field again on unbind.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class BusinessCommentActivity_ViewBinding implements Unbinder {
  private BusinessCommentActivity target;

  @UiThread
  public BusinessCommentActivity_ViewBinding(BusinessCommentActivity target) {
    // With no explicit source, the search runs over the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCommentActivity_ViewBinding(BusinessCommentActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", BusinessCommentList.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCommentActivity target = this.target;
    // Unbinding works once: a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
