/*
 * Connects the personal-data settings screen's views to fields on the activity and sends clicks
 * from eleven of them to the activity's single onViewClicked method. The constructor looks up
 * every view by id and fails fast if one is missing or of the wrong type. It also keeps its own
 * reference to each clickable view, so that unbind can detach the listeners after the activity's
 * fields have been cleared. Bind once after the layout is set, and unbind at most once.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;

public class PersonaldatasettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what marks the binding as already released.
   */
  private PersonaldatasettingsActivity target;

  /**
   * This and the other view* fields exist only so unbind can reach the clickable views after
   * target's own fields have been nulled.
   */
  private View viewBackBtn;

  private View viewLine;

  private View viewUpdataHead;

  private View viewUpdataNicheng;

  private View viewUpdataName;

  private View viewUpdataPhone;

  private View viewUpdataSex;

  private View viewUpdataPlace;

  private View viewUpdataPlaceInit;

  private View viewDelNicheng;

  private View viewSaveView;

  @UiThread
  public PersonaldatasettingsActivity_ViewBinding(PersonaldatasettingsActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; otherwise
    // the required lookups below find nothing and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonaldatasettingsActivity_ViewBinding(final PersonaldatasettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the hierarchy, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = view;
    viewBackBtn = view;
    // A debouncing listener ignores a click that arrives before the previously accepted click has
    // been handled, which guards against double taps opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same method, so the activity must tell the sources apart
        // by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
    target.line = view;
    viewLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.updata_head, "field 'updataHead' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a RelativeLayout, so a layout change
    // to another type fails at bind time rather than on first use.
    target.updataHead = Utils.castView(view, R.id.updata_head, "field 'updataHead'", RelativeLayout.class);
    viewUpdataHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.updata_nicheng, "field 'updataNicheng' and method 'onViewClicked'");
    target.updataNicheng = Utils.castView(view, R.id.updata_nicheng, "field 'updataNicheng'", RelativeLayout.class);
    viewUpdataNicheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.updata_name, "field 'updataName' and method 'onViewClicked'");
    target.updataName = Utils.castView(view, R.id.updata_name, "field 'updataName'", RelativeLayout.class);
    viewUpdataName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.updata_phone, "field 'updataPhone' and method 'onViewClicked'");
    target.updataPhone = Utils.castView(view, R.id.updata_phone, "field 'updataPhone'", RelativeLayout.class);
    viewUpdataPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.updata_sex, "field 'updataSex' and method 'onViewClicked'");
    target.updataSex = Utils.castView(view, R.id.updata_sex, "field 'updataSex'", RelativeLayout.class);
    viewUpdataSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.updata_place, "field 'updataPlace' and method 'onViewClicked'");
    target.updataPlace = Utils.castView(view, R.id.updata_place, "field 'updataPlace'", RelativeLayout.class);
    viewUpdataPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.updata_place_init, "field 'updataPlaceInit' and method 'onViewClicked'");
    target.updataPlaceInit = Utils.castView(view, R.id.updata_place_init, "field 'updataPlaceInit'", RelativeLayout.class);
    viewUpdataPlaceInit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a click listener, so no separate reference is kept for unbind.
    target.nichengEdit = Utils.findRequiredViewAsType(source, R.id.nicheng_edit, "field 'nichengEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.del_nicheng, "field 'delNicheng' and method 'onViewClicked'");
    target.delNicheng = Utils.castView(view, R.id.del_nicheng, "field 'delNicheng'", ImageView.class);
    viewDelNicheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_view, "field 'saveView' and method 'onViewClicked'");
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.saveView = view;
    viewSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These remaining views are only assigned, not wired for clicks, so unbind just nulls them.
    target.placText = Utils.findRequiredViewAsType(source, R.id.plac_text, "field 'placText'", TextView.class);
    target.wheelFramelayout = Utils.findRequiredViewAsType(source, R.id.wheel_framelayout, "field 'wheelFramelayout'", FrameLayout.class);
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", EditText.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    target.placeAll = Utils.findRequiredViewAsType(source, R.id.place_all, "field 'placeAll'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonaldatasettingsActivity target = this.target;
    // A second unbind call lands here, because the first call clears this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips on any repeated call.
    this.target = null;

    target.backBtn = null;
    target.line = null;
    target.updataHead = null;
    target.updataNicheng = null;
    target.updataName = null;
    target.updataPhone = null;
    target.updataSex = null;
    target.updataPlace = null;
    target.updataPlaceInit = null;
    target.nichengEdit = null;
    target.delNicheng = null;
    target.saveView = null;
    target.placText = null;
    target.wheelFramelayout = null;
    target.sexText = null;
    target.title = null;
    target.imgHeader = null;
    target.realName = null;
    target.phoneNum = null;
    target.placeAll = null;

    // The saved references are used because the target fields were just nulled. Removing the
    // listeners also drops the anonymous listener objects, which each hold the activity.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewLine.setOnClickListener(null);
    viewLine = null;
    viewUpdataHead.setOnClickListener(null);
    viewUpdataHead = null;
    viewUpdataNicheng.setOnClickListener(null);
    viewUpdataNicheng = null;
    viewUpdataName.setOnClickListener(null);
    viewUpdataName = null;
    viewUpdataPhone.setOnClickListener(null);
    viewUpdataPhone = null;
    viewUpdataSex.setOnClickListener(null);
    viewUpdataSex = null;
    viewUpdataPlace.setOnClickListener(null);
    viewUpdataPlace = null;
    viewUpdataPlaceInit.setOnClickListener(null);
    viewUpdataPlaceInit = null;
    viewDelNicheng.setOnClickListener(null);
    viewDelNicheng = null;
    viewSaveView.setOnClickListener(null);
    viewSaveView = null;
  }
}
