/*
 * Connects AskQuestionsActivity's four view fields to views found under a root view. It also
 * routes clicks on the share view to the activity's onClick. The share view is kept in
 * view7f090a71 so that unbind can remove the listener. unbind nulls the fields and throws on a
 * second call.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.askquestion.expandrecyclerview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class AskQuestionsActivity_ViewBinding implements Unbinder {
  private AskQuestionsActivity target;

  private View view7f090a71;

  @UiThread
  public AskQuestionsActivity_ViewBinding(AskQuestionsActivity target) {
    // With no root view given, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskQuestionsActivity_ViewBinding(final AskQuestionsActivity target, View source) {
    this.target = target;

    View view;
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    target.recommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommendList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = view;
    view7f090a71 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not
    // open the share dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShare = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLabel = null;
    target.recommendList = null;
    target.share = null;
    target.ivShare = null;

    // Removing the listener stops the share view from keeping a reference to the activity after
    // unbinding.
    view7f090a71.setOnClickListener(null);
    view7f090a71 = null;
  }
}
