/*
 * Connects a CartSkillProductSkuDialog to its layout by filling the dialog's view fields from a
 * root view, and clears those fields again in unbind. The one-argument constructor uses the dialog
 * window's decor view as that root, so the dialog's content must already be in the window when
 * binding runs. Every lookup is required: Butterknife's Utils throws when an id is missing or the
 * view has a different type, and the exception message names the field.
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

/**
 * Binds CartSkillProductSkuDialog's views.
 */
public class CartSkillProductSkuDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks for null to detect a repeated call.
   */
  private CartSkillProductSkuDialog target;

  @UiThread
  public CartSkillProductSkuDialog_ViewBinding(CartSkillProductSkuDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartSkillProductSkuDialog_ViewBinding(CartSkillProductSkuDialog target, View source) {
    this.target = target;

    // Each lookup is independent of the others, but every listed id must exist under the root,
    // including number_layout and skill_toast.
    target.ibSkuClose = Utils.findRequiredViewAsType(source, R.id.ib_sku_close, "field 'ibSkuClose'", ImageView.class);
    target.tvSkuSellingLayout = Utils.findRequiredViewAsType(source, R.id.tv_sku_selling_layout, "field 'tvSkuSellingLayout'", LinearLayout.class);
    target.tvSkuSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_sku_selling_price, "field 'tvSkuSellingPrice'", TextView.class);
    target.tvSkuQuantity = Utils.findRequiredViewAsType(source, R.id.tv_sku_quantity, "field 'tvSkuQuantity'", TextView.class);
    target.tvSkuQuantityLabel = Utils.findRequiredViewAsType(source, R.id.tv_sku_quantity_label, "field 'tvSkuQuantityLabel'", TextView.class);
    target.tvSkuInfo = Utils.findRequiredViewAsType(source, R.id.tv_sku_info, "field 'tvSkuInfo'", TextView.class);
    target.scrollSkuList = Utils.findRequiredViewAsType(source, R.id.scroll_sku_list, "field 'scrollSkuList'", SkuSelectScrollView.class);
    target.btnSkuQuantityMinus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_minus, "field 'btnSkuQuantityMinus'", ImageView.class);
    target.btnSkuQuantityPlus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_plus, "field 'btnSkuQuantityPlus'", ImageView.class);
    target.etSkuQuantityInput = Utils.findRequiredViewAsType(source, R.id.et_sku_quantity_input, "field 'etSkuQuantityInput'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.ivSkuLogo = Utils.findRequiredViewAsType(source, R.id.iv_sku_logo, "field 'ivSkuLogo'", RoundedImageView.class);
    target.fullBtn = Utils.findRequiredViewAsType(source, R.id.full_btn, "field 'fullBtn'", ImageView.class);
    target.specTv = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'specTv'", TextView.class);
    // numberLayout and skillToast are the two fields here beyond those that ProductSkuDialog binds
    // for itself.
    target.numberLayout = Utils.findRequiredViewAsType(source, R.id.number_layout, "field 'numberLayout'", RelativeLayout.class);
    target.skillToast = Utils.findRequiredViewAsType(source, R.id.skill_toast, "field 'skillToast'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, as the CallSuper annotation requires,
   * or these fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    CartSkillProductSkuDialog target = this.target;
    // A second unbind throws here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so this binding no longer holds the dialog.
    this.target = null;

    // Every field set in the constructor is cleared, so the dialog must not touch these views
    // after unbind.
    target.ibSkuClose = null;
    target.tvSkuSellingLayout = null;
    target.tvSkuSellingPrice = null;
    target.tvSkuQuantity = null;
    target.tvSkuQuantityLabel = null;
    target.tvSkuInfo = null;
    target.scrollSkuList = null;
    target.btnSkuQuantityMinus = null;
    target.btnSkuQuantityPlus = null;
    target.etSkuQuantityInput = null;
    target.btnSubmit = null;
    target.ivSkuLogo = null;
    target.fullBtn = null;
    target.specTv = null;
    target.numberLayout = null;
    target.skillToast = null;
  }
}
