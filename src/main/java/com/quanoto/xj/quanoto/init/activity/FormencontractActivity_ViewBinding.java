/*
 * Connects FormencontractActivity's layout to its fields and click handler. The two-argument
 * constructor finds each view under a root view and stores it in the activity's field. Seven of
 * these views also get a debouncing listener that passes the clicked view to target.onViewClicked,
 * and they are kept in this binding's own fields. unbind reverses this: it nulls every field it
 * set on the activity, then detaches and releases the seven listeners. A second call to unbind
 * throws.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.MymoneyText;

/**
 * Holds the views and click handlers bound by ButterKnife.bind(this) in onCreate.
 */
public class FormencontractActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check on it is what rejects a second
   * call.
   */
  private FormencontractActivity target;

  /**
   * The seven clickable views are held here as well as in the activity's fields, because unbind
   * nulls the activity's fields before it detaches the listeners.
   */
  private View viewback;

  private View viewmoban_rel;

  private View viewcommit;

  private View viewstart_time;

  private View viewplace_text;

  private View viewend_time;

  private View viewzx_style;

  /**
   * Searches the whole window's decor view, so it works only after setContentView has installed
   * the layout.
   */
  @UiThread
  public FormencontractActivity_ViewBinding(FormencontractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormencontractActivity_ViewBinding(final FormencontractActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not under source, naming the
    // quoted field. The back view is stored uncast, so any view type is accepted for it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    viewback = view;
    // All seven listeners call the same onViewClicked, which has to tell them apart by the view
    // passed in. The debouncing base class drops repeated clicks that arrive in quick succession,
    // so a double tap on commit fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.mobanText = Utils.findRequiredViewAsType(source, R.id.moban_text, "field 'mobanText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moban_rel, "field 'mobanRel' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and throws otherwise, so changing
    // the layout's element type means changing the field type too.
    target.mobanRel = Utils.castView(view, R.id.moban_rel, "field 'mobanRel'", RelativeLayout.class);
    viewmoban_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiaName = Utils.findRequiredViewAsType(source, R.id.jia_name, "field 'jiaName'", EditText.class);
    target.yiName = Utils.findRequiredViewAsType(source, R.id.yi_name, "field 'yiName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.place_text, "field 'placeText' and method 'onViewClicked'");
    target.placeText = Utils.castView(view, R.id.place_text, "field 'placeText'", TextView.class);
    viewplace_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.initSpace = Utils.findRequiredViewAsType(source, R.id.init_space, "field 'initSpace'", EditText.class);
    // areaNum must be the app's MymoneyText view or a subclass; any other type fails here, at bind
    // time, rather than later.
    target.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", MymoneyText.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    viewstart_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    viewend_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The zhengzhuan, dayu and xiaoyu groups and the three moban rels are bound without listeners,
    // so the activity has to set up any reaction to them itself.
    target.zhengzhuanEdit = Utils.findRequiredViewAsType(source, R.id.zhengzhuan_edit, "field 'zhengzhuanEdit'", EditText.class);
    target.zhengzhuanText1 = Utils.findRequiredViewAsType(source, R.id.zhengzhuan_text1, "field 'zhengzhuanText1'", TextView.class);
    target.zhengzhuanText2 = Utils.findRequiredViewAsType(source, R.id.zhengzhuan_text2, "field 'zhengzhuanText2'", TextView.class);
    target.zhengzhuanText3 = Utils.findRequiredViewAsType(source, R.id.zhengzhuan_text3, "field 'zhengzhuanText3'", TextView.class);
    target.zhengzhuanText4 = Utils.findRequiredViewAsType(source, R.id.zhengzhuan_text4, "field 'zhengzhuanText4'", TextView.class);
    target.moban1Rel = Utils.findRequiredViewAsType(source, R.id.moban1_rel, "field 'moban1Rel'", LinearLayout.class);
    target.dayuEdit = Utils.findRequiredViewAsType(source, R.id.dayu_edit, "field 'dayuEdit'", EditText.class);
    target.dayuText1 = Utils.findRequiredViewAsType(source, R.id.dayu_text1, "field 'dayuText1'", TextView.class);
    target.dayuText2 = Utils.findRequiredViewAsType(source, R.id.dayu_text2, "field 'dayuText2'", TextView.class);
    target.dayuText3 = Utils.findRequiredViewAsType(source, R.id.dayu_text3, "field 'dayuText3'", TextView.class);
    target.moban2Rel = Utils.findRequiredViewAsType(source, R.id.moban2_rel, "field 'moban2Rel'", LinearLayout.class);
    target.xiaoyuEdit = Utils.findRequiredViewAsType(source, R.id.xiaoyu_edit, "field 'xiaoyuEdit'", EditText.class);
    target.xiaoyuText1 = Utils.findRequiredViewAsType(source, R.id.xiaoyu_text1, "field 'xiaoyuText1'", TextView.class);
    target.xiaoyuText2 = Utils.findRequiredViewAsType(source, R.id.xiaoyu_text2, "field 'xiaoyuText2'", TextView.class);
    target.moban3Rel = Utils.findRequiredViewAsType(source, R.id.moban3_rel, "field 'moban3Rel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    viewcommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlePlace = Utils.findRequiredViewAsType(source, R.id.title_place, "field 'titlePlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zx_style, "field 'zxStyle' and method 'onViewClicked'");
    target.zxStyle = Utils.castView(view, R.id.zx_style, "field 'zxStyle'", TextView.class);
    viewzx_style = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zxFangshiRel is only stored, while zxStyle above it receives the clicks.
    target.zxFangshiRel = Utils.findRequiredViewAsType(source, R.id.zx_fangshi_rel, "field 'zxFangshiRel'", RelativeLayout.class);
    // imageView is the last lookup. If any required id before it is missing, the constructor
    // throws before reaching it, and the activity keeps whatever fields were already assigned.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  /**
   * Must run only once. Afterwards the activity's view fields are null, so code that reads them
   * after unbind gets null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FormencontractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call fails at the check above.
    this.target = null;

    // Only the fields this constructor set are cleared; the activity's other state is left as it
    // is.
    target.back = null;
    target.title = null;
    target.line = null;
    target.mobanText = null;
    target.mobanRel = null;
    target.jiaName = null;
    target.yiName = null;
    target.placeText = null;
    target.initSpace = null;
    target.areaNum = null;
    target.startTime = null;
    target.endTime = null;
    target.zhengzhuanEdit = null;
    target.zhengzhuanText1 = null;
    target.zhengzhuanText2 = null;
    target.zhengzhuanText3 = null;
    target.zhengzhuanText4 = null;
    target.moban1Rel = null;
    target.dayuEdit = null;
    target.dayuText1 = null;
    target.dayuText2 = null;
    target.dayuText3 = null;
    target.moban2Rel = null;
    target.xiaoyuEdit = null;
    target.xiaoyuText1 = null;
    target.xiaoyuText2 = null;
    target.moban3Rel = null;
    target.commit = null;
    target.titlePlace = null;
    target.zxStyle = null;
    target.zxFangshiRel = null;
    target.imageView = null;

    // Setting each listener to null drops the view's reference to this binding, and through it to
    // the activity; the views are then released too.
    viewback.setOnClickListener(null);
    viewback = null;
    viewmoban_rel.setOnClickListener(null);
    viewmoban_rel = null;
    viewcommit.setOnClickListener(null);
    viewcommit = null;
    viewstart_time.setOnClickListener(null);
    viewstart_time = null;
    viewplace_text.setOnClickListener(null);
    viewplace_text = null;
    viewend_time.setOnClickListener(null);
    viewend_time = null;
    viewzx_style.setOnClickListener(null);
    viewzx_style = null;
  }
}
