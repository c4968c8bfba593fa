/*
 * Connects InvaltationserviceActivity to its layout. The constructor looks up each annotated view
 * by id, casts it to the field's type and stores it in the activity. For ten clickable views it
 * also installs a DebouncingOnClickListener that forwards to onViewClicked, and keeps each of
 * those views in a private field of this class. unbind nulls the activity's view fields, detaches
 * those listeners and may run only once.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;

public class InvaltationserviceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first by unbind; null here marks the binding as already
   * released.
   */
  private InvaltationserviceActivity target;

  /**
   * This field and the nine View fields below it each hold one clickable view, in the order the
   * constructor binds them, so that unbind can remove its listener.
   */
  private View view7f0900db;

  private View view7f090609;

  private View view7f090888;

  private View view7f090eae;

  private View view7f090da1;

  private View view7f090da2;

  private View view7f090da3;

  private View view7f090a01;

  private View view7f0909fb;

  private View view7f090a06;

  /**
   * Binds against the decor view of the activity's window, so the layout must already be set; the
   * activity calls ButterKnife.bind after setContentView.
   */
  @UiThread
  public InvaltationserviceActivity_ViewBinding(InvaltationserviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when a required id is missing or the view has the
   * wrong type, and the description string names the field in that message.
   */
  @UiThread
  public InvaltationserviceActivity_ViewBinding(final InvaltationserviceActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0900db = view;
    // The listener passes on the clicked view so onViewClicked can switch on its id; debouncing
    // merges rapid repeat clicks into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // line and the unCheck views are stored as plain View, so they need no cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id._user_tablayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.jbsj_rel, "field 'jbsjRel' and method 'onViewClicked'");
    // findRequiredView fetches the view once; castView then checks that it is a RelativeLayout
    // before it is stored, and the same object gets the listener.
    target.jbsjRel = Utils.castView(view, R.id.jbsj_rel, "field 'jbsjRel'", RelativeLayout.class);
    view7f090609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pf_rel, "field 'pfRel' and method 'onViewClicked'");
    target.pfRel = Utils.castView(view, R.id.pf_rel, "field 'pfRel'", RelativeLayout.class);
    view7f090888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xms_rel, "field 'xmsRel' and method 'onViewClicked'");
    target.xmsRel = Utils.castView(view, R.id.xms_rel, "field 'xmsRel'", RelativeLayout.class);
    view7f090eae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.jbsjText = Utils.findRequiredViewAsType(source, R.id.jbsj_text, "field 'jbsjText'", TextView.class);
    target.jbsjImg = Utils.findRequiredViewAsType(source, R.id.jbsj_img, "field 'jbsjImg'", ImageView.class);
    target.pfText = Utils.findRequiredViewAsType(source, R.id.pf_text, "field 'pfText'", TextView.class);
    target.pfImg = Utils.findRequiredViewAsType(source, R.id.pf_img, "field 'pfImg'", ImageView.class);
    target.xmsText = Utils.findRequiredViewAsType(source, R.id.xms_text, "field 'xmsText'", TextView.class);
    target.xmsImg = Utils.findRequiredViewAsType(source, R.id.xms_img, "field 'xmsImg'", ImageView.class);
    // The three unCheck views get the same forwarding listener as the other clickable views.
    view = Utils.findRequiredView(source, R.id.un_check_1, "field 'unCheck1' and method 'onViewClicked'");
    target.unCheck1 = view;
    view7f090da1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.un_check_2, "field 'unCheck2' and method 'onViewClicked'");
    target.unCheck2 = view;
    view7f090da2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.un_check_3, "field 'unCheck3' and method 'onViewClicked'");
    target.unCheck3 = view;
    view7f090da3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.search_open, "field 'searchOpen' and method 'onViewClicked'");
    target.searchOpen = Utils.castView(view, R.id.search_open, "field 'searchOpen'", RelativeLayout.class);
    view7f090a01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_img_close, "field 'searchImgClose' and method 'onViewClicked'");
    target.searchImgClose = Utils.castView(view, R.id.search_img_close, "field 'searchImgClose'", RelativeLayout.class);
    view7f0909fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_text_rel, "field 'searchTextRel' and method 'onViewClicked'");
    target.searchTextRel = Utils.castView(view, R.id.search_text_rel, "field 'searchTextRel'", RelativeLayout.class);
    view7f090a06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // searchEdit and pushLayout are bound last, and the activity uses both in onCreate right after
    // binding.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.serach_edit, "field 'searchEdit'", EditText.class);
    target.pushLayout = Utils.findRequiredViewAsType(source, R.id.push_layout, "field 'pushLayout'", PushCardLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call fail at once with
    // IllegalStateException.
    InvaltationserviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its view tree.
    target.title = null;
    target.back = null;
    target.line = null;
    target.tabLayout = null;
    target.jbsjRel = null;
    target.pfRel = null;
    target.xmsRel = null;
    target.jbsjText = null;
    target.jbsjImg = null;
    target.pfText = null;
    target.pfImg = null;
    target.xmsText = null;
    target.xmsImg = null;
    target.unCheck1 = null;
    target.unCheck2 = null;
    target.unCheck3 = null;
    target.listview = null;
    target.searchOpen = null;
    target.searchImgClose = null;
    target.searchTextRel = null;
    target.searchEdit = null;
    target.pushLayout = null;

    // Each anonymous listener holds the activity, so removing it breaks the link from the view
    // back to the target.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090609.setOnClickListener(null);
    view7f090609 = null;
    view7f090888.setOnClickListener(null);
    view7f090888 = null;
    view7f090eae.setOnClickListener(null);
    view7f090eae = null;
    view7f090da1.setOnClickListener(null);
    view7f090da1 = null;
    view7f090da2.setOnClickListener(null);
    view7f090da2 = null;
    view7f090da3.setOnClickListener(null);
    view7f090da3 = null;
    view7f090a01.setOnClickListener(null);
    view7f090a01 = null;
    view7f0909fb.setOnClickListener(null);
    view7f0909fb = null;
    view7f090a06.setOnClickListener(null);
    view7f090a06 = null;
  }
}
