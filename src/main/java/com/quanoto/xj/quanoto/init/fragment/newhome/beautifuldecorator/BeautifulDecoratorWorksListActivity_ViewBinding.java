/*
 * Connects the works-list activity to its layout. The constructor finds each required view by id
 * under the given root, assigns it to the activity's field, and attaches debounced click listeners
 * that all forward to the activity's one onClick(View). Eleven views receive clicks, and each is
 * also kept in a private field here so unbind() can remove exactly those listeners. Nine of them
 * are also fields on the activity, while view_cancel and view_share are bound for clicks only. The
 * binding must run on the UI thread after the content view is set, and unbind() may be called
 * once.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BeautifulDecoratorWorksListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays non-null until unbind(), which uses its nullness to reject a
   * repeated call.
   */
  private BeautifulDecoratorWorksListActivity target;

  /**
   * Holds the clicked view only for unbind(); the ten view fields that follow serve the same
   * purpose for their own ids.
   */
  private View tvDivisionView;

  private View tvSearchView;

  private View tvAllView;

  private View tvForemanView;

  private View tvDesignerView;

  private View tvCenterView;

  private View tvNewestView;

  private View tvHotView;

  private View viewCategoryView;

  private View viewCancelView;

  private View viewShareView;

  @UiThread
  public BeautifulDecoratorWorksListActivity_ViewBinding(
      BeautifulDecoratorWorksListActivity target) {
    // The window decor view is used as the search root, so ids anywhere in the activity's content
    // are reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautifulDecoratorWorksListActivity_ViewBinding(
      final BeautifulDecoratorWorksListActivity target, View source) {
    this.target = target;

    View view;
    // tv_division is looked up untyped, cast to TextView for the activity field, and kept for
    // unbind(); the lookup fails with the quoted description if the id is absent or the cast does
    // not fit.
    view = Utils.findRequiredView(source, R.id.tv_division, "field 'tvDivision' and method 'onClick'");
    target.tvDivision = Utils.castView(view, R.id.tv_division, "field 'tvDivision'", TextView.class);
    tvDivisionView = view;
    // Every listener in this constructor calls the same target.onClick, so the activity
    // distinguishes the eleven views by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search text is only a field; the tv_search view next to it is what takes the click.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_all, view_foreman and view_designer are plain View fields with no cast and no listener,
    // each bound next to its matching tab tv_all, tv_foreman and tv_designer.
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewForeman = Utils.findRequiredView(source, R.id.view_foreman, "field 'viewForeman'");
    view = Utils.findRequiredView(source, R.id.tv_foreman, "field 'tvForeman' and method 'onClick'");
    target.tvForeman = Utils.castView(view, R.id.tv_foreman, "field 'tvForeman'", TextView.class);
    tvForemanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewDesigner = Utils.findRequiredView(source, R.id.view_designer, "field 'viewDesigner'");
    view = Utils.findRequiredView(source, R.id.tv_designer, "field 'tvDesigner' and method 'onClick'");
    target.tvDesigner = Utils.castView(view, R.id.tv_designer, "field 'tvDesigner'", TextView.class);
    tvDesignerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_center, tv_newest and tv_hot follow the same find, cast, keep and listen pattern as the
    // earlier tabs.
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onClick'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    tvCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tvNewest' and method 'onClick'");
    target.tvNewest = Utils.castView(view, R.id.tv_newest, "field 'tvNewest'", TextView.class);
    tvNewestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onClick'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout and the works list are only found and cast here; no listener is attached
    // to either.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.worksRecycleView = Utils.findRequiredViewAsType(source, R.id.works_recycleView, "field 'worksRecycleView'", RecyclerView.class);
    // No cast is needed because the activity field accepts a plain View, so the found view is
    // assigned directly and also kept for unbind().
    view = Utils.findRequiredView(source, R.id.view_category, "field 'viewCategory' and method 'onClick'");
    target.viewCategory = view;
    viewCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    // view_cancel and view_share have no activity field; after construction they are reachable
    // only through viewCancelView and viewShareView.
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onClick'");
    viewCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_share, "method 'onClick'");
    viewShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautifulDecoratorWorksListActivity target = this.target;
    // Calling unbind() twice throws here rather than dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen activity fields set in the constructor are cleared, so the activity holds no
    // views after unbinding.
    target.tvDivision = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.viewAll = null;
    target.tvAll = null;
    target.viewForeman = null;
    target.tvForeman = null;
    target.viewDesigner = null;
    target.tvDesigner = null;
    target.tvCenter = null;
    target.tvNewest = null;
    target.tvHot = null;
    target.refreshLayout = null;
    target.worksRecycleView = null;
    target.viewCategory = null;
    target.tvCategory = null;
    target.ivCategory = null;

    // Each of the eleven listeners captures target, so detaching them stops the views from holding
    // the activity; the private references are then dropped as well.
    tvDivisionView.setOnClickListener(null);
    tvDivisionView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvForemanView.setOnClickListener(null);
    tvForemanView = null;
    tvDesignerView.setOnClickListener(null);
    tvDesignerView = null;
    tvCenterView.setOnClickListener(null);
    tvCenterView = null;
    tvNewestView.setOnClickListener(null);
    tvNewestView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    viewCategoryView.setOnClickListener(null);
    viewCategoryView = null;
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
    viewShareView.setOnClickListener(null);
    viewShareView = null;
  }
}
