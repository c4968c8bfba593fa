/*
 * Connects a MyCollectServiceAdapter.ViewHolder to the six views of one service row. The
 * constructor finds each view by id and stores it in the holder, and unbind nulls them again. Each
 * binding may be undone only once.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class MyCollectServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectServiceAdapter.ViewHolder target;

  @UiThread
  public MyCollectServiceAdapter$ViewHolder_ViewBinding(MyCollectServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws at once, with the field name in the message,
    // rather than leaving a null field.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
    target.fw_pf = Utils.findRequiredViewAsType(source, R.id.fw_pf, "field 'fw_pf'", TextView.class);
    target.zy_pf = Utils.findRequiredViewAsType(source, R.id.zy_pf, "field 'zy_pf'", TextView.class);
    target.she_num = Utils.findRequiredViewAsType(source, R.id.she_num, "field 'she_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call throw.
    this.target = null;

    target.iv_icon = null;
    target.title = null;
    target.place = null;
    target.fw_pf = null;
    target.zy_pf = null;
    target.she_num = null;
  }
}
