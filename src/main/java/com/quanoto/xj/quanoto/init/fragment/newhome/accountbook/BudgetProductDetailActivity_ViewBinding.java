/*
 * Connects BudgetProductDetailActivity's layout to its fields: the product image, the text views,
 * the intro image and the rich-text WebView. It also routes back clicks to the activity's onClick.
 * unbind clears these fields and the listener, and it may run only once.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.RichEditor;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;

public class BudgetProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as released.
   */
  private BudgetProductDetailActivity target;

  /**
   * Kept only so that unbind can detach its listener.
   */
  private View backView;

  @UiThread
  public BudgetProductDetailActivity_ViewBinding(BudgetProductDetailActivity target) {
    // With no explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BudgetProductDetailActivity_ViewBinding(final BudgetProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail if the id is missing or the view is not of the expected type, such as
    // ReSizeImageView or RichEditor.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ReSizeImageView.class);
    target.tvBrandValue = Utils.findRequiredViewAsType(source, R.id.tv_brand_value, "field 'tvBrandValue'", TextView.class);
    target.tvModelValue = Utils.findRequiredViewAsType(source, R.id.tv_model_value, "field 'tvModelValue'", TextView.class);
    target.tvPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPriceValue'", TextView.class);
    target.tvSizeValue = Utils.findRequiredViewAsType(source, R.id.tv_size_value, "field 'tvSizeValue'", TextView.class);
    target.ivProductIntro = Utils.findRequiredViewAsType(source, R.id.iv_product_intro, "field 'ivProductIntro'", ImageView.class);
    target.tvRemarkValue = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'tvRemarkValue'", TextView.class);
    target.webViews = Utils.findRequiredViewAsType(source, R.id.web_views, "field 'webViews'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops a click that follows another too closely, and then forwards to
    // onClick.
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
    BudgetProductDetailActivity target = this.target;
    // A second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.tvBrandValue = null;
    target.tvModelValue = null;
    target.tvPriceValue = null;
    target.tvSizeValue = null;
    target.ivProductIntro = null;
    target.tvRemarkValue = null;
    target.webViews = null;

    // Detaching the listener stops back taps from reaching the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
