/*
 * Connects the view fields of InvatationresteActivity to the views of its layout and routes taps
 * on nine clickable views to its onViewClicked. The constructor looks up each view by id under a
 * root view and stores it in the activity's field. For each clickable view it also keeps the view
 * locally and attaches a debouncing listener. unbind must follow the constructor and may run only
 * once: it clears the activity's fields and then detaches each stored listener.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;

public class InvatationresteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private InvatationresteActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so that unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View backView;

  private View choosePtypeBtnView;

  private View choosePlaceBtnView;

  private View text1View;

  private View text2View;

  private View text3View;

  private View nocheckView;

  private View chooseRelView;

  private View placeRelView;

  @UiThread
  public InvatationresteActivity_ViewBinding(InvatationresteActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have set its content
    // view before binding; onCreate does so.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvatationresteActivity_ViewBinding(final InvatationresteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type. A layout that drops any of these ids therefore fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    backView = view;
    // DebouncingOnClickListener drops a rapid repeat tap. Each listener passes the tapped view on,
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line gets no listener and no cast, so it stays a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ptypeText = Utils.findRequiredViewAsType(source, R.id.ptype_text, "field 'ptypeText'", TextView.class);
    target.ptypeImg = Utils.findRequiredViewAsType(source, R.id.ptype_img, "field 'ptypeImg'", ImageView.class);
    // For a clickable view, the view is found first with a message naming both the field and the
    // method, then cast to the field's type. The uncast view is the one kept for unbind.
    view = Utils.findRequiredView(source, R.id.choose_ptype_btn, "field 'choosePtypeBtn' and method 'onViewClicked'");
    target.choosePtypeBtn = Utils.castView(view, R.id.choose_ptype_btn, "field 'choosePtypeBtn'", LinearLayout.class);
    choosePtypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.placeText = Utils.findRequiredViewAsType(source, R.id.place_text, "field 'placeText'", TextView.class);
    target.placeImg = Utils.findRequiredViewAsType(source, R.id.place_img, "field 'placeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_place_btn, "field 'choosePlaceBtn' and method 'onViewClicked'");
    target.choosePlaceBtn = Utils.castView(view, R.id.choose_place_btn, "field 'choosePlaceBtn'", LinearLayout.class);
    choosePlaceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.pushLayout = Utils.findRequiredViewAsType(source, R.id.push_layout, "field 'pushLayout'", PushCardLayout.class);
    view = Utils.findRequiredView(source, R.id.text_1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text_1, "field 'text1'", TextView.class);
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text_2, "field 'text2'", TextView.class);
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_3, "field 'text3' and method 'onViewClicked'");
    target.text3 = Utils.castView(view, R.id.text_3, "field 'text3'", TextView.class);
    text3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nocheck, "field 'nocheck' and method 'onViewClicked'");
    target.nocheck = Utils.castView(view, R.id.nocheck, "field 'nocheck'", RelativeLayout.class);
    nocheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_rel, "field 'chooseRel' and method 'onViewClicked'");
    target.chooseRel = Utils.castView(view, R.id.choose_rel, "field 'chooseRel'", RelativeLayout.class);
    chooseRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // placeList is bound but given no click listener here.
    target.placeList = Utils.findRequiredViewAsType(source, R.id.place_list, "field 'placeList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.place_rel, "field 'placeRel' and method 'onViewClicked'");
    target.placeRel = Utils.castView(view, R.id.place_rel, "field 'placeRel'", RelativeLayout.class);
    placeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvatationresteActivity target = this.target;
    // A second call fails at once instead of clearing fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to its views.
    target.title = null;
    target.back = null;
    target.line = null;
    target.ptypeText = null;
    target.ptypeImg = null;
    target.choosePtypeBtn = null;
    target.placeText = null;
    target.placeImg = null;
    target.choosePlaceBtn = null;
    target.searchEdit = null;
    target.searchRel = null;
    target.listview = null;
    target.pushLayout = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.nocheck = null;
    target.chooseRel = null;
    target.placeList = null;
    target.placeRel = null;

    // Listeners are removed through the locally held views because the activity's fields were just
    // nulled. Each listener holds target, so removing it ends that view's reference to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    choosePtypeBtnView.setOnClickListener(null);
    choosePtypeBtnView = null;
    choosePlaceBtnView.setOnClickListener(null);
    choosePlaceBtnView = null;
    text1View.setOnClickListener(null);
    text1View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    text3View.setOnClickListener(null);
    text3View = null;
    nocheckView.setOnClickListener(null);
    nocheckView = null;
    chooseRelView.setOnClickListener(null);
    chooseRelView = null;
    placeRelView.setOnClickListener(null);
    placeRelView = null;
  }
}
