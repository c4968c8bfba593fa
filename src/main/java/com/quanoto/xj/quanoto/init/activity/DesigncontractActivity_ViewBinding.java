/*
 * Wires an activity's form views into fields of a DesigncontractActivity and sends clicks on five
 * of them to its onViewClicked method, following the ButterKnife Unbinder contract. The
 * constructor finds each view by resource id under a root view and stores it on the target. For
 * each clickable view it also keeps a private reference and attaches a listener. unbind reverses
 * this: it nulls each field the constructor set, then detaches the five listeners through those
 * private references, and it may run only once.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.MyEditmaxText;

public class DesigncontractActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call sees null and throws instead of silently doing
   * nothing.
   */
  private DesigncontractActivity target;

  /**
   * The five view7f... fields duplicate the clickable views because unbind nulls the target's
   * fields before it removes the listeners, so these copies are the only route left to the views
   * at that point.
   */
  private View view7f0900db;

  private View view7f090687;

  private View view7f090ac7;

  private View view7f0908a4;

  private View view7f090270;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise each required lookup fails and throws.
   */
  @UiThread
  public DesigncontractActivity_ViewBinding(DesigncontractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws at once,
   * naming the field in the message, rather than leaving a null field.
   */
  @UiThread
  public DesigncontractActivity_ViewBinding(final DesigncontractActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be stored on the target, kept
    // privately and given a listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0900db = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once. All five listeners call that same
    // method, so it has to tell the views apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
    target.line = view;
    view7f090687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.pmtsjEdit = Utils.findRequiredViewAsType(source, R.id.pmtsj_edit, "field 'pmtsjEdit'", EditText.class);
    target.xgtsjEdit = Utils.findRequiredViewAsType(source, R.id.xgtsj_edit, "field 'xgtsjEdit'", EditText.class);
    // Found as a plain View first because the listener and the private copy need the View, while
    // the field needs a TextView; castView then checks that type and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.smrq_text, "field 'smrqText' and method 'onViewClicked'");
    target.smrqText = Utils.castView(view, R.id.smrq_text, "field 'smrqText'", TextView.class);
    view7f090ac7 = view;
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
    view7f0908a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.initSpace = Utils.findRequiredViewAsType(source, R.id.init_space, "field 'initSpace'", EditText.class);
    target.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", EditText.class);
    target.sgtsjEdit = Utils.findRequiredViewAsType(source, R.id.sgtsj_edit, "field 'sgtsjEdit'", EditText.class);
    target.xczdEdit = Utils.findRequiredViewAsType(source, R.id.xczd_edit, "field 'xczdEdit'", EditText.class);
    target.cgtsEdit = Utils.findRequiredViewAsType(source, R.id.cgts_edit, "field 'cgtsEdit'", EditText.class);
    target.mfcsEdit = Utils.findRequiredViewAsType(source, R.id.mfcs_edit, "field 'mfcsEdit'", EditText.class);
    target.yxscEdit = Utils.findRequiredViewAsType(source, R.id.yxsc_edit, "field 'yxscEdit'", EditText.class);
    target.gczjEdit = Utils.findRequiredViewAsType(source, R.id.gczj_edit, "field 'gczjEdit'", EditText.class);
    target.payText1 = Utils.findRequiredViewAsType(source, R.id.pay_text_1, "field 'payText1'", TextView.class);
    target.payText2 = Utils.findRequiredViewAsType(source, R.id.pay_text_2, "field 'payText2'", TextView.class);
    target.payText3 = Utils.findRequiredViewAsType(source, R.id.pay_text_3, "field 'payText3'", TextView.class);
    target.pmtsjNum = Utils.findRequiredViewAsType(source, R.id.pmtsj_num, "field 'pmtsjNum'", TextView.class);
    target.sgtsjNum = Utils.findRequiredViewAsType(source, R.id.sgtsj_num, "field 'sgtsjNum'", TextView.class);
    target.xgtsjNum = Utils.findRequiredViewAsType(source, R.id.xgtsj_num, "field 'xgtsjNum'", TextView.class);
    target.text13 = Utils.findRequiredViewAsType(source, R.id.text13, "field 'text13'", TextView.class);
    target.text14 = Utils.findRequiredViewAsType(source, R.id.text14, "field 'text14'", TextView.class);
    target.text33 = Utils.findRequiredViewAsType(source, R.id.text33, "field 'text33'", TextView.class);
    target.text44 = Utils.findRequiredViewAsType(source, R.id.text44, "field 'text44'", TextView.class);
    target.text55 = Utils.findRequiredViewAsType(source, R.id.text55, "field 'text55'", TextView.class);
    target.text66 = Utils.findRequiredViewAsType(source, R.id.text66, "field 'text66'", TextView.class);
    target.text77 = Utils.findRequiredViewAsType(source, R.id.text77, "field 'text77'", TextView.class);
    target.text88 = Utils.findRequiredViewAsType(source, R.id.text88, "field 'text88'", TextView.class);
    target.text41 = Utils.findRequiredViewAsType(source, R.id.text41, "field 'text41'", TextView.class);
    target.text42 = Utils.findRequiredViewAsType(source, R.id.text42, "field 'text42'", TextView.class);
    target.text46 = Utils.findRequiredViewAsType(source, R.id.text46, "field 'text46'", TextView.class);
    target.text47 = Utils.findRequiredViewAsType(source, R.id.text47, "field 'text47'", TextView.class);
    // The commit view follows the same find, cast, keep and listen sequence as smrqText and
    // placeText, and its clicks also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view7f090270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qtfyEdit = Utils.findRequiredViewAsType(source, R.id.qtfy_edit, "field 'qtfyEdit'", EditText.class);
    // The layout must hold the custom MyEditmaxText class at each of these five ids; a plain
    // EditText there makes the cast fail at bind time.
    target.jiaWeiyueText1 = Utils.findRequiredViewAsType(source, R.id.jia_weiyue_text1, "field 'jiaWeiyueText1'", MyEditmaxText.class);
    target.jiaWeiyueText2 = Utils.findRequiredViewAsType(source, R.id.jia_weiyue_text2, "field 'jiaWeiyueText2'", MyEditmaxText.class);
    target.yiWeiyueText1 = Utils.findRequiredViewAsType(source, R.id.yi_weiyue_text1, "field 'yiWeiyueText1'", MyEditmaxText.class);
    target.yiWeiyueText2 = Utils.findRequiredViewAsType(source, R.id.yi_weiyue_text2, "field 'yiWeiyueText2'", MyEditmaxText.class);
    target.yiWeiyueText3 = Utils.findRequiredViewAsType(source, R.id.yi_weiyue_text3, "field 'yiWeiyueText3'", MyEditmaxText.class);
    target.titlePlace = Utils.findRequiredViewAsType(source, R.id.title_place, "field 'titlePlace'", TextView.class);
  }

  /**
   * CallSuper obliges any override to call this method, or the fields and listeners would stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the instance field can be cleared straight away while the fields
    // are still reachable.
    DesigncontractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.imageView = null;
    target.pmtsjEdit = null;
    target.xgtsjEdit = null;
    target.smrqText = null;
    target.jiaName = null;
    target.yiName = null;
    target.placeText = null;
    target.initSpace = null;
    target.areaNum = null;
    target.sgtsjEdit = null;
    target.xczdEdit = null;
    target.cgtsEdit = null;
    target.mfcsEdit = null;
    target.yxscEdit = null;
    target.gczjEdit = null;
    target.payText1 = null;
    target.payText2 = null;
    target.payText3 = null;
    target.pmtsjNum = null;
    target.sgtsjNum = null;
    target.xgtsjNum = null;
    target.text13 = null;
    target.text14 = null;
    target.text33 = null;
    target.text44 = null;
    target.text55 = null;
    target.text66 = null;
    target.text77 = null;
    target.text88 = null;
    target.text41 = null;
    target.text42 = null;
    target.text46 = null;
    target.text47 = null;
    target.commit = null;
    target.qtfyEdit = null;
    target.jiaWeiyueText1 = null;
    target.jiaWeiyueText2 = null;
    target.yiWeiyueText1 = null;
    target.yiWeiyueText2 = null;
    target.yiWeiyueText3 = null;
    target.titlePlace = null;

    // Removing each listener drops the view's link to the anonymous listener, which holds the
    // activity. Nulling the private copy then lets the views go too, so neither keeps the activity
    // alive after unbind.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
    view7f090ac7.setOnClickListener(null);
    view7f090ac7 = null;
    view7f0908a4.setOnClickListener(null);
    view7f0908a4 = null;
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
  }
}
