/*
 * Binds the views of a SkillProductSkuDialog layout to that dialog's fields and clears them again
 * through the Butter Knife Unbinder contract. The constructor looks up each view by id and assigns
 * it to a field. unbind() sets those same fields back to null. unbind() may run only once per
 * binding.
 */
package com.quanoto.xj.quanoto.init.shopmall.skuutils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;

public class SkillProductSkuDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled in. It is set to null by unbind(), which marks the bindings
   * as already cleared.
   */
  private SkillProductSkuDialog target;

  /**
   * Searches the dialog window's decor view, so the dialog's content layout must already be set
   * before this runs, or the lookups below fail.
   */
  @UiThread
  public SkillProductSkuDialog_ViewBinding(SkillProductSkuDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view must be found under source, so source has to be the root of the dialog's layout.
   */
  @UiThread
  public SkillProductSkuDialog_ViewBinding(SkillProductSkuDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException if the id is absent or the view has a
    // different class. The quoted field description is used in that error message.
    target.ibSkuClose = Utils.findRequiredViewAsType(source, R.id.ib_sku_close, "field 'ibSkuClose'", ImageView.class);
    target.tvSkuInfo = Utils.findRequiredViewAsType(source, R.id.tv_sku_info, "field 'tvSkuInfo'", TextView.class);
    target.tvSkuSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_sku_selling_price, "field 'tvSkuSellingPrice'", TextView.class);
    target.scrollSkuList = Utils.findRequiredViewAsType(source, R.id.scroll_sku_list, "field 'scrollSkuList'", SkuSelectScrollView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.ivSkuLogo = Utils.findRequiredViewAsType(source, R.id.iv_sku_logo, "field 'ivSkuLogo'", RoundedImageView.class);
    target.tvSkuQuantityLabel = Utils.findRequiredViewAsType(source, R.id.tv_sku_quantity_label, "field 'tvSkuQuantityLabel'", TextView.class);
    target.tvSkuQuantity = Utils.findRequiredViewAsType(source, R.id.tv_sku_quantity, "field 'tvSkuQuantity'", TextView.class);
    target.btnSkuQuantityMinus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_minus, "field 'btnSkuQuantityMinus'", ImageView.class);
    target.etSkuQuantityInput = Utils.findRequiredViewAsType(source, R.id.et_sku_quantity_input, "field 'etSkuQuantityInput'", EditText.class);
    target.btnSkuQuantityPlus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_plus, "field 'btnSkuQuantityPlus'", ImageView.class);
    target.fullBtn = Utils.findRequiredViewAsType(source, R.id.full_btn, "field 'fullBtn'", ImageView.class);
    target.tvSkuSellingLayout = Utils.findRequiredViewAsType(source, R.id.tv_sku_selling_layout, "field 'tvSkuSellingLayout'", LinearLayout.class);
    target.specTv = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'specTv'", TextView.class);
    target.skillToast = Utils.findRequiredViewAsType(source, R.id.skill_toast, "field 'skillToast'", TextView.class);
    target.numberLayout = Utils.findRequiredViewAsType(source, R.id.number_layout, "field 'numberLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillProductSkuDialog target = this.target;
    // A second call to unbind() lands here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, in the same order. A field added to the
    // constructor needs a matching line here, or the dialog keeps a reference to that view.
    target.ibSkuClose = null;
    target.tvSkuInfo = null;
    target.tvSkuSellingPrice = null;
    target.scrollSkuList = null;
    target.btnSubmit = null;
    target.ivSkuLogo = null;
    target.tvSkuQuantityLabel = null;
    target.tvSkuQuantity = null;
    target.btnSkuQuantityMinus = null;
    target.etSkuQuantityInput = null;
    target.btnSkuQuantityPlus = null;
    target.fullBtn = null;
    target.tvSkuSellingLayout = null;
    target.specTv = null;
    target.skillToast = null;
    target.numberLayout = null;
  }
}
