/*
 * Looks up each widget of a product-option dialog by resource id in a view tree and stores it in
 * the matching dialog field, checking both presence and type. The constructors fill every field at
 * once, and unbind later nulls the same fields. The held target is the shared state: it is set on
 * construction and cleared on the first unbind, so unbind works only once per binding.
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

public class CartProductSkuDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields are filled; null after unbind, which is how a repeated unbind is
     * detected.
     */
    private CartProductSkuDialog target;

    @UiThread
    public CartProductSkuDialog_ViewBinding(CartProductSkuDialog target) {
        // Searches the dialog window's decor view, so the dialog's content must already be set, or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CartProductSkuDialog_ViewBinding(CartProductSkuDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class; the quoted text names the field in that error.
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
        target.numberLayout = Utils.findRequiredViewAsType(source, R.id.number_layout, "field 'numberLayout'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CartProductSkuDialog target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the dialog.
        this.target = null;

       // Drops the dialog's references to its views; the fields read null after this, so callers
       // must not touch them.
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
        target.numberLayout = null;
    }
}
