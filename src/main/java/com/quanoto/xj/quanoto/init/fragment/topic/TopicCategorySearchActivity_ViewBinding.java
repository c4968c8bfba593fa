/*
 * Fills TopicCategorySearchActivity's annotated fields with views found by id under a root view.
 * It also routes clicks on the cancel and clear buttons to the activity's onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that root. unbind reverses the
 * work: it nulls each bound field and removes both click listeners, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.FlowLayout;
import com.quanoto.xj.quanoto.init.view.TopicEditTextWithDel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicCategorySearchActivity_ViewBinding implements Unbinder {
  private TopicCategorySearchActivity target;

  /**
   * The cancel and clear button views are kept so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View view2131296643;

  private View view2131296840;

  @UiThread
  public TopicCategorySearchActivity_ViewBinding(TopicCategorySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicCategorySearchActivity_ViewBinding(final TopicCategorySearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and its variants throw if the id is missing from the layout or the view has
    // the wrong type; the description string names the field in that error.
    target.inpuText = Utils.findRequiredViewAsType(source, R.id.inpu_text, "field 'inpuText'", TopicEditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view2131296643 = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // been posted, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchName = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'searchName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clearBtn' and method 'onViewClicked'");
    target.clearBtn = Utils.castView(view, R.id.clear_btn, "field 'clearBtn'", TextView.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.searchHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'searchHistoryLayout'", RelativeLayout.class);
    target.keyWorksList = Utils.findRequiredViewAsType(source, R.id.key_works_list, "field 'keyWorksList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCategorySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inpuText = null;
    target.cancelBtn = null;
    target.searchLayout = null;
    target.searchName = null;
    target.clearBtn = null;
    target.flowlayout = null;
    target.searchHistoryLayout = null;
    target.keyWorksList = null;
    target.refreshLayout = null;

    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
  }
}
